// Stands in for the Google Mobile Ads internal device-id helper (the hashed ANDROID_ID used as the test-device id).
package app.ads.wiring;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class DeviceIds {
    public static String getTestDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (androidId == null) {
            androidId = "emulator";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(androidId.getBytes());
            return String.format(Locale.US, "%032X", new BigInteger(1, md5.digest()));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
