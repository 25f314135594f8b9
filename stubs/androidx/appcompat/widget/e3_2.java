// Stands in for appcompat's ToolbarWidgetWrapper under its R8 name: the toolbar it wraps (a), whose q() is isOverflowMenuShowing.
package androidx.appcompat.widget;

public class e3_2 {
    public app.core.Toolbar a;
}
