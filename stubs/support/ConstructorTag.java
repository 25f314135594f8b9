// Stand-in for the R8 synthetic marker type that tells SlideBase's constructors apart; never instantiated.
package support;

public final class ConstructorTag {
    private ConstructorTag() {
    }
}
