/*
 * A two-argument callback that ImageViewLoader builds for a network load and hands to
 * SettingsUtils.setTargetSize together with a target file on disk. When invoked with a Uri and a
 * Boolean, it null-checks the Uri. If the target file exists at that moment, it records the file's
 * URI in ImageViewLoader.uriCache under cacheKey and queues a Coil request that loads the file
 * into the view, with the placeholder and an ImageLoadCallback tagged 0. If the file does not
 * exist, nothing is loaded; either way it returns Unit.
 */
package app.browser.ui;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import app.ui.helpers.BrowserUtilsKt;
import core.Unit;
import functional.invoke.BinaryFunction;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.io.File;

public final class ImageLoadAction extends kotlin.jvm.internal.Lambda<Object> implements BinaryFunction {
    public final File file;
    public final String cacheKey;
    public final ImageView view;
    public final int placeholderRes;
    public final int tintColor;

    public ImageLoadAction(File file, String cacheKey, ImageView view, int placeholderRes, int tintColor) {
        // Arity 2, matching invoke(uri, success).
        super(2);
        this.file = file; this.cacheKey = cacheKey; this.view = view; this.placeholderRes = placeholderRes; this.tintColor = tintColor;
    }

    @Override
    public Object invoke(Object uri, Object success) {
        Uri sourceUri = (Uri) uri;
        ((Boolean) success).booleanValue();
        BrowserUtilsKt.requireParameterNotNull(sourceUri, "<anonymous parameter 0>");

        Object o = file;
        // The file is checked when the action runs, not when it is built, so it sees a file
        // written after construction.
        if (!((File) o).exists()) {
            o = null;
        }
        if (o != null) {
            // The load uses the file's own URI, not the Uri passed in.
            Object uri2 = Uri.fromFile((File) o);
            BrowserUtilsKt.requireNotNullExpression(uri2, "fromFile(this)");
            String key = cacheKey;
            ImageView view = this.view;
            int placeholderRes = this.placeholderRes;
            int tintColor = this.tintColor;
            ImageViewLoader.uriCache.put(key, (Uri) uri2);
            Context context = view.getContext();
            BrowserUtilsKt.requireNotNullExpression(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
            ImageLoader imageLoader = coil.Coil.imageLoader(context);
            Context context2 = view.getContext();
            BrowserUtilsKt.requireNotNullExpression(context2, "context");
            ImageRequest.Builder builder = new ImageRequest.Builder(context2);
            builder.data(uri2);
            builder.target(view);
            builder.placeholder(placeholderRes);
            builder.listener(new ImageLoadCallback(key, view, placeholderRes, tintColor, 0));
            ImageRequest request = builder.build();
            imageLoader.enqueue(request);
        }
        return Unit.INSTANCE;
    }
}
