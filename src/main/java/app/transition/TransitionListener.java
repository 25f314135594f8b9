/*
 * Receives lifecycle callbacks for a TransitionOptions transition: start, pause, resume, cancel
 * and end, each given that transition.
 */
package app.transition;

public interface TransitionListener {
    void onTransitionCancel(TransitionOptions transition);

    void onTransitionEnd(TransitionOptions transition);

    void onTransitionPause(TransitionOptions transition);

    void onTransitionResume(TransitionOptions transition);

    void onTransitionStart(TransitionOptions transition);
}
