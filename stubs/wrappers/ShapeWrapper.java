// Stands in for ML Kit's barcode sources (R8-merged): kind 0 holds an app.util.BarcodeParcel, any other kind an app.util.ShapeParcel.
package wrappers;

import shapes.Shape;

public final class ShapeWrapper implements Shape {
    public final int kind;
    public final Object value;

    public ShapeWrapper(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
