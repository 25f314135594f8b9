// Stands in for play-services-oss-licenses' licence screen (not served here) with the obfuscated fields ComponentAdapter's
// loadLicenses fills: s0 the entry, t0 its text, u0/v0 the scroll and text views, w0 the saved scroll offset, x0 a given text,
// y0 the resource package, A0 that package's resources.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Optional;

import entries.LicenseEntry;
import resources.PackageResources;

public class OssLicensesActivity extends Activity {
    public LicenseEntry s0;
    public String t0;
    public ScrollView u0;
    public TextView v0;
    public int w0;
    public Optional<String> x0 = Optional.empty();
    public Optional<String> y0 = Optional.empty();
    public PackageResources A0;
}
