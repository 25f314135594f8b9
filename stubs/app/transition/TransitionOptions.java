// Adapter: androidx.transition.Transition under the name the app.transition copies use.
package app.transition;

import android.animation.Animator;

import androidx.transition.Transition;
import androidx.transition.TransitionAnimators;

import java.util.ArrayList;

public abstract class TransitionOptions extends Transition {
    /** The Transition's own list of running animators (the same list object). */
    public final ArrayList<Animator> currentAnimators = TransitionAnimators.currentAnimators(this);
}
