/*
 * Coroutine body that applies colors reported for the current page. It stores a normalized theme
 * color on the current page and sets the activity's bar color from the title color. invoke and
 * create copy the interface and both strings into a new instance for the given continuation.
 * invokeSuspend runs once, without suspending, and returns Unit.
 */
package app.page.update;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.view.main.js.WebViewInterface;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import app.browser.ui.UrlUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.dispatch.CommonUtils;
import text.StringUtils;
import app.ui.helpers.BrowserUtilsKt;

import functional.invoke.BinaryFunction;

import kotlin.Unit;

public final class ThemeColorUpdate extends SuspendLambda implements BinaryFunction {
    public final WebViewInterface webViewInterface;
    public final String themeColor;
    public final String titleColor;

    @Override // functional.invoke.BinaryFunction
    public Object invoke(Object scope, Object continuation) {
        return new ThemeColorUpdate(this.webViewInterface, this.themeColor, this.titleColor, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public ThemeColorUpdate(WebViewInterface webViewInterface, String themeColor, String titleColor, Continuation continuation) {
        super(2, continuation);
        this.webViewInterface = webViewInterface;
        this.themeColor = themeColor;
        this.titleColor = titleColor;
    }

    @Override // app.coroutine.LambdaContinuation
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThemeColorUpdate(this.webViewInterface, this.themeColor, this.titleColor, continuation);
    }

    @Override // app.coroutine.LambdaContinuation
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        WebViewInterface webViewInterface = this.webViewInterface;
        String themeColor = this.themeColor;
        String titleColor = this.titleColor;
        WebPage webPage = webViewInterface.getActivity().currentPage;
        // With no current page, the theme color is dropped, but the bar color below is still
        // updated.
        if (webPage != null) {
            String normalize = UrlUtils.normalize(themeColor);
            // A blank themeColor, such as one of only spaces, stores null and clears the page's
            // color; otherwise the normalized form is stored. normalize runs in both cases.
            webPage.set_themeColor$ufo_browser(StringUtils.isBlank(themeColor) ? null : normalize);
        }
        MainActivity mainActivity = webViewInterface.getActivity();
        Integer color = UrlUtils.parseColor(UrlUtils.normalize(titleColor), null);
        // When parseColor gives null for the normalized title color, the bar falls back to the
        // activity's theme background color.
        mainActivity.setBarColor(color != null ? color.intValue() : BrowserUtilsKt.getThemeBackgroundColor(webViewInterface.getActivity()));
        return Unit.INSTANCE;
    }
}
