// Stand-in for Coil's ViewSizeResolver size rules (private in coil-base): the view's size now, or null while it has none.
package sizing;

import android.view.View;
import android.view.ViewGroup;

import image.size.PixelSize;
import image.size.RealViewSizeResolver;

public final class ParcelWriter {
    public static PixelSize findCachedSize(RealViewSizeResolver resolver) {
        View view = resolver.view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = dimension(view, params == null ? -1 : params.width, view.getWidth(),
                resolver.subtractPadding ? view.getPaddingLeft() + view.getPaddingRight() : 0, true);
        int height = dimension(view, params == null ? -1 : params.height, view.getHeight(),
                resolver.subtractPadding ? view.getPaddingTop() + view.getPaddingBottom() : 0, false);
        return width > 0 && height > 0 ? new PixelSize(width, height) : null;
    }

    // The layout params' size, else the view's current size, else the display's size for WRAP_CONTENT.
    private static int dimension(View view, int paramSize, int viewSize, int paddingSize, boolean isWidth) {
        if (paramSize - paddingSize > 0) {
            return paramSize - paddingSize;
        }
        if (viewSize - paddingSize > 0) {
            return viewSize - paddingSize;
        }
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            android.util.DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
            return isWidth ? metrics.widthPixels : metrics.heightPixels;
        }
        return -1;
    }
}
