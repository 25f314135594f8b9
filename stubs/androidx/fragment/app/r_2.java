// Stand-in for the fragment library's package-private Fragment.AnimationInfo as FragmentAnimationLoader reads it: the next transition (h).
package androidx.fragment.app;

public final class r_2 {
    public final int h;

    r_2(int nextTransition) {
        this.h = nextTransition;
    }
}
