// Adapter naming Coil's coil.decode.DataSource (served by coil-base) from its unboxed code (ordinal + 1, 0 for null).
package app.ads.wiring;

import coil.decode.DataSource;

public final class DataSourceNames {
    public static String nameOf(int code) {
        return code == 0 ? "null" : DataSource.values()[code - 1].name();
    }
}
