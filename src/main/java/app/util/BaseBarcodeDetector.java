/*
 * Declares an abstract binder stub that implements NativeBarcodeDetectorCreator and exposes a
 * DEFAULT_VALUE constant of zero.
 */
package app.util;

public abstract class BaseBarcodeDetector extends BinderStub implements NativeBarcodeDetectorCreator {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
