// Stands in for appcompat's Toolbar menu-item listener (Toolbar$1) that hands the menu view's clicks to its toolbar.
package app.toolbar;

import androidx.appcompat.widget.p_2;

public abstract class ToolbarMenuListener implements p_2 {
    public Object target;
}
