// Stands in for Play services phenotype's PhenotypeFlag content-URI helper.
package app.data;

import android.net.Uri;

public final class FlagUris {
    private FlagUris() {
    }

    public static Uri contentUri(String packageName) {
        return null;
    }
}
