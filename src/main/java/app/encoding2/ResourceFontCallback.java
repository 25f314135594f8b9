/*
 * Delivers font retrieval results to subclasses by posting the matching abstract callback onto a
 * handler. The callback therefore runs later on that handler's thread, not inside callbackSuccess
 * or callbackFailed.
 */
package app.encoding2;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;


public abstract class ResourceFontCallback {
    // Falls back to the main thread when no handler is given.
    public static Handler resolveHandler(Handler handler) {
        return handler == null ? new Handler(Looper.getMainLooper()) : handler;
    }

    public void callbackFailed(int i, Handler handler) {
        // The int is passed unchanged to onFontRetrievalFailed.
        resolveHandler(handler).post(() -> onFontRetrievalFailed(i));
    }

    public void callbackSuccess(Typeface typeface, Handler handler) {
        resolveHandler(handler).post(() -> onFontRetrieved(typeface));
    }

    public abstract void onFontRetrievalFailed(int i);

    public abstract void onFontRetrieved(Typeface typeface);
}
