/*
 * Acts as a ValueCallback whose handling depends on kind. Kind 0 expects a Boolean and logs a Safe
 * Browsing message when it is false. Kind 1 logs the String result. Any other kind casts the value
 * to String and drops it. The three shared constants cover these three kinds.
 */
package app.script;

import android.webkit.ValueCallback;

import app.browser.ui.UrlUtils;

public final class CallbackSelector implements ValueCallback {
    public static final CallbackSelector INIT_CALLBACK = new CallbackSelector(0);
    public static final CallbackSelector JS_RESULT_CALLBACK = new CallbackSelector(1);
    public static final CallbackSelector DEFAULT_CALLBACK = new CallbackSelector(2);


    public final int kind;

    public CallbackSelector(
            final int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(Object value) {
        // kind is fixed at construction, so each instance always takes the same branch. A value of
        // another type throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                value = value != null ? (Boolean)value : null;
                final Boolean result = (Boolean)value;
                if (!result) {
                    UrlUtils.log("Unable to initialize Safe Browsing!", 6, 0, false, 6);
                }
                return;

            case 1:
                value = value != null ? (String) value : null;
                final String jsResult = (String)value;
                UrlUtils.log("ErrorLayout  js Result : " + jsResult, 0, 0, false, 7);
                return;

            default:
                value = value != null ? (String) value : null;
                final String s = (String)value;
                return;
        }
    }

}
