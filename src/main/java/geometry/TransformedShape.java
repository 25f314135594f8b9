/*
 * Wraps a detected shape, either a barcode parcel (wrapper kind 0) or a named shape parcel (any
 * other kind), and on construction maps its geometry through an optional Matrix. A bounding box is
 * computed from the corner points and mapped with mapRect. The corner points themselves are mapped
 * with mapPoints and written back into the parcel's own Point objects, so the held shape reflects
 * the transform afterwards. A null matrix or a null corner array leaves the points as they were.
 * getName reads the barcode's raw value or the parcel's name through the same kind switch.
 */
package geometry;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import app.util.BarcodeParcel;
import app.util.ShapeParcel;

import shapes.Shape;
import wrappers.ShapeWrapper;

public class TransformedShape {

    public final Shape shape;

    public TransformedShape(Shape shape, Matrix matrix) {
        this.shape = shape;
        // The shape must be a ShapeWrapper; any other Shape fails this cast.
        ShapeWrapper wrapper = (ShapeWrapper) shape;
        Rect boundingBox = boundingBox(wrapper);
        if (boundingBox != null && matrix != null) {
            RectF boundingBoxF = new RectF(boundingBox);
            matrix.mapRect(boundingBoxF);
            // The int casts truncate toward zero, so a mapped edge at 10.9 becomes 10.
            boundingBox.set((int) boundingBoxF.left, (int) boundingBoxF.top, (int) boundingBoxF.right,
                (int) boundingBoxF.bottom);
        }
        // Corner points are mapped through the matrix in place
        Point[] cornerPoints = cornerPoints(wrapper);
        if (cornerPoints != null && matrix != null) {
            // Points are flattened into x, y pairs, so (3,4),(5,6) become [3,4,5,6], the layout
            // that mapPoints reads and writes.
            float[] points = new float[cornerPoints.length * 2];
            for (int i = 0; i < cornerPoints.length; i++) {
                points[i * 2] = cornerPoints[i].x;
                points[i * 2 + 1] = cornerPoints[i].y;
            }
            matrix.mapPoints(points);

            for (int i = 0; i < cornerPoints.length; i++) {
                cornerPoints[i].set((int) points[i * 2], (int) points[i * 2 + 1]);
            }
        }
    }

    public String getName() {
        ShapeWrapper wrapper = (ShapeWrapper) this.shape;
        // Kind 0 holds a BarcodeParcel; every other kind is read as a ShapeParcel.
        switch (wrapper.kind) {
            case 0:
                return ((BarcodeParcel) wrapper.value).rawValue;
            default:
                return ((ShapeParcel) wrapper.value).name;
        }
    }

    // Smallest rectangle holding all corner points, or null when there are none
    private static Rect boundingBox(ShapeWrapper wrapper) {
        switch (wrapper.kind) {
            case 0: {
                Point[] cornerPoints = ((BarcodeParcel) wrapper.value).cornerPoints;
                if (cornerPoints == null) {
                    return null;
                }
                // The extremes start at opposite limits so the first point sets all four edges;
                // corners (2,8) and (6,1) give Rect(2, 1, 6, 8).
                int left = Integer.MAX_VALUE;
                int right = Integer.MIN_VALUE;
                int top = Integer.MAX_VALUE;
                int bottom = Integer.MIN_VALUE;
                // An empty but non-null array skips the loop and yields left and top at
                // Integer.MAX_VALUE and right and bottom at Integer.MIN_VALUE.
                for (Point point : cornerPoints) {
                    left = Math.min(left, point.x);
                    right = Math.max(right, point.x);
                    top = Math.min(top, point.y);
                    bottom = Math.max(bottom, point.y);
                }

                return new Rect(left, top, right, bottom);
            }
            default: {
                ShapeParcel parcel = (ShapeParcel) wrapper.value;
                if (parcel.cornerPoints == null) {
                    return null;
                }
                // Same min/max scan as the barcode branch, run over the ShapeParcel's corners.
                int left = Integer.MAX_VALUE;
                int right = Integer.MIN_VALUE;
                int top = Integer.MAX_VALUE;
                int bottom = Integer.MIN_VALUE;
                for (int i = 0; i < parcel.cornerPoints.length; i++) {
                    Point point = parcel.cornerPoints[i];
                    left = Math.min(left, point.x);
                    right = Math.max(right, point.x);
                    top = Math.min(top, point.y);
                    bottom = Math.max(bottom, point.y);
                }

                return new Rect(left, top, right, bottom);
            }
        }
    }

    /**
     * Returns the parcel's own array rather than a copy, which is why the constructor's in-place
     * mapping changes the shape.
     */
    private static Point[] cornerPoints(ShapeWrapper wrapper) {
        switch (wrapper.kind) {
            case 0:
                return ((BarcodeParcel) wrapper.value).cornerPoints;
            default:
                return ((ShapeParcel) wrapper.value).cornerPoints;
        }
    }
}
