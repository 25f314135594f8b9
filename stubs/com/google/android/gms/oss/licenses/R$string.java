// Stands in for the oss-licenses AAR's R.string (not served here): the AAR's license_content_error string is not in this build,
// so its id is 0 and looking it up throws Resources.NotFoundException.
package com.google.android.gms.oss.licenses;

public final class R$string {
    public static final int license_content_error = 0;

    private R$string() {
    }
}
