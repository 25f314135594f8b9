// Stands in for kotlin-reflect's BuiltInsProtoBuf under its R8 name, handing on to it: a = registerAllExtensions.
package lg;

import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf;

public final class b_2 {
    public static void a(qg.k_2 registry) {
        BuiltInsProtoBuf.registerAllExtensions(registry.registry);
    }
}
