/*
 * Groups a horizontal and a vertical overscroll handler with a scale target into one Motion, and
 * holds a static MiscHelper built from null and 4.
 */
package view.motion;

import app.backup.MiscHelper;

public final class MotionBundle implements Motion {

    public static final MiscHelper defaultScale = new MiscHelper(null, 4);

    public final Overscroll horizontal, vertical;
    public final ScaleTarget scale;

    public MotionBundle(Overscroll horizontal, Overscroll vertical, ScaleTarget scale) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.scale = scale;
    }

}
