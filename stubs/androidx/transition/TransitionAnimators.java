// Adapter: reaches androidx.transition.Transition's package-private list of running animators for app.transition.TransitionOptions.
package androidx.transition;

import android.animation.Animator;

import java.util.ArrayList;

public final class TransitionAnimators {
    private TransitionAnimators() {}

    public static ArrayList<Animator> currentAnimators(Transition transition) {
        return transition.mCurrentAnimators;
    }
}
