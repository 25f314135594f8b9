/*
 * Declares flags read from the measurement content Uri through a FlagFactory. Only the
 * app-in-background boolean, whose default is false, is kept in a field; the results of the other
 * three create calls are discarded.
 */
package app.data;

import android.net.Uri;

public final class MeasurementFlags implements AztecCodeUtil {
    public static final ConfigFlag APP_IN_BACKGROUND_FLAG;

    static {
        Uri uri = FlagUris.contentUri("com.google.android.gms.measurement");
        FlagFactory factory = new FlagFactory(null, uri, false, true);
        factory.createLong("measurement.id.lifecycle.app_in_background_parameter", 0L);
        factory.createBoolean("measurement.lifecycle.app_backgrounded_tracking", true);
        APP_IN_BACKGROUND_FLAG = factory.createBoolean("measurement.lifecycle.app_in_background_parameter", false);
        factory.createLong("measurement.id.lifecycle.app_backgrounded_tracking", 0L);
    }
}
