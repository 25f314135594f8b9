// Stand-in for androidx.transition's package-private WindowIdImpl marker that WindowIdKey implements.
package app.transition;

public interface DialogCancelListener {
}
