// Stand-in: the renamed copy of androidx.dynamicanimation's SpringForce that view/motion configures; hands on to the real (final) class.
package animation;

public final class SpringForce {
    public final androidx.dynamicanimation.animation.SpringForce force = new androidx.dynamicanimation.animation.SpringForce();

    public void setStiffness(float stiffness) {
        force.setStiffness(stiffness);
    }

    public void setDampingRatio(float dampingRatio) {
        force.setDampingRatio(dampingRatio);
    }
}
