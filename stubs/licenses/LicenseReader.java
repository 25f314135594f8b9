// Stands in for oss-licenses' license text reader: length bytes from offset of the raw resource, or of a stream, as UTF-8.
package licenses;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class LicenseReader {
    private LicenseReader() {
    }

    public static String readLicenseText(Context context, String resourceName, long offset, int length) {
        int id = context.getResources().getIdentifier(resourceName, "raw", context.getPackageName());
        if (id == 0) {
            return null;
        }
        try (InputStream stream = context.getResources().openRawResource(id)) {
            return readLicenseStream(stream, offset, length);
        } catch (IOException e) {
            throw new RuntimeException("Failed to read license text.", e);
        }
    }

    public static String readLicenseStream(InputStream stream, long offset, int length) throws IOException {
        if (stream.skip(offset) < offset) {
            return null;
        }
        byte[] bytes = new byte[length];
        int read = 0;
        while (read < length) {
            int n = stream.read(bytes, read, length - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        return new String(bytes, 0, read, StandardCharsets.UTF_8);
    }
}
