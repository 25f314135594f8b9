/*
 * Coroutine body that opens a typed URL. Before opening, it calls loadNormalizedUrl with the URL's
 * domain whenever that domain differs from the current page's domain. The comparison uses the
 * activity's current page at the moment the body runs. A missing page, or a page without a URL,
 * leaves the current domain null. AddressInputFunction launches this body on the IO dispatcher,
 * and create builds a fresh copy with the same URL and activity for each start.
 */
package app.address;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import app.browser.ui.UrlUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import app.ui.helpers.BrowserUtilsKt;

import functional.invoke.BinaryFunction;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class AddressInputCoroutine extends SuspendLambda implements BinaryFunction {

    /**
     * URL handed over by AddressInputFunction, which gets it from addressInputProcess.
     */
    public final String url;
    public final MainActivity activity;

    /**
     * Runs the same steps as invokeSuspend straight away, with Unit as the result, and returns
     * Unit.
     */
    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope2 = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;

        Continuation continuation2 = new AddressInputCoroutine(this.url, this.activity, continuation);
        Unit unit = Unit.INSTANCE;
        CommonUtils.throwOnFailure(unit);
        String domain = UrlUtils.getDomain(this.url);
        WebPage page = this.activity.currentPage;
        String currentDomain = null;
        if (page != null) {
            String url = page.getUrl();
            if (url != null) {
                currentDomain = UrlUtils.getDomain(url);
            }
        }
        // Only a change of domain triggers loadNormalizedUrl. The current page's passAllBlock flag
        // is passed along, or false when there is no current page.
        if (!BrowserUtilsKt.areEqual(domain, currentDomain)) {
            MainActivity mainActivity = this.activity;
            WebPage page2 = mainActivity.currentPage;
            mainActivity.loadNormalizedUrl(domain, page2 != null ? page2.getPassAllBlock() : false);
        }
        // Search mode is set before openUrl, as in the other open paths of this package.
        this.activity.setSearchMode(true);
        this.activity.openUrl(this.url, 0L, null, false, 0L, false);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure checks the resumed result before any UI work, so a failed resume does not
        // reach openUrl.
        CommonUtils.throwOnFailure(result);
        String domain2 = UrlUtils.getDomain(this.url);
        WebPage page = this.activity.currentPage;
        String currentDomain = null;
        if (page != null) {
            String url = page.getUrl();
            if (url != null) {
                currentDomain = UrlUtils.getDomain(url);
            }
        }
        if (!BrowserUtilsKt.areEqual(domain2, currentDomain)) {
            MainActivity mainActivity = this.activity;
            WebPage page2 = mainActivity.currentPage;
            mainActivity.loadNormalizedUrl(domain2, page2 != null ? page2.getPassAllBlock() : false);
        }
        this.activity.setSearchMode(true);
        this.activity.openUrl(this.url, 0L, null, false, 0L, false);
        return Unit.INSTANCE;
    }

    public AddressInputCoroutine(String str, MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.activity = mainActivity;
    }

    /**
     * Called by the coroutine machinery to start a run; the copy carries url, activity and the new
     * completion.
     */
    @Override
    public final Continuation create(Object completion, Continuation continuation) {
        return new AddressInputCoroutine(this.url, this.activity, continuation);
    }
}
