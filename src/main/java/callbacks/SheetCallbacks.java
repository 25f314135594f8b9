package callbacks;

import functional.invoke.NullaryFunction;

/** Callbacks shared by bottom sheets. */
public final class SheetCallbacks {
    /** What a sheet runs when it goes and its caller asks for nothing more. */
    public static final NullaryFunction defaultCallback = () -> kotlin.Unit.INSTANCE;

    private SheetCallbacks() {
    }
}
