// Stand-in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity (play-services-oss-licenses, not served): the licences screen with the title set before it starts.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

public class OssLicensesMenuActivity extends AppCompatActivity {
    private static String activityTitle;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }
    }
    // Licence list state under the R8 names app.core.ActionDispatcher uses: package resources (v0), loader (x0), list (s0), adapter (t0).
    public app.client.PackageResources v0;
    public app.data.LicenseResources x0;
    public android.widget.ListView s0;
    public app.licenses.LicenseListAdapter t0;
}
