package app.ui.actions;

import android.webkit.WebViewClient;

/** The rule editor's help page client (RuleEditClickListener): its links open in the same view. */
public final class BrowserHelper extends WebViewClient {
}
