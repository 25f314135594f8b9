// Stands in for appcompat's ToolbarActionBar as app.core.ActionHandler reads it: its decor toolbar (ToolbarWidgetWrapper) and window callback.
// The merged copies name the decor toolbar decorToolbar (ActionHandler) or toolbar (DelegateHolder): one wrapper, held in both.
package app.core;

import android.view.Window;

public class PanelHost {
    public Object decorToolbar;
    public Object toolbar;
    public Window.Callback windowCallback;
}
