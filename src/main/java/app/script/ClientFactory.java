/*
 * Builds a fresh WebView client for the stored context and page on each invoke. Kind 0 yields a
 * ChromeClientDelegate, and any other kind yields a ClientDelegate.
 */
package app.script;

import android.content.Context;

import com.sylevio.ufo_browser.view.webpage.WebPage;

import Constants.LambdaBase;

import functional.invoke.NullaryFunction;

public final class ClientFactory extends LambdaBase implements NullaryFunction {
    public final Context context;
    public final WebPage page;
    public final int kind;

    public ClientFactory(
            final Context context,
            final WebPage page,
            final int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.page = page;
    }

    @Override
    public Object invoke() {
        // Fields are fixed at construction, so repeated calls return separate but identically
        // configured delegates.
        switch (this.kind) {
            case 0 : return  new ChromeClientDelegate(context, page);
            default: return  new ClientDelegate(context, page);
        }
    }
}
