/*
 * Coroutine body that, when the current page exists and has not received a title, shows the stored
 * url as both the title and the address through BrowserActions.setTitleAndUrl. invoke builds a
 * fresh copy through create with the given continuation and runs it at once.
 */
package actions;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import app.encoding2.BrowserActions;
import core.Unit;
import functional.invoke.BinaryFunction;

public final class ShowErrorPageCoroutine extends SuspendLambda implements BinaryFunction {

    public final MainActivity activity;
    public final String url;

    @Override
    public final Object invokeSuspend(Object object) {
        CommonUtils.throwOnFailure(object);
        WebPage page = this.activity.currentPage;
        // With no current page, or one that already has a title, nothing changes, so this code
        // does not overwrite a real page title.
        if (page != null && !page.getReceivedTitle()) {
            MainActivity m = this.activity;
            String url = this.url;
            BrowserActions.setTitleAndUrl(m, url, url);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o0, Object o1) {
        return ((ShowErrorPageCoroutine) this.create(o0, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    public ShowErrorPageCoroutine(MainActivity activity, String url, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ShowErrorPageCoroutine(this.activity, this.url, continuation);
    }
}
