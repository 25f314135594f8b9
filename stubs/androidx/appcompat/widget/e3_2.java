// Adapter for the obfuscated name of androidx.appcompat.widget.ToolbarWidgetWrapper (appcompat): a holds the Toolbar,
// whose q() is isOverflowMenuShowing, handing on to it.
package androidx.appcompat.widget;

public class e3_2 {
    public final ToolbarView a;

    public e3_2(Toolbar toolbar) {
        this.a = new ToolbarView(toolbar);
    }

    public static final class ToolbarView {
        public final Toolbar toolbar;

        public ToolbarView(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean q() {
            return toolbar.isOverflowMenuShowing();
        }
    }
}
