// Public accessors for the package-private Fragment members that FragmentAnimationLoader (the app's copy of FragmentAnim.loadAnimation) reads.
package androidx.fragment.app;

import android.view.ViewGroup;

public final class FragmentAccess {
    private FragmentAccess() {
    }

    /**
     * Gives a fresh snapshot holding only the next transition, unlike the live AnimationInfo, so
     * later changes don't show.
     */
    public static r_2 animationInfo(Fragment fragment) {
        return fragment.mAnimationInfo == null ? null : new r_2(fragment.getNextTransition());
    }

    public static int enterAnim(Fragment fragment) {
        return fragment.getEnterAnim();
    }

    public static int exitAnim(Fragment fragment) {
        return fragment.getExitAnim();
    }

    public static int popEnterAnim(Fragment fragment) {
        return fragment.getPopEnterAnim();
    }

    public static int popExitAnim(Fragment fragment) {
        return fragment.getPopExitAnim();
    }

    public static void setAnimations(Fragment fragment, int enter, int exit, int popEnter, int popExit) {
        fragment.setAnimations(enter, exit, popEnter, popExit);
    }

    public static ViewGroup container(Fragment fragment) {
        return fragment.mContainer;
    }
}
