// Stands in for kotlin-reflect's shaded protobuf GeneratedMessageLite under its obfuscated name, for the copied
// metadata messages (proto/, app/proto/), which read and write through the adapters h_2 and i_2. d() is
// newBuilderForType and e() toBuilder. The statics hand on to the real GeneratedMessageLite: h =
// newSingularGeneratedExtension, g = newRepeatedGeneratedExtension.
package qg;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Internal;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public abstract class r_2 implements b_2 {
    protected r_2() {
    }

    protected r_2(m_2 builder) {
    }

    public abstract Object d();

    public abstract Object e();

    public static q_2 h(MessageLite containingTypeDefaultInstance, Object defaultValue, MessageLite messageDefaultInstance,
            Internal.EnumLiteMap<?> enumTypeMap, int number, WireFormat.FieldType type, Class singularType) {
        return new q_2(GeneratedMessageLite.newSingularGeneratedExtension(containingTypeDefaultInstance, defaultValue,
                messageDefaultInstance, enumTypeMap, number, type, singularType));
    }

    public static q_2 g(MessageLite containingTypeDefaultInstance, MessageLite messageDefaultInstance,
            Internal.EnumLiteMap<?> enumTypeMap, int number, WireFormat.FieldType type, boolean isPacked, Class singularType) {
        return new q_2(GeneratedMessageLite.newRepeatedGeneratedExtension(containingTypeDefaultInstance, messageDefaultInstance,
                enumTypeMap, number, type, isPacked, singularType));
    }
}
