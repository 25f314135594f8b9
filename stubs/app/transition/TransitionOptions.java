// Adapter: androidx.transition.Transition under the name the app.transition copies use.
package app.transition;

import android.animation.Animator;

import androidx.transition.Transition;
import androidx.transition.TransitionAnimators;

import java.util.ArrayList;

public abstract class TransitionOptions extends Transition {
    /** The Transition's own list of running animators (the same list object). */
    public final ArrayList<Animator> currentAnimators = TransitionAnimators.currentAnimators(this);

    /** Registers a listener of the app's TransitionListener copy as androidx's listener. */
    public Transition addListener(final app.transition.TransitionListener listener) {
        return addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                listener.onTransitionStart((TransitionOptions) transition);
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                listener.onTransitionEnd((TransitionOptions) transition);
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                listener.onTransitionCancel((TransitionOptions) transition);
            }

            @Override
            public void onTransitionPause(Transition transition) {
                listener.onTransitionPause((TransitionOptions) transition);
            }

            @Override
            public void onTransitionResume(Transition transition) {
                listener.onTransitionResume((TransitionOptions) transition);
            }
        });
    }
}
