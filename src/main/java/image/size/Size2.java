package image.size;

import Constants.DefaultMarker;

import android.os.Parcelable;

/**
 * An image size.
 */
public abstract class Size2 implements Parcelable {
    /**
     * The marker is ignored and may be null.
     */
    public Size2(DefaultMarker defaultMarker) {
    }
}
