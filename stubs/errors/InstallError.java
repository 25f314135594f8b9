// Stands in for Play Core's InstallException under the name the first commit gives it (an R8-merged class; kind 1); hands on to the real class.
package errors;

public class InstallError extends com.google.android.play.core.install.InstallException {
    public InstallError(int errorCode, int kind) {
        super(errorCode);
    }
}
