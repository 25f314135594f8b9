// Stands in for play-services-oss-licenses' licence list adapter; it lists no licences.
package app.licenses;

import android.content.Context;
import android.widget.ArrayAdapter;

public class LicenseListAdapter extends ArrayAdapter<Object> {
    public LicenseListAdapter(Context context, Object owner) {
        super(context, 0);
    }
}
