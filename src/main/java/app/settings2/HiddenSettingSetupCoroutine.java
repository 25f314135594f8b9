package app.settings2;

import android.widget.Spinner;

import androidx.appcompat.widget.l1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevio.ufo_browser.ui.setting.HiddenSettingActivity;

import com.sylevio.ufo_browser.databinding.ActivityHiddenSettingBinding;
import app.adapters.HiddenAdapter;

import kotlin.ResultKt;

public final class HiddenSettingSetupCoroutine extends xe.f_2 implements cf.c_2 {
    public final HiddenSettingActivity this$0;

    public HiddenSettingSetupCoroutine(HiddenSettingActivity hiddenSettingActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = hiddenSettingActivity;
    }

    @Override
    public Object I(Object first, Object second) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) first;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) second;
        HiddenSettingSetupCoroutine hiddenSettingSetupCoroutine = new HiddenSettingSetupCoroutine(this.this$0, continuation);
        re.l_2 unit = re.l_2.a;
        hiddenSettingSetupCoroutine.f(unit);
        return unit;
    }

    @Override
    public final Object f(Object result) {
        // If the incoming result holds a failure, it is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);
        HiddenSettingActivity hiddenSettingActivity = this.this$0;
        ActivityHiddenSettingBinding binding = hiddenSettingActivity.binding;
        // Reaching this before the activity's binding is assigned throws
        // UninitializedPropertyAccessException naming "binding".
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Spinner) binding.spinner).setOnItemSelectedListener(new l1_2(hiddenSettingActivity, 3));
        HiddenSettingActivity hiddenSettingActivity2 = this.this$0;
        ActivityHiddenSettingBinding binding2 = hiddenSettingActivity2.binding;
        if (binding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding2.recyclerView;
        HiddenAdapter adapter = new HiddenAdapter(hiddenSettingActivity2);
        hiddenSettingActivity2.adapter = adapter;
        adapter.setItems(hiddenSettingActivity2.hiddenList);
        // $id 0 makes a click delete the rule and $id 1 makes the action open the rule editor.
        // Both handlers are assigned before setAdapter attaches the adapter to the list.
        adapter.clickListener = new HiddenItemClickHandler(hiddenSettingActivity2, 0);
        adapter.actionListener = new HiddenItemClickHandler(hiddenSettingActivity2, 1);
        recyclerView.setAdapter(adapter);
        return re.l_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object value, kotlin.coroutines.Continuation continuation) {
        return new HiddenSettingSetupCoroutine(this.this$0, continuation);
    }
}
