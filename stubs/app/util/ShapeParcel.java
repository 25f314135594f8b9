// Stands in for ML Kit's other barcode parcel (the one not copied as app.util.BarcodeParcel): its value and corner points.
package app.util;

import android.graphics.Point;

public final class ShapeParcel {
    public final String name;
    public final Point[] cornerPoints;

    public ShapeParcel(String name, Point[] cornerPoints) {
        this.name = name;
        this.cornerPoints = cornerPoints;
    }
}
