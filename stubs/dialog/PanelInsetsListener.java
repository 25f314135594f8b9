// Stands in for Material's BottomSheetBehavior.BottomSheetCallback under an invented name, as the bottom sheet
// dialog's edge-to-edge callback registers with it.
package dialog;

public class PanelInsetsListener {
}
