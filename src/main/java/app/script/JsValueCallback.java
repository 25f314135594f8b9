/*
 * Converts the string a script run returns into an argument for a stored one-argument callback,
 * with kind choosing the conversion: a boolean, a PageSelectorAllInfo read from JSON, or the
 * unquoted string. The callback is invoked synchronously inside onReceiveValue.
 */
package app.script;

import android.webkit.ValueCallback;

import app.browser.ui.UrlUtils;

import app.ui.helpers.BrowserUtilsKt;

import functional.invoke.UnaryFunction;

import com.google.gson.Gson;

import com.sylevio.ufo_browser.model.PageSelectorAllInfo;

public final class JsValueCallback implements ValueCallback {
    public final int kind;
    public final UnaryFunction callback;

    public JsValueCallback(UnaryFunction callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        switch (this.kind) {
            case 0:
                UnaryFunction unaryFunction = this.callback;
                String it = (String) obj;
                BrowserUtilsKt.requireParameterNotNull(unaryFunction, "$callback");
                BrowserUtilsKt.checkExpressionValueIsNotNull(it, "it");
                String m6m = UrlUtils.unquote(it);
                // Only an exact "true" after unquoting yields true. "false" maps to FALSE, any
                // other text maps to null, and null then falls back to false below, so "1" or
                // "null" both end as false.
                boolean areEqual = BrowserUtilsKt.areEqual(m6m, "true");
                Boolean bool = Boolean.TRUE;
                if (!areEqual) {
                    bool = BrowserUtilsKt.areEqual(m6m, "false") ? Boolean.FALSE : null;
                }
                unaryFunction.invoke(bool != null ? bool.booleanValue() : false);
                return;
            case 1:
                UnaryFunction unaryFunction2 = this.callback;
                BrowserUtilsKt.requireParameterNotNull(unaryFunction2, "$done");
                // The raw result is parsed as JSON without unquoting, and a new Gson is built on
                // each call. Malformed JSON makes Gson throw out of onReceiveValue before the
                // callback runs.
                unaryFunction2.invoke(new Gson().fromJson((String) obj, PageSelectorAllInfo.class));
                return;
            // Kind 2 and every kind above 2 behave the same: the unquoted string is passed
            // straight to the callback.
            case 2:
                UnaryFunction unaryFunction3 = this.callback;
                String it2 = (String) obj;
                BrowserUtilsKt.requireParameterNotNull(unaryFunction3, "$callback");
                BrowserUtilsKt.checkExpressionValueIsNotNull(it2, "it");
                unaryFunction3.invoke(UrlUtils.unquote(it2));
                return;
            default:
                UnaryFunction unaryFunction4 = this.callback;
                String it3 = (String) obj;
                BrowserUtilsKt.requireParameterNotNull(unaryFunction4, "$callback");
                BrowserUtilsKt.checkExpressionValueIsNotNull(it3, "it");
                unaryFunction4.invoke(UrlUtils.unquote(it3));
                return;
        }
    }
}
