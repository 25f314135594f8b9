// Adapter for kotlin-reflect's metadata ProtoBuf.Type under an invented name, for the copied RecordBuilder
// (ProtoBuf.Property.Builder): it holds the real message and hands reading, writing and merging on to it.
package proto;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class Metadata extends qg.r_2 {
    public static qg.a0_2 parser = new qg.a0_2() {
        @Override
        public qg.b_2 d(qg.h_2 input, qg.k_2 extensionRegistry) throws qg.v_2 {
            try {
                return new Metadata(ProtoBuf.Type.PARSER.parsePartialFrom(input.input, extensionRegistry.registry));
            } catch (InvalidProtocolBufferException e) {
                throw new qg.v_2(e.getMessage());
            }
        }
    };
    public static final Metadata defaultInstance = new Metadata(ProtoBuf.Type.getDefaultInstance());
    public final ProtoBuf.Type message;

    public Metadata(ProtoBuf.Type message) {
        this.message = message;
    }

    // The other's set fields merged into a's, as the real builder's mergeFrom does.
    public static Metadata merge(Metadata a, Metadata b) {
        return new Metadata(ProtoBuf.Type.newBuilder(a.message).mergeFrom(b.message).buildPartial());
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
        return new Builder();
    }

    @Override
    public Object e() {
        return new Builder().mergeFrom(this);
    }

    // The builder: merging combines the messages as the real builder does.
    public static final class Builder extends qg.m_2 {
        public Metadata current = Metadata.defaultInstance;

        public Builder mergeFrom(Metadata other) {
            this.current = Metadata.merge(this.current, other);
            return this;
        }

        public Metadata buildPartial() {
            return this.current;
        }
    }
}
