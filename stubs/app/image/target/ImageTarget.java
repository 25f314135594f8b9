// Adapter: Coil's coil.target.Target under the callback names the app's FileDrawableTarget implements.
package app.image.target;

import android.graphics.drawable.Drawable;

/**
 * Forwards Coil's start, success and error callbacks to the three abstract methods.
 */
public interface ImageTarget extends coil.target.Target {
    void onLoadStarted(Drawable placeholder);

    void onResourceReady(Drawable resource);

    void onLoadFailed(Drawable errorDrawable);

    @Override
    default void onStart(Drawable placeholder) {
        onLoadStarted(placeholder);
    }

    @Override
    default void onSuccess(Drawable result) {
        onResourceReady(result);
    }

    @Override
    default void onError(Drawable error) {
        onLoadFailed(error);
    }
}
