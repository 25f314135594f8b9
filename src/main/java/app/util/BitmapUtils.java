package app.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes bitmaps to files (FileDrawableTarget's thumbstick images). */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Writes bitmap to file as PNG, making the parent directory first; a failed write leaves no file. */
    public static void saveBitmap(Bitmap bitmap, File file) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Bitmap compression failed");
            }
        } catch (IOException e) {
            file.delete();
        }
    }
}
