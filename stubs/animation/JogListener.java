// Stand-in: the renamed listener type of androidx.dynamicanimation that view/motion registers; its callers call no member of it.
package animation;

public interface JogListener {
}
