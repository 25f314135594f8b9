// Stands in for Material's BottomSheetDialog as its window-insets listener reads it (the library keeps these members
// private): the sheet view, the current edge-to-edge callback and the behavior whose callbacks it registers with.
package dialog;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DialogHolder {
    public View context;
    public PanelInsetsListener insets;
    public final Host host = new Host();

    // BottomSheetBehavior's callback list.
    public static class Host {
        public final List<PanelInsetsListener> listeners = new ArrayList<>();

        public void addListener(PanelInsetsListener listener) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }
}
