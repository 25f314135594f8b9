// Stand-in: the renamed copy of androidx.dynamicanimation's FlingAnimation that view/motion calls; hands on to the real FlingAnimation.
package animation;

import androidx.dynamicanimation.animation.FlingAnimation;
import androidx.dynamicanimation.animation.FloatPropertyCompat;

public final class SpringAnimation extends JogAnimator {
    public <K> SpringAnimation(K target, FloatPropertyCompat<K> property) {
        super(new FlingAnimation(target, property));
    }

    public void setFriction(float friction) {
        ((FlingAnimation) animation).setFriction(friction);
    }
}
