/*
 * Single-argument action tied to a page and an activity, with behavior chosen by variant. Variant
 * 0 takes a selector string. It builds a script that defines getAllInfos and calls it with that
 * selector, logs the script and runs it through evaluateJavascript, handing the result to a
 * JsValueCallback over an ActionHandler. Variants 1 and 2 take a Boolean they ignore and call
 * runAction, where variant 1 dismisses the menu and shares the page URL and any other variant
 * copies it.
 */
package app.browser.actions;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import actions.ActionHandler;

import app.encoding2.BrowserActions;
import app.script.JsValueCallback;
import app.script.PageScripts;
import app.ui.helpers.BrowserUtilsKt;
import app.browser.ui.UrlUtils;

import Constants.LambdaBase;

import functional.invoke.UnaryFunction;

import core.Unit;

public final class WebPageScriptLambda extends LambdaBase implements UnaryFunction {

    public final int variant;
    public final WebPage page;
    public final MainActivity activity;

    @Override
    public Object invoke(Object o) {
        switch (this.variant) {
            case 0: {
                String selector = (String) o;
                BrowserUtilsKt.requireParameterNotNull(selector, "it");
                UrlUtils.log("getElement : " + selector, 0, 0, false, 7);

                WebPage webPage = this.page;
                ActionHandler handler = new ActionHandler(this.activity, 16);
                BrowserUtilsKt.requireParameterNotNull(webPage, "<this>");
                // The script holds the getAllInfos definition followed by a call with the
                // selector, quoted and escaped as a JS string. trimIndent strips the shared leading whitespace.
                String script = kotlin.text.StringsKt.trimIndent("\n        " + PageScripts.getAllInfosScript + "\n        getAllInfos(" + org.json.JSONObject.quote(selector) + ")\n    ");
                UrlUtils.log(script, 0, 0, false, 7);
                // The callback, not this method, receives the script's result, because invoke
                // returns before evaluateJavascript delivers it.
                webPage.evaluateJavascript(script, new JsValueCallback(handler, 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ((Boolean) o).booleanValue();
                runAction();
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) o).booleanValue();
                runAction();
                return Unit.INSTANCE;
            }
        }
    }

    public void runAction() {
        switch (this.variant) {
            case 1: {
                this.activity.dismissMenu(null);
                // The menu is dismissed before sharing, while copying leaves the menu as it is.
                BrowserActions.share(this.activity, this.page.getUrl());
                break;
            }
            default: {
                BrowserActions.copyUrl(this.activity, this.page.getUrl());
                break;
            }
        }
    }

    // Variant 0 constructor
    public WebPageScriptLambda(WebPage page, MainActivity activity) {
        super(1);
        this.variant = 0;
        this.page = page;
        this.activity = activity;
    }

    // Variants 1 & 2 constructor (variant distinguishes them)
    public WebPageScriptLambda(MainActivity activity, WebPage page, int variant) {
        super(1);
        this.variant = variant;
        this.activity = activity;
        this.page = page;
    }
}
