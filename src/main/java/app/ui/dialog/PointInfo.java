/*
 * Value type for one point: its coordinates, color, size and a hold flag. It compares field by
 * field, has a matching hash and a readable toString. The constructor takes color and size as
 * given and does not clamp them to the two IntRange bounds, which are inclusive at both ends.
 */
package app.ui.dialog;

import app.ui.helpers.BrowserUtilsKt;



import kotlin.ranges.IntRange;

public final class PointInfo {
    public final float x;
    public final float y;
    public final int color;
    public final float size;
    public final boolean hold;

    /**
     * DEFAULT, ALPHA_RANGE (127 and 255) and SIZE_RANGE (10 and 35) are shared constants.
     */
    // The Kotlin companion instance (R8 merged it into app.settings2.MetadataUtils); it has no members of its own.
    public static final Object DEFAULT = new Object();
    public static final IntRange ALPHA_RANGE = new IntRange(127, 255);
    public static final IntRange SIZE_RANGE = new IntRange(10, 35);

    public PointInfo(float x, float y, int color, float size, boolean hold) {
        this.x = x;
        this.y = y;
        this.color = color;
        this.size = size;
        this.hold = hold;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointInfo)) {
            return false;
        }
        PointInfo pointInfo = (PointInfo) obj;
        // x, y and size are compared as boxed floats through areEqual, while color and hold are
        // compared directly.
        if (!BrowserUtilsKt.areEqual(this.x, pointInfo.x)) {
            return false;
        }
        if (!BrowserUtilsKt.areEqual(this.y, pointInfo.y)) {
            return false;
        }
        if (this.color != pointInfo.color) {
            return false;
        }
        if (!BrowserUtilsKt.areEqual(this.size, pointInfo.size)) {
            return false;
        }
        return this.hold == pointInfo.hold;
    }

    @Override
    public int hashCode() {
        int hashCode = Float.floatToIntBits(this.x) * 31;
        int hashCode2 = Float.floatToIntBits(this.y);
        int hashCode3 = this.color;
        int hashCode4 = Float.floatToIntBits(this.size);
        // This is the usual multiply-by-31 chain. With x, y and size all 0.0 (bits 0), color 1 and
        // hold true, it gives ((1*31)+0)*31+1 = 962.
        return (((((hashCode + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31 + (this.hold ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints, for example, PointInfo(x=1.0, y=2.0, color=-1, size=10.0, hold=false).
        return new StringBuilder("PointInfo(x=").append(this.x).append(", y=").append(this.y).append(", color=").append(this.color)
                .append(", size=").append(this.size).append(", hold=").append(this.hold).append(')').toString();
    }
}
