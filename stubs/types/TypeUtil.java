// Stands in for Gson's $Gson$Types under the R8 name the merged copies use; hands on to Gson.
package types;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public final class TypeUtil {
    private TypeUtil() {
    }

    public static Type normalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }
}
