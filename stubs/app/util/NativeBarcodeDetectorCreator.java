// Stands in for GMS Vision's INativeBarcodeDetectorCreator AIDL interface.
package app.util;

import android.os.IInterface;

public interface NativeBarcodeDetectorCreator extends IInterface {
}
