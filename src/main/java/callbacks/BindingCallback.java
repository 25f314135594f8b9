package callbacks;

import com.sylevio.ufo_browser.databinding.FragmentBottomSheetMainBinding;

import functional.invoke.NullaryFunction;

/** Runs when the popup menu sheet shows (kind 3): its list starts at the first row. */
public final class BindingCallback implements NullaryFunction {
    public final FragmentBottomSheetMainBinding binding;
    public final int kind;

    public BindingCallback(FragmentBottomSheetMainBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        binding.popupMenuList.scrollToPosition(0);
        return kotlin.Unit.INSTANCE;
    }
}
