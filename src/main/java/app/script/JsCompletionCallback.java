/*
 * Turns the end of a WebView script run into a follow-up action picked by kind. Kinds 0 and 1 run
 * a stored no-argument function, any other kind turns on the select mark of a stored page, and the
 * script's returned value is never read.
 */
package app.script;

import android.webkit.ValueCallback;

import app.ui.helpers.BrowserUtilsKt;

import functional.invoke.NullaryFunction;

import com.sylevio.ufo_browser.view.webpage.WebPage;

public final class JsCompletionCallback implements ValueCallback {
    public final int kind;
    public final Object target;

    public JsCompletionCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // kind decides how target is cast, so the caller must pair kind 0 or 1 with a
        // NullaryFunction and any other kind with a WebPage, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                NullaryFunction nullaryFunction = (NullaryFunction) this.target;
                BrowserUtilsKt.requireParameterNotNull(nullaryFunction, "$done");
                nullaryFunction.invoke();
                return;
            case 1:
                NullaryFunction nullaryFunction2 = (NullaryFunction) this.target;
                BrowserUtilsKt.requireParameterNotNull(nullaryFunction2, "$done");
                nullaryFunction2.invoke();
                return;
            default:
                WebPage webPage = (WebPage) this.target;
                BrowserUtilsKt.requireParameterNotNull(webPage, "$this_addSelectMarkOnSelector");
                webPage.setShowSelectMark(true);
                return;
        }
    }
}
