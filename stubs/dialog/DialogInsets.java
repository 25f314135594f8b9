// Stands in for Material's BottomSheetDialog.EdgeToEdgeCallback (private in the library) under an invented name: the
// callback built from the sheet view and its insets.
package dialog;

import android.view.View;

import animation.WindowInsetsValue;

public class DialogInsets extends PanelInsetsListener {
    public final View bottomSheet;
    public final WindowInsetsValue insets;

    public DialogInsets(View bottomSheet, WindowInsetsValue insets, Object marker) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
    }
}
