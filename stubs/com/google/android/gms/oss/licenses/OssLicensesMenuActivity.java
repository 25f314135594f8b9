// Stand-in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity (play-services-oss-licenses, not served): the licences screen with the title set before it starts,
// listing the libraries the build uses with their licences from the app's one resource, array oss_licenses.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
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
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(getResources().getIdentifier("oss_licenses", "array", getPackageName()))));
        setContentView(list);
    }
    // Licence list state under the R8 names app.core.ActionDispatcher uses: package resources (v0), loader (x0), list (s0), adapter (t0).
    public app.client.PackageResources v0;
    public app.data.LicenseResources x0;
    public android.widget.ListView s0;
    public app.licenses.LicenseListAdapter t0;
}
