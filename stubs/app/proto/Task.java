// Adapter for kotlin-reflect's metadata.jvm JvmProtoBuf.StringTableTypes.Record under an invented name, for the copied
// RepeatedFieldMessage (StringTableTypes): it holds the real message and hands reading, writing and merging on to it.
package app.proto;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;

public final class Task extends qg.r_2 {
    public static qg.a0_2 parser = new qg.a0_2() {
        @Override
        public qg.b_2 d(qg.h_2 input, qg.k_2 extensionRegistry) throws qg.v_2 {
            try {
                return new Task(JvmProtoBuf.StringTableTypes.Record.PARSER.parsePartialFrom(input.input, extensionRegistry.registry));
            } catch (InvalidProtocolBufferException e) {
                throw new qg.v_2(e.getMessage());
            }
        }
    };
    public static final Task defaultInstance = new Task(JvmProtoBuf.StringTableTypes.Record.getDefaultInstance());
    public final JvmProtoBuf.StringTableTypes.Record message;

    public Task(JvmProtoBuf.StringTableTypes.Record message) {
        this.message = message;
    }

    // The other's set fields merged into a's, as the real builder's mergeFrom does.
    public static Task merge(Task a, Task b) {
        return new Task(JvmProtoBuf.StringTableTypes.Record.newBuilder(a.message).mergeFrom(b.message).buildPartial());
    }

    @Override
    public boolean b() {
        return message.isInitialized();
    }

    @Override
    public int c() {
        return message.getSerializedSize();
    }

    @Override
    public void f(qg.i_2 output) {
        try {
            message.writeTo(output.output);
        } catch (IOException e) {
            throw qg.i_2.sneakyThrow(e);
        }
    }

    @Override
    public Object d() {
        return new TaskBuilder();
    }

    @Override
    public Object e() {
        return new TaskBuilder().mergeFrom(this);
    }
}
