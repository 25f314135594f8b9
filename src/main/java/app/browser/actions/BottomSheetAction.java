package app.browser.actions;

import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.databinding.FragmentBottomSheetMainBinding;

import functional.invoke.NullaryFunction;

/** Sets up the popup menu sheet once it is in place: its close control closes the activity's sheet. */
public final class BottomSheetAction implements NullaryFunction {
    public final FragmentBottomSheetMainBinding binding;
    public final MainActivity activity;

    public BottomSheetAction(FragmentBottomSheetMainBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        binding.popupMenuListClose.setOnClickListener(v -> activity.closeSheet());
        return kotlin.Unit.INSTANCE;
    }
}
