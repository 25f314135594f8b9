// Adapter for kotlin-reflect's metadata ProtoBuf.ValueParameter under an invented name, for the copied RecordBuilder
// (ProtoBuf.Property.Builder): it holds the real message and hands reading, writing and merging on to it.
package proto;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class Extra extends qg.r_2 {
    public static qg.a0_2 parser = new qg.a0_2() {
        @Override
        public qg.b_2 d(qg.h_2 input, qg.k_2 extensionRegistry) throws qg.v_2 {
            try {
                return new Extra(ProtoBuf.ValueParameter.PARSER.parsePartialFrom(input.input, extensionRegistry.registry));
            } catch (InvalidProtocolBufferException e) {
                throw new qg.v_2(e.getMessage());
            }
        }
    };
    public static final Extra defaultInstance = new Extra(ProtoBuf.ValueParameter.getDefaultInstance());
    public final ProtoBuf.ValueParameter message;

    public Extra(ProtoBuf.ValueParameter message) {
        this.message = message;
    }

    // The other's set fields merged into a's, as the real builder's mergeFrom does.
    public static Extra merge(Extra a, Extra b) {
        return new Extra(ProtoBuf.ValueParameter.newBuilder(a.message).mergeFrom(b.message).buildPartial());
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
        return new ExtraBuilder();
    }

    @Override
    public Object e() {
        return new ExtraBuilder().mergeFrom(this);
    }
}
