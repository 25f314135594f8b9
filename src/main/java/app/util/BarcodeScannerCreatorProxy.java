/*
 * Binder proxy for ML Kit's barcode scanner creator interface, passing the binder and interface
 * descriptor to BaseProxy.
 */
package app.util;

import android.os.IBinder;
import app.ads.wiring.BaseProxy;

public final class BarcodeScannerCreatorProxy extends BaseProxy implements BarcodeScannerCreator {
    public BarcodeScannerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator", 4);
    }
}
