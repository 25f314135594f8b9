// Stands in for appcompat's app.ToolbarActionBar under an invented name; only the members called: the toolbar wrapper
// and the window callback.
package app.core;

import android.view.Window;

public class PanelHost {
    public Object toolbar;
    public Window.Callback windowCallback;

    public PanelHost(Object toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }
}
