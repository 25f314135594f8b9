// Stands in for an R8-merged Runnable under its obfuscated name; kind 27 (oss-licenses, posted by ComponentAdapter.loadLicenses)
// scrolls the licence text to the saved offset w0.
package androidx.activity;

import android.text.Layout;

import com.google.android.gms.oss.licenses.OssLicensesActivity;

import app.integration.ComponentAdapter;

public final class b_2 implements Runnable {
    private final Object owner;
    private final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        OssLicensesActivity activity = (OssLicensesActivity) ((ComponentAdapter) owner).value;
        Layout layout = activity.v0.getLayout();
        if (layout != null) {
            activity.u0.scrollTo(0, layout.getLineTop(layout.getLineForOffset(activity.w0)));
        }
    }
}
