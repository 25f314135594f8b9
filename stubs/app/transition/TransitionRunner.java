// Stands in for androidx.transition.TransitionManager (transition library) under the name the first commit gives it; its callers reach beginDelayedTransition under several names, each handing on to the real class.
package app.transition;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class TransitionRunner {
    private TransitionRunner() {
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }

    public static void begin(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }

    public static void beginTransition(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }

    public static void beginDelayed(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }

    public static void a(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
