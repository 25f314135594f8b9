// Adapter: the fragment library's package-private FragmentAnim.AnimationOrAnimator under the R8 name FragmentAnimationLoader returns.
package androidx.fragment.app;

import android.animation.Animator;
import android.view.animation.Animation;

public class a0_2 extends FragmentAnim.AnimationOrAnimator {
    public a0_2(Animation animation) {
        super(animation);
    }

    public a0_2(Animator animator) {
        super(animator);
    }
}
