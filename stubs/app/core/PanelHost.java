// Stands in for appcompat's ToolbarActionBar as app.core.ActionHandler reads it: its decor toolbar (ToolbarWidgetWrapper) and window callback.
package app.core;

import android.view.Window;

public class PanelHost {
    public Object decorToolbar;
    public Window.Callback windowCallback;
}
