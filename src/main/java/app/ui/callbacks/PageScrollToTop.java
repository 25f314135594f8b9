/*
 * Coroutine body that scrolls the given web page to the top and, after a long jump, shows a
 * snackbar. invoke builds a fresh instance on each call and runs it at once; invokeSuspend does
 * the work. It records in PageScroller whether the toolbar was hidden and the starting scroll
 * offset, then animates scrollY down to 0. The animator is kept in PageScroller.scrollAnimator
 * until AnimatorResetListener clears it, and the snackbar is stored in
 * PageScroller.scrollCallback. Because these PageScroller fields are static, only one such scroll
 * is tracked at a time.
 */
package app.ui.callbacks;

import android.animation.ObjectAnimator;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.snackbar.custom.ActionSnackbarView;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import app.adapters.DismissCallback;
import app.backup.MiscHelper;
import app.browser.ui.UrlUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import app.encoding2.PageScroller;
import app.ui.helpers.BrowserUtilsKt;


import strings.Preconditions;

import core.Unit;

import functional.invoke.BinaryFunction;

import wd.ScrollSetting;

public final class PageScrollToTop extends SuspendLambda
        implements BinaryFunction {
    public final MainActivity activity;
    public final WebPage page;
    /**
     * When false, no snackbar is shown, however far the page was scrolled.
     */
    public final boolean showSnack;

    @Override
    public Object invoke(Object cs, Object c) {
        return new PageScrollToTop(
                this.activity, this.page, this.showSnack, (Continuation) c)
                .invokeSuspend(Unit.INSTANCE);
    }

    public PageScrollToTop(
            MainActivity mainActivity,
            WebPage targetPage,
            boolean showSnackbar,
            Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.page = targetPage;
        this.showSnack = showSnackbar;
    }

    @Override
    public final Continuation create(Object instance, Continuation continuation) {
        return new PageScrollToTop(
                this.activity, this.page, this.showSnack, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        MainActivity activity = this.activity;
        BrowserUtilsKt.requireParameterNotNull(activity, "<this>");
        // True when the toolbar is hidden at the time of the call.
        PageScroller.scrolling = !activity.isToolbarShown();
        // Saves the pre-scroll offset. It stays set only when the snackbar is shown; otherwise it
        // is reset to -1 below.
        PageScroller.lastDirection = this.page.getScrollY();
        String scrollState =
                Preconditions.newStringBuilder("funcPageScrollTop : ")
                        .append(PageScroller.scrolling)
                        .append(", ")
                        .append(PageScroller.lastDirection)
                        .toString();
        UrlUtils.log(scrollState, 0, 6, false, 5);
        // At or above the top there is nothing to animate. The page is set to 0 directly, with no
        // animator and no snackbar.
        if (PageScroller.lastDirection <= 0) {
            this.page.scrollTo(0, 0);
        } else {
            if (PageScroller.scrolling) {
                // When the toolbar is hidden, the header visibility helper is applied first, with
                // both flags false.
                CommonUtils.applyHeaderVisibility(this.activity, false, false);
            }
            WebView webPage = this.page;
            // Animates the WebView's scrollY property from the current offset to 0, slowing down
            // toward the end.
            ObjectAnimator animator =
                    ObjectAnimator.ofInt(
                            webPage, "scrollY", webPage.getScrollY(), 0);
            MainActivity activity2 = this.activity;
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(activity2.getPageAnimationDuration());
            // The mode-1 listener clears scrollAnimator when this animation ends or is cancelled.
            animator.addListener(new AnimatorResetListener(1));
            animator.start();
            // Holds the running animator in the shared field; the listener above clears it again.
            PageScroller.scrollAnimator = animator;
            // The threshold is half the page height. Example: a height of 1000 gives 500.0. A
            // start offset of 800 with showSnack true shows the snackbar, while 300 resets
            // lastDirection to -1.
            double thresholdHeight = this.page.getHeight() * 0.5;
            String logInfo =
                    Preconditions.newStringBuilder("BeforeScrollY : ")
                            .append(PageScroller.lastDirection)
                            .append(", 20 percentage : ")
                            .append(thresholdHeight)
                            .append(" , showPositionSnack : ")
                            .append(this.showSnack)
                            .toString();
            UrlUtils.log(logInfo, 0, 0, false, 7);
            if (PageScroller.lastDirection <= thresholdHeight
                    || !this.showSnack) {
                PageScroller.lastDirection = -1;
            } else {
                // Offers a way back to the position held before scrolling to the top
                MiscHelper scrollSetting = ScrollSetting.helper;
                ConstraintLayout pageContainer = this.activity.getBinding().pageContainer;
                BrowserUtilsKt.requireNotNullExpression(
                        pageContainer, "binding.pageContainer");
                // Kind 1 fills the ActionSnackbarView's message and action button.
                MenuActionHandler actionHandler =
                        new MenuActionHandler(this.activity, this.page, 1);
                ScrollSetting snackSetting =
                        scrollSetting.attachSnackbar(
                                pageContainer,
                                new ActionSnackbarView(this.activity),
                                actionHandler);
                // The dismiss callback of kind 1 is registered before show, so the dismissal is
                // reported to it.
                snackSetting.addCallback(new DismissCallback(this.activity, 1));
                // Stores the shown snackbar so it can be reached later through PageScroller.
                PageScroller.scrollCallback = snackSetting;
                snackSetting.show();
            }
        }
        return Unit.INSTANCE;
    }
}
