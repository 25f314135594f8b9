// Adapter: androidx.transition.Transition under the name the app.transition copies use.
package app.transition;

import androidx.transition.Transition;

public abstract class TransitionOptions extends Transition {
}
