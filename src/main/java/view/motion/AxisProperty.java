/*
 * Float property that reads and writes a view's on-screen X or Y position, with the axis chosen
 * once at construction. getValue and setValue cast the target to View and call getPosition or
 * setPosition, which switch on the axis again and reject a null view. A target that is not a View
 * fails the cast.
 */
package view.motion;

import android.view.View;

import app.ui.helpers.BrowserUtilsKt;

import util.PropertyBase;

public final class AxisProperty extends PropertyBase {

    /**
     * 0 selects X, and every other value selects Y; VerticalOverscroll passes 1.
     */
    public final int axis;

    public AxisProperty(String name, int axis) {
        super(name);
        this.axis = axis;
    }

    public float getPosition(View view) {
        switch (this.axis) {
            case X:
                BrowserUtilsKt.requireParameterNotNull(view, "view");
                // getX includes the view's translation, so writing through setPosition moves the
                // view by changing its translation.
                return view.getX();
            default:
                BrowserUtilsKt.requireParameterNotNull(view, "view");
                return view.getY();
        }
    }

    public void setPosition(View view, float value) {
        switch (this.axis) {
            case X:
                BrowserUtilsKt.requireParameterNotNull(view, "view");
                view.setX(value);
                return;
            default:
                BrowserUtilsKt.requireParameterNotNull(view, "view");
                view.setY(value);
        }
    }

    @Override // util.PropertyBase
    public float getValue(Object e) {
        switch (this.axis) {
            case X:
                // Both branches make the same call, so the axis is decided inside getPosition.
                return getPosition((View) e);
            default:
                return getPosition((View) e);
        }
    }

    @Override // util.PropertyBase
    public void setValue(Object e, float value) {
        switch (this.axis) {
            case X:
                setPosition((View) e, value);
                return;
            default:
                setPosition((View) e, value);
        }
    }

    /**
     * A compile-time constant, which lets it serve as a case label in the switches above.
     */
    private static final int X = 0;

}
