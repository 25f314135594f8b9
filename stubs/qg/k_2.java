// Adapter for kotlin-reflect's shaded protobuf ExtensionRegistryLite under its obfuscated name, handing on to it.
package qg;

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;

public class k_2 {
    public final ExtensionRegistryLite registry;

    public k_2() {
        this(ExtensionRegistryLite.newInstance());
    }

    public k_2(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
