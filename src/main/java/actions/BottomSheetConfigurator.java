/*
 * Configures a BottomSheetBehavior passed in as the function argument, or, in any mode other than
 * 0, reads the argument as a number and throws an index error; the mode field picks the branch on
 * every invoke.
 */
package actions;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import Constants.LambdaBase;
import app.ui.helpers.BrowserUtilsKt;
import core.Unit;
import functional.invoke.UnaryFunction;

public final class BottomSheetConfigurator extends LambdaBase implements UnaryFunction {
    public final int mode;
    public final int peekHeight;

    @Override
    public Object invoke(Object any) {
        switch (this.mode) {
            case 0: {
                BottomSheetBehavior thiz = (BottomSheetBehavior) any;
                BrowserUtilsKt.requireParameterNotNull(thiz, "$this$null");
                thiz.setHideable(true);
                thiz.setSaveFlags(0);
                // The value stored as peekHeight is passed here as the sheet state, not as a pixel
                // height.
                thiz.setState(this.peekHeight);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) any).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.peekHeight + ".");
            }
        }
    }

    public BottomSheetConfigurator(int peekHeight, int mode) {
        super(1);
        this.mode = mode;
        this.peekHeight = peekHeight;
    }
}
