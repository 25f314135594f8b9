package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import com.sylevio.ufo_browser.ui.setting.HiddenSettingActivity;

/**
 * Spinner selection listener, kind picked at construction. Kind 3 (HiddenSettingSetupCoroutine) is
 * HiddenSettingActivity's host spinner: a picked host lists that host's rules.
 */
public final class l1_2 implements AdapterView.OnItemSelectedListener {
    public final Object owner;
    public final int kind;

    public l1_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ((HiddenSettingActivity) owner).onHostSelected(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
