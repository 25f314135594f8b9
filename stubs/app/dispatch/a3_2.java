// Stands in for Play services measurement's IMeasurementService AIDL interface under its obfuscated name.
package app.dispatch;

import android.os.IInterface;

public interface a3_2 extends IInterface {
}
