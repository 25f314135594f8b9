// Adapter: play-services-basement's LibraryVersion under the name ML Kit's copy (DispatchCallable) uses; lookup = getVersion.
package registry;

import com.google.android.gms.common.internal.LibraryVersion;

public final class TypeRegistry {
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    private TypeRegistry() {
    }

    public String lookup(String key) {
        return LibraryVersion.getInstance().getVersion(key);
    }
}
