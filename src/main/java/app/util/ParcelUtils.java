/*
 * Writes an interface's binder into a Parcel, writing a null binder when the interface itself is
 * null, so callers need no null check.
 */
package app.util;

import android.os.IInterface;
import android.os.Parcel;

public abstract class ParcelUtils {
    static {
        ParcelUtils.class.getClassLoader();
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {
        if (iInterface == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iInterface.asBinder());
        }
    }
}
