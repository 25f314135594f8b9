// Stands in for the marker class R8 adds to the parameters of the copied metadata messages' package-private
// constructors (callers pass null); it has no members.
package app.encoding2;

public final class ClassIdUtil {
    private ClassIdUtil() {
    }
}
