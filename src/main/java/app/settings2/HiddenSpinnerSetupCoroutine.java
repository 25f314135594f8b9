package app.settings2;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.sylevio.ufo_browser.ui.setting.HiddenSettingActivity;

import com.sylevio.ufo_browser.databinding.ActivityHiddenSettingBinding;

import kotlin.ResultKt;

public final class HiddenSpinnerSetupCoroutine extends xe.f_2 implements cf.c_2 {
    public final HiddenSettingActivity this$0;
    /**
     * Text of the item to reselect after the adapter is replaced; null leaves the spinner on
     * whatever the new adapter shows first.
     */
    public final String $selectedItem;

    public HiddenSpinnerSetupCoroutine(HiddenSettingActivity hiddenSettingActivity, String selectedItem, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = hiddenSettingActivity;
        this.$selectedItem = selectedItem;
    }

    @Override
    public Object I(Object first, Object second) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) first;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) second;
        HiddenSpinnerSetupCoroutine hiddenSpinnerSetupCoroutine = new HiddenSpinnerSetupCoroutine(this.this$0, this.$selectedItem, continuation);
        re.l_2 unit = re.l_2.a;
        hiddenSpinnerSetupCoroutine.f(unit);
        return unit;
    }

    @Override
    public final Object f(Object result) {
        ResultKt.throwOnFailure(result);
        ActivityHiddenSettingBinding binding = this.this$0.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Setting a new ArrayAdapter replaces the spinner's entries, and
        // simple_spinner_dropdown_item is the platform row layout used for each one.
        HiddenSettingActivity activity;
        ((Spinner) binding.spinner)
                .setAdapter(new ArrayAdapter(activity = this.this$0, android.R.layout.simple_spinner_dropdown_item, activity.getSpinnerItems()));
        String selectedItem = this.$selectedItem;
        if (selectedItem != null) {
            int indexOf = this.this$0.getSpinnerItems().indexOf(selectedItem);
            // Index 0 and a missing item (-1) both skip setSelection. With items ["A", "B", "C"],
            // "C" gives 2 and is selected, "A" gives 0 and leaves the spinner unchanged, and "Z"
            // gives -1 and does nothing.
            if (indexOf > 0) {
                ActivityHiddenSettingBinding binding2 = this.this$0.binding;
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Spinner) binding2.spinner).setSelection(indexOf);
            }
        }
        return re.l_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object value, kotlin.coroutines.Continuation continuation) {
        return new HiddenSpinnerSetupCoroutine(this.this$0, this.$selectedItem, continuation);
    }
}
