// Stands in for kotlin-reflect's metadata ProtoBuf.Property under an invented name, the message the copied
// RecordBuilder builds (its own class is not in the first commit). Field numbers are Property's: minVersion flags (11,
// default 518), maxVersion old_flags (1, default 2054), depth name (2, required), header return_type (3), height
// return_type_id (9), entries type_parameter (4), footer receiver_type (5), offset receiver_type_id (10), tags
// context_receiver_type (12), chunks context_receiver_type_id (13, packed), extension setter_value_parameter (6), limit
// getter_flags (7), ratio setter_flags (8), labels version_requirement (31). Bits in bitField: 1 minVersion, 2
// maxVersion, 4 depth, 8 header, 16 height, 32 footer, 64 offset, 128 extension, 256 limit, 512 ratio.
package proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.encoding2.ClassIdUtil;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;

public final class Record extends qg.o_2 {
    public static qg.a0_2 parser = new MessageParser(0);
    public static final Record defaultInstance = new Record();
    public int bitField;
    public int minVersion = 518;
    public int maxVersion = 2054;
    public int depth;
    public Metadata header = Metadata.defaultInstance;
    public int height;
    public List entries = Collections.emptyList();
    public Metadata footer = Metadata.defaultInstance;
    public int offset;
    public List tags = Collections.emptyList();
    public List chunks = Collections.emptyList();
    public Extra extension = Extra.defaultInstance;
    public int limit;
    public int ratio;
    public List labels = Collections.emptyList();
    public final qg.g_2 unknownFields;
    public int memoizedSize = -1;
    public int chunksSize;

    public Record(RecordBuilder builder, ClassIdUtil marker) {
        super(builder);
        this.unknownFields = builder.e0;
    }

    public Record() {
        this.unknownFields = qg.g_2.e0;
    }

    public Record(qg.h_2 input, qg.k_2 extensionRegistry) throws qg.v_2 {
        qg.f_2 unknownFieldsBuilder = qg.g_2.x();
        qg.i_2 unknownFieldsOutput = qg.i_2.k(unknownFieldsBuilder, 1);
        List entries = new ArrayList();
        List tags = new ArrayList();
        List chunks = new ArrayList();
        List labels = new ArrayList();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.o();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.bitField |= 2;
                        this.maxVersion = input.l();
                        break;
                    case 16:
                        this.bitField |= 4;
                        this.depth = input.l();
                        break;
                    case 26:
                        this.header = readMetadata(input, extensionRegistry, (this.bitField & 8) == 8 ? this.header : null);
                        this.bitField |= 8;
                        break;
                    case 34:
                        entries.add(input.input.readMessage(ProtoBuf.TypeParameter.PARSER, extensionRegistry.registry));
                        break;
                    case 42:
                        this.footer = readMetadata(input, extensionRegistry, (this.bitField & 32) == 32 ? this.footer : null);
                        this.bitField |= 32;
                        break;
                    case 50: {
                        Extra read = (Extra) input.h(Extra.parser, extensionRegistry);
                        this.extension = (this.bitField & 128) == 128 ? Extra.merge(this.extension, read) : read;
                        this.bitField |= 128;
                        break;
                    }
                    case 56:
                        this.bitField |= 256;
                        this.limit = input.l();
                        break;
                    case 64:
                        this.bitField |= 512;
                        this.ratio = input.l();
                        break;
                    case 72:
                        this.bitField |= 16;
                        this.height = input.l();
                        break;
                    case 80:
                        this.bitField |= 64;
                        this.offset = input.l();
                        break;
                    case 88:
                        this.bitField |= 1;
                        this.minVersion = input.l();
                        break;
                    case 98:
                        tags.add(input.h(Metadata.parser, extensionRegistry));
                        break;
                    case 104:
                        chunks.add(input.l());
                        break;
                    case 106:
                        readPacked(input, chunks);
                        break;
                    case 248:
                        labels.add(input.l());
                        break;
                    case 250:
                        readPacked(input, labels);
                        break;
                    default:
                        if (!this.o(input, unknownFieldsOutput, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (qg.v_2 e) {
            e.e0 = this;
            throw e;
        } catch (IOException e) {
            qg.v_2 wrapped = new qg.v_2(e.getMessage());
            wrapped.e0 = this;
            throw wrapped;
        } finally {
            this.entries = Collections.unmodifiableList(entries);
            this.tags = Collections.unmodifiableList(tags);
            this.chunks = Collections.unmodifiableList(chunks);
            this.labels = Collections.unmodifiableList(labels);
            qg.g_2 unknown = qg.g_2.e0;
            try {
                unknownFieldsOutput.j();
            } catch (IOException ignored) {
            } finally {
                unknown = unknownFieldsBuilder.g();
            }
            this.unknownFields = unknown;
            this.e0.i();
        }
    }

    private static Metadata readMetadata(qg.h_2 input, qg.k_2 extensionRegistry, Metadata earlier) throws IOException {
        Metadata read = (Metadata) input.h(Metadata.parser, extensionRegistry);
        return earlier == null ? read : Metadata.merge(earlier, read);
    }

    private static void readPacked(qg.h_2 input, List values) throws IOException {
        input.h = input.d(input.l());
        while (input.b() > 0) {
            values.add(input.l());
        }
        input.p();
    }

    public boolean hasHeader() {
        return (this.bitField & 8) == 8;
    }

    public boolean hasFooter() {
        return (this.bitField & 32) == 32;
    }

    public boolean hasOffset() {
        return (this.bitField & 64) == 64;
    }

    @Override
    public qg.b_2 a() {
        return defaultInstance;
    }

    // name is required; set messages must be initialized themselves.
    @Override
    public boolean b() {
        // Unlike the generated ProtoBuf.Property, whose isInitialized caches its answer in a
        // memoized byte, this stub recomputes the whole check on every call, walking all entries
        // and tags again each time; the answer is the same, only not cached.
        if ((this.bitField & 4) != 4) {
            return false;
        }
        if (hasHeader() && !this.header.b() || hasFooter() && !this.footer.b()
                || (this.bitField & 128) == 128 && !this.extension.b()) {
            return false;
        }
        for (Object entry : this.entries) {
            if (!((ProtoBuf.TypeParameter) entry).isInitialized()) {
                return false;
            }
        }
        for (Object type : this.tags) {
            if (!((Metadata) type).b()) {
                return false;
            }
        }
        return this.i();
    }

    @Override
    public int c() {
        if (this.memoizedSize != -1) {
            return this.memoizedSize;
        }
        int size = 0;
        if ((this.bitField & 2) == 2) size += qg.i_2.c(1, this.maxVersion);
        if ((this.bitField & 4) == 4) size += qg.i_2.c(2, this.depth);
        if ((this.bitField & 8) == 8) size += qg.i_2.e(3, this.header);
        for (Object entry : this.entries) size += CodedOutputStream.computeMessageSize(4, (ProtoBuf.TypeParameter) entry);
        if ((this.bitField & 32) == 32) size += qg.i_2.e(5, this.footer);
        if ((this.bitField & 128) == 128) size += qg.i_2.e(6, this.extension);
        if ((this.bitField & 256) == 256) size += qg.i_2.c(7, this.limit);
        if ((this.bitField & 512) == 512) size += qg.i_2.c(8, this.ratio);
        if ((this.bitField & 16) == 16) size += qg.i_2.c(9, this.height);
        if ((this.bitField & 64) == 64) size += qg.i_2.c(10, this.offset);
        if ((this.bitField & 1) == 1) size += qg.i_2.c(11, this.minVersion);
        for (Object type : this.tags) size += qg.i_2.e(12, (qg.b_2) type);
        int packed = 0;
        for (Object id : this.chunks) packed += qg.i_2.d((Integer) id);
        this.chunksSize = packed;
        if (!this.chunks.isEmpty()) size += 1 + qg.i_2.d(packed) + packed;
        for (Object requirement : this.labels) size += 2 + qg.i_2.d((Integer) requirement);
        size += this.j() + this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public void f(qg.i_2 output) {
        this.c();
        dispatch.ExtensionSet extensionWriter = this.n();
        if ((this.bitField & 2) == 2) output.p(1, this.maxVersion);
        if ((this.bitField & 4) == 4) output.p(2, this.depth);
        if ((this.bitField & 8) == 8) output.r(3, this.header);
        try {
            for (Object entry : this.entries) output.output.writeMessage(4, (ProtoBuf.TypeParameter) entry);
        } catch (IOException e) {
            throw qg.i_2.sneakyThrow(e);
        }
        if ((this.bitField & 32) == 32) output.r(5, this.footer);
        if ((this.bitField & 128) == 128) output.r(6, this.extension);
        if ((this.bitField & 256) == 256) output.p(7, this.limit);
        if ((this.bitField & 512) == 512) output.p(8, this.ratio);
        if ((this.bitField & 16) == 16) output.p(9, this.height);
        if ((this.bitField & 64) == 64) output.p(10, this.offset);
        if ((this.bitField & 1) == 1) output.p(11, this.minVersion);
        for (Object type : this.tags) output.r(12, (qg.b_2) type);
        if (!this.chunks.isEmpty()) {
            output.y(106);
            output.y(this.chunksSize);
            for (Object id : this.chunks) output.q((Integer) id);
        }
        for (Object requirement : this.labels) output.p(31, (Integer) requirement);
        extensionWriter.writeUntil(200, output);
        output.u(this.unknownFields);
    }

    @Override
    public RecordBuilder d() {
        return new RecordBuilder();
    }

    @Override
    public RecordBuilder e() {
        return new RecordBuilder().mergeFrom(this);
    }
}
