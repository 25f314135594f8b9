/*
 * Coroutine step that opens an address from the main activity, either in the current page or in a
 * newly built page. It first leaves search mode, hides the keyboard, resets page state and drops
 * pending handler work on the current page. If there is a current page and reloadExisting is
 * false, the address loads in place and the step ends. Otherwise the current page is saved and
 * recorded as live, and a new page carrying tabId and originPageId is created, loaded and shown.
 */
package actions;

import android.os.Handler;

import app.browser.actions.WebPageHelpersKt;
import app.browser.ui.UrlUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import app.encoding2.BrowserActions;
import app.ui.helpers.BrowserUtilsKt;
import kotlin.Unit;
import functional.invoke.BinaryFunction;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.model.LivePage;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import java.util.Map;

public final class OpenNewPageTask extends SuspendLambda implements BinaryFunction {
    public final MainActivity activity;
    public final boolean reloadExisting;
    public final String referrer;
    public final String url;
    public final boolean passAllBlock;
    public final long tabId;
    public final long originPageId;

    public OpenNewPageTask(MainActivity activity, boolean reloadExisting, String referrer, String url, boolean passAllBlock, long tabId, long originPageId, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.reloadExisting = reloadExisting;
        this.referrer = referrer;
        this.url = url;
        this.passAllBlock = passAllBlock;
        this.tabId = tabId;
        this.originPageId = originPageId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenNewPageTask(this.activity, this.reloadExisting, this.referrer, this.url, this.passAllBlock, this.tabId, this.originPageId, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((OpenNewPageTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        this.activity.setSearchMode(false);
        BrowserUtilsKt.hideKeyboardFromCurrentFocus(this.activity, this.activity.getCurrentFocus());
        WebPage page = this.activity.currentPage;
        Handler handler;
        if (page != null) {
            page.requestFocus();
        }
        this.activity.resetPageState();
        page = this.activity.currentPage;
        if (page != null) {
            // Passing null to removeCallbacksAndMessages removes every pending callback and
            // message on that handler, not just those for one token.
            handler = page.getHandler();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        page = this.activity.currentPage;
        if (page != null) {
            if (page != null) {
                page.setOpenAddress(true);
            }
            // reloadExisting stops the current load and falls through to building a new page
            // instead of loading into this one.
            if (this.reloadExisting) {
                page = this.activity.currentPage;
                if (page != null) {
                    page.stopLoading();
                }
            } else {
                MainActivity owner = this.activity;
                String referrer = this.referrer;
                // In this path a null referrer becomes an empty string before the title and url
                // are updated.
                if (referrer == null) {
                    referrer = "";
                }
                BrowserActions.setTitleAndUrl(owner, referrer, this.url);
                page = this.activity.currentPage;
                if (page != null) {
                    page.loadUrl(this.url);
                }

                return Unit.INSTANCE;
            }
        }

        // Before the new page is built, the current page's state is scheduled for saving and the
        // page is stored in the live pages map under its id with the current time.
        page = this.activity.currentPage;
        if (page != null) {
            MainActivity activity = this.activity;
            WebPageHelpersKt.scheduleSaveStateDefault(activity, page, null, 2);
            Map map = activity.getLivePages();
            map.put(page.getPageId(), new LivePage(System.currentTimeMillis(), page));
        }

        // An explicit passAllBlock wins. Otherwise a fresh open copies the current page's setting
        // and a reload gets false. Example: passAllBlock false with reloadExisting true gives
        // false.
        boolean passBlock;
        if (this.passAllBlock) {
            passBlock = true;
        } else if (!this.reloadExisting) {
            WebPage current = this.activity.currentPage;
            if (current != null) {
                passBlock = current.getPassAllBlock();
            } else {
                passBlock = false;
            }
        } else {
            passBlock = false;
        }

        this.activity.updateBlockState(UrlUtils.formatUrl(this.url), passBlock);
        // The new page's id argument is the current time in milliseconds. Its own pass flag takes
        // passAllBlock directly, not the computed passBlock.
        WebPage newPage = new WebPage(this.activity, null, android.R.attr.webViewStyle, System.currentTimeMillis(), this.tabId);
        newPage.setPassAllBlock(this.passAllBlock);
        // Attach, origin id and listener are all set before loadUrl, so the page is tied to the
        // activity before it starts loading.
        newPage.attach(this.activity);
        newPage.setOriginPageId(this.originPageId);
        newPage.setListener(this.activity);
        BrowserActions.setTitleAndUrl(this.activity, this.referrer, this.url);
        newPage.loadUrl(this.url);
        this.activity.showPage(newPage, false);
        this.activity.updatePageList(true);

        return Unit.INSTANCE;
    }

}
