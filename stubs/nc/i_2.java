// Stands in for jaredrummler colorpicker's ColorPickerDialogListener (not in the build): a = onDialogDismissed, b = onColorSelected.
package nc;

public interface i_2 {
    void a(int dialogId);

    void b(int dialogId, int color);
}
