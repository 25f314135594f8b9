// Stands in for Coil 1.x's StrongMemoryCache under its obfuscated names (trimMemory, get, set).
package e3;

import android.graphics.Bitmap;

public interface x_2 {
    void a(int level);

    p_2 c(l_2 key);

    void h(l_2 key, Bitmap bitmap, boolean isSampled);
}
