package app.ui;

import android.graphics.Bitmap;

import com.takusemba.cropme.OnCropListener;

/**
 * Keeps the CropFragment passed in at construction; the field is final, so it is never reassigned.
 * As the crop layout's listener it hands the cropped bitmap (null when cropping failed) to the
 * fragment's cropListener.
 */
public final class ActionHolder implements OnCropListener {
    public final CropFragment delegate;

    public ActionHolder(CropFragment edit) {
        this.delegate = edit;
    }

    @Override
    public void onSuccess(Bitmap cropped) {
        if (delegate.getCropListener() != null) delegate.getCropListener().invoke(delegate, cropped);
    }

    @Override
    public void onFailure(Exception e) {
        if (delegate.getCropListener() != null) delegate.getCropListener().invoke(delegate, null);
    }
}
