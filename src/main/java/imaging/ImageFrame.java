/*
 * Holds one image frame, backed either by a Bitmap or by an android.media.Image, together with its
 * size and rotation. The Bitmap constructor takes the size from the bitmap, sets format to -1 and
 * leaves matrix and imageHolder null. The Image constructor keeps the image in imageHolder, fixes
 * format at 35 and takes the size and matrix from the caller. getPlanes2 returns null for bitmap
 * frames.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import java.util.Objects;

import common.ConcurrentMapCreator;

public class ImageFrame {
    /**
     * Null for Image-backed frames, which carry their pixels in imageHolder instead.
     */
    public volatile Bitmap bitmap;
    public volatile ConcurrentMapCreator imageHolder;
    public final int width;
    public final int height;
    public final int rotation;
    public final int format;
    public final Matrix matrix;

    public ImageFrame(final Bitmap bitmap, final int rotation) {
        Objects.requireNonNull(bitmap, "null reference");
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotation = rotation;
        this.format = -1;
        this.matrix = null;
    }

    /**
     * 이미지의 각 plane 정보 반환
     */
    public Image.Plane[] getPlanes2() {
        if (imageHolder == null) {
            return null;
        }
        // The holder's value is cast to Image, so this method relies on it being set by the Image
        // constructor.
        return ((Image) imageHolder.value).getPlanes();
    }

    public ImageFrame(Image image, final int width, final int height, final int rotation, final Matrix matrix) {
        this.imageHolder = new ConcurrentMapCreator(image, 15);
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = 35;
        this.matrix = matrix;
    }
}
