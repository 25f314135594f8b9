// Adapter for kotlin-reflect's shaded protobuf WireFormat.FieldType under its obfuscated name: the constants called,
// which are the library's own.
package qg;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public final class m0_2 {
    public static final WireFormat.FieldType MESSAGE = WireFormat.FieldType.MESSAGE;
    public static final WireFormat.FieldType INT32 = WireFormat.FieldType.INT32;
    public static final WireFormat.FieldType BOOL = WireFormat.FieldType.BOOL;

    private m0_2() {
    }
}
