// Adapter: Guava's com.google.common.base.Preconditions.checkNotNull under the name app.startup.delegate uses.
package base;

import com.google.common.base.Preconditions;

public final class Checks {
    private Checks() {}

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
