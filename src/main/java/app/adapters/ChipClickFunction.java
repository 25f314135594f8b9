/*
 * Turns a two-argument function call into a chip click on a SelectorInfoAdapter. The generic
 * invoke unboxes the index and casts the chip, then the typed invoke forwards both to chipClick.
 */
package app.adapters;

import kotlin.Unit;
import functional.invoke.BinaryFunction;
import app.ui.helpers.BrowserUtilsKt;

public final class ChipClickFunction extends kotlin.jvm.internal.Lambda<Object> implements BinaryFunction {
    public final int variant;
    public final Object receiver;

    public ChipClickFunction(Object receiver, int variant) {
        super(2);
        this.receiver = receiver;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object chipIndex, Object chip) {
        // The index arrives boxed as a Number. An argument of any other type, or a chip that is
        // not a ChipInfo, fails here with a ClassCastException.
        invoke(((Number) chipIndex).intValue(), (ChipInfo) chip);
        return Unit.INSTANCE;
    }

    public final void invoke(int chipIndex, ChipInfo chip) {
        BrowserUtilsKt.requireParameterNotNull(chip, "p1");
        ((SelectorInfoAdapter) receiver).chipClick(chipIndex, chip);
    }
}
