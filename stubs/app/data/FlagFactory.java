// Stands in for Play services phenotype's PhenotypeFlag.Factory.
package app.data;

import android.net.Uri;

public final class FlagFactory {
    public FlagFactory(String prefix, Uri uri, boolean a, boolean b) {
    }

    /**
     * Both creators give null here instead of a flag.
     */
    public ConfigFlag createLong(String name, long value) {
        return null;
    }

    public ConfigFlag createBoolean(String name, boolean value) {
        return null;
    }
}
