// Adapter for kotlin-reflect's shaded protobuf GeneratedMessageLite.GeneratedExtension under its obfuscated name. The
// real class can only be made by GeneratedMessageLite, so this holds the one it made.
package qg;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public final class q_2 {
    public final GeneratedMessageLite.GeneratedExtension<?, ?> extension;

    public q_2(GeneratedMessageLite.GeneratedExtension<?, ?> extension) {
        this.extension = extension;
    }

    public int getNumber() {
        return extension.getNumber();
    }
}
