// Stand-in: the renamed copy of androidx.dynamicanimation's DynamicAnimation that view/motion calls; hands on to the real animation.
package animation;

import androidx.dynamicanimation.animation.DynamicAnimation;

import java.util.ArrayList;

public abstract class JogAnimator {
    public static final DynamicAnimation.ViewProperty X = DynamicAnimation.X;
    public static final DynamicAnimation.ViewProperty Y = DynamicAnimation.Y;

    public final ArrayList<JogListener> listeners = new ArrayList<>();
    public float velocity;
    protected final DynamicAnimation<?> animation;

    protected JogAnimator(DynamicAnimation<?> animation) {
        this.animation = animation;
    }

    /**
     * Listeners are only stored and never handed to the wrapped animation, so unlike
     * DynamicAnimation none is called.
     */
    public void addListener(JogListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void start() {
        animation.setStartVelocity(velocity);
        animation.start();
    }

    public void cancel() {
        animation.cancel();
    }
}
