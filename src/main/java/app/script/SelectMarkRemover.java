/*
 * Serves as the completion of a script run on a page: it hides that page's select mark and then
 * calls the done function, ignoring the script's result.
 */
package app.script;

import android.webkit.ValueCallback;

import app.ui.helpers.BrowserUtilsKt;

import functional.invoke.NullaryFunction;

import com.sylevio.ufo_browser.view.webpage.WebPage;

public final class SelectMarkRemover implements ValueCallback {
    public final NullaryFunction done;
    public final WebPage page;

    public SelectMarkRemover(WebPage webPage, NullaryFunction nullaryFunction) {
        this.page = webPage;
        this.done = nullaryFunction;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        WebPage webPage = this.page;
        NullaryFunction nullaryFunction = this.done;
        BrowserUtilsKt.requireParameterNotNull(webPage, "$this_removeSelectMark");
        BrowserUtilsKt.requireParameterNotNull(nullaryFunction, "$done");
        // The mark is cleared before done runs, so done already sees showSelectMark as false.
        webPage.setShowSelectMark(false);
        nullaryFunction.invoke();
    }
}
