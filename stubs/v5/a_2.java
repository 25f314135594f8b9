// Stands in for androidx.core.net.UriKt (core-ktx), as its toFile: h = toFile.
package v5;

import android.net.Uri;

import java.io.File;

public final class a_2 {
    private a_2() {
    }

    public static File h(Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            throw new IllegalArgumentException("Uri lacks 'file' scheme: " + uri);
        }
        String path = uri.getPath();
        if (path == null) {
            throw new IllegalArgumentException("Uri path is null: " + uri);
        }
        return new File(path);
    }
}
