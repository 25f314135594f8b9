/*
 * An abstract parcelable base for image sizes. The marker argument is ignored.
 */
package image.size;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcelable;

/**
 * An image size.
 */
public abstract class Size2 implements Parcelable {
    public Size2(DefaultConstructorMarker defaultMarker) {
    }
}
