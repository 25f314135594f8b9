// Stand-in: the renamed copy of androidx.dynamicanimation's SpringAnimation that view/motion calls; hands on to the real SpringAnimation.
package animation;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

public final class JogAnimation extends JogAnimator {
    public SpringForce springForce;

    public <K> JogAnimation(K target, FloatPropertyCompat<K> property) {
        super(new androidx.dynamicanimation.animation.SpringAnimation(target, property));
    }

    public void animateToFinalPosition(float finalPosition) {
        androidx.dynamicanimation.animation.SpringAnimation spring = (androidx.dynamicanimation.animation.SpringAnimation) animation;
        spring.setSpring(springForce.force);
        spring.setStartVelocity(velocity);
        spring.animateToFinalPosition(finalPosition);
    }
}
