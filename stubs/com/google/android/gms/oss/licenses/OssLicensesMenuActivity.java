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
}
