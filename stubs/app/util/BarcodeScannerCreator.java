// Stands in for ML Kit's IBarcodeScannerCreator AIDL interface.
package app.util;

import android.os.IInterface;

public interface BarcodeScannerCreator extends IInterface {
}
