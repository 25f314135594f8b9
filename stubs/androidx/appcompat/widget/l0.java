// Stands in for appcompat's AppCompatSpinner.DropdownPopup (R8 name l0): the spinner's list popup with its spinner (K0) and adapter (H0).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListAdapter;

public class l0 extends ListPopupWindow {
    public AppCompatSpinner K0;
    public ListAdapter H0;

    public l0(Context context) {
        super(context);
    }
}
