/*
 * Wraps a remote binder as a client proxy for the barcode scanner interface named by the
 * descriptor string.
 */
package app.util;

import android.os.IBinder;
import app.ads.wiring.BaseProxy;

public final class BarcodeScannerProxy extends BaseProxy {
    public BarcodeScannerProxy(IBinder binder) {
        super(binder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner", 4);
    }
}
