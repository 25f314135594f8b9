/*
 * Reports the device's full display size in pixels, read from the context's display metrics on
 * every call, and ignores any view's own size. Two resolvers are equal and hash alike when their
 * contexts are equal.
 */
package image.size;

import strings.Preconditions;

import android.content.Context;
import android.util.DisplayMetrics;

import app.coroutines.Continuation;
import app.ui.helpers.BrowserUtilsKt;

/**
 * A [SizeResolver] that returns the display size from [DisplayMetrics].
 */
public final class DisplaySizeResolver implements SizeResolver {

    public final Context context;

    public DisplaySizeResolver(Context context) {
        BrowserUtilsKt.requireParameterNotNull(context, "context");
        this.context = context;
    }

    @Override
    public Object resolveSize(Continuation continuation) {
        // The result comes back at once and the continuation is never used. PixelSize throws
        // IllegalArgumentException if either metric is zero or negative.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return new PixelSize(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public boolean equals(Object obj) {
        return (this == obj) || ((obj instanceof DisplaySizeResolver) && BrowserUtilsKt.areEqual(this.context, ((DisplaySizeResolver) obj).context));
    }

    @Override
    public int hashCode() {
        return this.context.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder startBuilder = Preconditions.startBuilder("DisplaySizeResolver(context=");
        startBuilder.append(this.context);
        startBuilder.append(')');
        return startBuilder.toString();
    }
}
