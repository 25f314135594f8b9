/*
 * Turns a loaded drawable into a bitmap, limits its width and height-to-width proportion, and
 * writes it to a file; only onResourceReady acts, and the other two callbacks do nothing. If the
 * file already exists, nothing is decoded and the callback receives the file path parsed as a Uri
 * together with false.
 */
package app.browser.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.image.target.ImageTarget;
import app.util.BitmapUtils;

import functional.invoke.BinaryFunction;

import java.io.File;
import java.util.Objects;

/**
 * An {@link ImageTarget} that saves the loaded drawable as a bitmap to a {@link File},
 * or passes the uri of that file on when it already exists.
 */
public final
class FileDrawableTarget implements ImageTarget
{
    /**
     * Invoked only in the existing-file branch, with the file's Uri and false; a fresh save does
     * not call it.
     */
    public final BinaryFunction callback;

    public final File targetImageFile;

    /**
     * Bounds height against width: a bitmap whose height reaches width times ratio is cropped to
     * that height.
     */
    public final int ratio;

    /**
     * Widest width written; wider bitmaps are scaled down to it, keeping their proportions.
     */
    public final int maxWidth;


    public FileDrawableTarget(File targetImageFile, BinaryFunction callback, int ratio, int maxWidth)
    {
        this.targetImageFile = targetImageFile;
        this.callback = callback;
        this.ratio = ratio;
        this.maxWidth = maxWidth;
    }


    @Override
    public void onLoadFailed(Drawable errorDrawable)
    {

    }

    @Override
    public void onResourceReady(Drawable resource)
    {
        // An existing file is reused as is, without checking its size or content.
        if (targetImageFile.exists())
        {
            callback.invoke(Uri.parse(targetImageFile.getAbsolutePath()), false);
        }
        else
        {
            final Bitmap bitmap;
            final int width = resource.getIntrinsicWidth(),
                      height = resource.getIntrinsicHeight();

            if (resource instanceof BitmapDrawable)
            {
                final BitmapDrawable drawable = (BitmapDrawable) resource;

                if (drawable.getBitmap() == null)
                {
                    final IllegalArgumentException exception = new IllegalArgumentException("bitmap is null");
                    throw exception;
                }

                // The drawable's own bitmap is reused only when it already has the intrinsic size;
                // otherwise a filtered scaled copy at intrinsic size is made.
                if (width == drawable.getBitmap().getWidth() && height == drawable.getBitmap().getHeight())
                {
                    bitmap = drawable.getBitmap();
                }
                else
                {
                     bitmap = Bitmap.createScaledBitmap(drawable.getBitmap(), width, height, true);
                }
            }
            else
            {
                // Other drawables are drawn onto a new ARGB_8888 canvas at intrinsic size; drawing
                // needs bounds set to that size, so the old bounds are saved first and restored
                // afterwards.
                final Rect oldBounds = resource.getBounds();
                final int oldLeft = oldBounds.left,
                          oldTop = oldBounds.top,
                          oldRight = oldBounds.right,
                          oldBottom = oldBounds.bottom;

                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                resource.setBounds(0, 0, width, height);
                resource.draw(new Canvas(bitmap));
                // Reset old bounds to preserve the initial state of drawable
                resource.setBounds(oldLeft, oldTop, oldRight, oldBottom);
            }


            // Saved unchanged only when not too tall and not too wide. Example with ratio 2 and
            // maxWidth 1080: 800x1000 passes, since 1600 > 1000 and 800 <= 1080.
            if (bitmap.getWidth() * ratio > bitmap.getHeight() && bitmap.getWidth() <= maxWidth)
            {
                BitmapUtils.saveBitmap(bitmap, targetImageFile);
            }
            else
            {
                // Example: 2000x1000 with maxWidth 1080 gives factor 0.5, newWidth 1080 and result
                // 1080x540; 2160 > 1000, so result is saved without cropping.
                final float factor = bitmap.getHeight() * 1f / bitmap.getWidth();
                final int newWidth = Math.min(maxWidth, bitmap.getWidth());
                final Bitmap result = Bitmap.createScaledBitmap(bitmap, newWidth, (int) (newWidth * factor), false);

                // Tall bitmaps keep their top newWidth*ratio rows. Example with ratio 2 and
                // maxWidth 1080: 500x1500 gives result 500x1500, and since 1000 <= 1500 it is
                // cropped to 500x1000.
                if (bitmap.getWidth() * ratio <= bitmap.getHeight())
                {
                    final int newHeight = newWidth * ratio;
                    final Bitmap resize = Bitmap.createBitmap(result, 0, 0, newWidth, newHeight);

                    // createBitmap may hand back the same bitmap when the crop covers all of it,
                    // so result is recycled only when a separate copy was made.
                    if (!Objects.equals(resize, result))
                        result.recycle();

                    BitmapUtils.saveBitmap(resize, targetImageFile);
                }
                else
                {
                    BitmapUtils.saveBitmap(result, targetImageFile);
                }
            }
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder)
    {

    }

}
