/*
 * Coroutine step that loads typed address input in the main activity. Blank input just closes the
 * address input. Otherwise the address is formatted, checked against the activity's blocked hosts
 * and used to refresh block state, and the current page's timers are resumed before the raw input
 * is handed to openUrl. The keepCurrent flag decides whether blocking applies and which ids
 * openUrl receives.
 */
package actions;

import app.browser.ui.UrlUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import kotlin.text.StringsKt;
import kotlin.Unit;
import functional.invoke.BinaryFunction;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import java.util.List;

public final class LoadUrlTask extends SuspendLambda implements BinaryFunction {
    public final String url;
    public final MainActivity activity;
    public final boolean keepCurrent;

    public LoadUrlTask(String url, MainActivity activity, boolean keepCurrent, Continuation completion) {
        super(2, completion);
        this.url = url;
        this.activity = activity;
        this.keepCurrent = keepCurrent;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadUrlTask(this.url, this.activity, this.keepCurrent, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((LoadUrlTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        WebPage currentPage;
        if (StringsKt.isBlank(this.url)) {
            this.activity.dismissAddressInput();
            return Unit.INSTANCE;
        } else {
            String processedUrl = UrlUtils.formatUrl(this.url);
            // The block list is consulted only when keepCurrent is false. It holds hosts, so the
            // host of the formatted address is looked up, not the raw input.
            if (!this.keepCurrent) {
                List blockedUrls = this.activity.blockedHosts;
                if (blockedUrls != null && blockedUrls.contains(UrlUtils.hostOf(processedUrl))) {
                    this.activity.dismissAddressInput();
                    return Unit.INSTANCE;
                }
            }

            // The pass-all-block setting is taken from the current page, and is false when there
            // is no current page.
            boolean passAllBlock = false;
            WebPage page = this.activity.currentPage;
            if (page != null) {
                passAllBlock = page.getPassAllBlock();
            }

            this.activity.updateBlockState(processedUrl, passAllBlock);
            currentPage = this.activity.currentPage;
            // The page is read again after updateBlockState, so timers and onResume go to
            // whichever page is current at that point.
            if (currentPage != null) {
                currentPage.resumeTimers();
                currentPage.onResume();
            }

            // With keepCurrent the current page id goes in the second argument and the last flag
            // is true. Otherwise the second argument is 0 and the current page id moves to the
            // fifth. Both branches pass the raw input, not processedUrl.
            if (this.keepCurrent) {
                long tabId = this.activity.getCurrentPageId();
                this.activity.openUrl(this.url, tabId, null, true, 0L, true);
            } else {
                MainActivity mainActivity = this.activity;
                mainActivity.openUrl(this.url, 0L, null, true, mainActivity.getCurrentPageId(), false);
            }

            return Unit.INSTANCE;
        }
    }
}
