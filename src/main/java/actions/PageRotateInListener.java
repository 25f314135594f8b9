/*
 * Second half of the rotate-in transition. PageSlideAction registers it on the hide animator; when
 * it runs it tells the activity the hide ended, makes the page opaque and turns it into view about
 * its vertical center line.
 */
package actions;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import app.utils.CommonUtils;
import kotlin.Unit;
import functional.LambdaBase;
import functional.invoke.BinaryFunction;
import functional.invoke.NullaryFunction;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

public final class PageRotateInListener extends LambdaBase implements BinaryFunction {
    public final MainActivity activity;
    public final WebPage page;
    public final ViewGroup group;
    public final long duration;
    public final NullaryFunction callback;

    public PageRotateInListener(MainActivity activity, WebPage page, ViewGroup group, long duration, NullaryFunction callback) {
        super(2);
        this.activity = activity;
        this.page = page;
        this.group = group;
        this.duration = duration;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object animator, Object listener) {
        this.activity.onHideAnimationEnd();
        this.page.setAlpha(1.0F);
        // The pivot sits at half the container width, using integer division: width 1081 gives
        // 540. The camera distance is 30 times the width, 32430 here, which eases the perspective
        // stretch while the page turns.
        this.page.setPivotX((float)(this.group.getWidth() / 2));
        this.page.setCameraDistance((float)(30 * this.group.getWidth()));

        // At -90 degrees the page is edge-on and invisible; animating to 0 turns it to face the
        // viewer.
        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(this.page, View.ROTATION_Y, -90.0F, 0.0F);
        rotateAnim.setDuration(this.duration);
        CommonUtils.addAnimatorListener(
            rotateAnim,
            false, null, null, null,
            new ListenerDispatcher(this.callback, 1),
            15
        );
        rotateAnim.start();

        return Unit.INSTANCE;
    }
}
