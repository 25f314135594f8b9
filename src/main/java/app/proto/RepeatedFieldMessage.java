/*
 * Holds two repeated fields and the bytes of fields it does not recognize: a list of messages
 * parsed with Task.parser and a list of ints. The parsing constructor fills them from a stream,
 * c() computes and caches the encoded size, and f() writes the message out. f() calls c() first
 * because only c() sets packedSizeCache, which f() writes as the length of the packed ints.
 */
package app.proto;

import a4.b1_2;

import app.encoding2.CoroutineUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qg.a0_2;
import qg.m_2;
import qg.r_2;
import qg.v_2;

public final class RepeatedFieldMessage extends r_2 {
    public static a0_2 parser = new kg.a_2(27);
    public static final RepeatedFieldMessage defaultInstance = new RepeatedFieldMessage();
    /**
     * The byte length of the packed int payload alone, without tag or prefix; it stays -1 until
     * c() has run.
     */
    public int packedSizeCache = -1;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public final qg.g_2 unknownFields;
    public List items;
    public List numbers;

    static {
        defaultInstance.items = Collections.emptyList();
        defaultInstance.numbers = Collections.emptyList();
    }

    public RepeatedFieldMessage(m_2 builder, CoroutineUtil marker) {
        super(builder);
        this.unknownFields = builder.e0;
    }

    @Override
    public final boolean b() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        // A -1 means not yet checked and is turned into 1 with true returned; only a stored 0
        // gives false, and nothing in this class stores 0.
        if (initialized != 0) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        return false;
    }

    @Override
    public int c() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int itemsSize = 0;
        for (int index = 0; index < this.items.size(); index++) {
            itemsSize += qg.i_2.e(1, (qg.b_2) this.items.get(index));
        }
        int numbersSize = 0;
        for (int index = 0; index < this.numbers.size(); index++) {
            numbersSize += qg.i_2.d(((Integer) this.numbers.get(index)).intValue());
        }
        int total = itemsSize + numbersSize;
        // For example, if the numbers' sizes sum to 3, total grows by 1 plus d(3); an empty list
        // adds nothing, matching f(), which then writes no tag.
        if (!this.numbers.isEmpty()) {
            // packed field: one tag byte plus the length prefix
            total = total + 1 + qg.i_2.d(numbersSize);
        }
        this.packedSizeCache = numbersSize;
        int size = this.unknownFields.size() + total;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public b1_2 d() {
        return new RepeatedFieldMessageBuilder();
    }

    @Override
    public b1_2 e() {
        RepeatedFieldMessageBuilder builder = new RepeatedFieldMessageBuilder();
        builder.g(this);
        return builder;
    }

    @Override
    public void f(qg.i_2 output) {
        c();
        for (int index = 0; index < this.items.size(); index++) {
            output.r(1, (qg.b_2) this.items.get(index));
        }
        if (this.numbers.size() > 0) {
            // 42 is field 5 with wire type 2 (5 << 3 | 2), the tag the parser accepts for packed
            // numbers.
            output.y(42);
            output.y(this.packedSizeCache);
        }
        for (int index = 0; index < this.numbers.size(); index++) {
            output.q(((Integer) this.numbers.get(index)).intValue());
        }
        output.u(this.unknownFields);
    }

    public RepeatedFieldMessage() {
        this.unknownFields = qg.g_2.e0;
    }

    public RepeatedFieldMessage(qg.h_2 input, qg.k_2 registry, CoroutineUtil marker) throws v_2 {
        this.items = Collections.emptyList();
        this.numbers = Collections.emptyList();
        qg.f_2 unknownFieldsOutput = qg.g_2.x();
        qg.i_2 unknownFieldsCodedOutput = qg.i_2.k(unknownFieldsOutput, 1);
        boolean done = false;
        // Bit 1 marks that items now holds its own ArrayList and bit 2 the same for numbers, so
        // the shared empty lists are never added to.
        int mutableBits = 0;
        try {
            while (!done) {
                try {
                    int tag = input.o();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        if ((mutableBits & 1) != 1) {
                            this.items = new ArrayList();
                            mutableBits |= 1;
                        }
                        this.items.add(input.h(Task.parser, registry));
                    } else if (tag == 40) {
                        // Tag 40 is field 5 with wire type 0, so numbers that arrive unpacked or
                        // packed (tag 42) land in the same list.
                        if ((mutableBits & 2) != 2) {
                            this.numbers = new ArrayList();
                            mutableBits |= 2;
                        }
                        this.numbers.add(Integer.valueOf(input.l()));
                    } else if (tag == 42) {
                        int oldLimit = input.d(input.l());
                        if ((mutableBits & 2) != 2 && input.b() > 0) {
                            this.numbers = new ArrayList();
                            mutableBits |= 2;
                        }
                        while (input.b() > 0) {
                            this.numbers.add(Integer.valueOf(input.l()));
                        }
                        input.h = oldLimit;
                        input.p();
                    } else if (!input.r(tag, unknownFieldsCodedOutput)) {
                        done = true;
                    }
                } catch (v_2 e) {
                    // The partly filled message is attached as e0, so the caller gets whatever was
                    // read before the error.
                    e.e0 = this;
                    throw e;
                } catch (IOException e) {
                    v_2 exception = new v_2(e.getMessage());
                    exception.e0 = this;
                    throw exception;
                }
            }
        } finally {
            // This runs on failure too, so the lists seen through e0 are already unmodifiable and
            // unknownFields is assigned.
            if ((mutableBits & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            if ((mutableBits & 2) == 2) {
                this.numbers = Collections.unmodifiableList(this.numbers);
            }
            try {
                unknownFieldsCodedOutput.j();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.g();
            }
        }
    }
}
