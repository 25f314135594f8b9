// Adapter for kotlin-reflect's shaded protobuf CodedInputStream under its obfuscated name, handing on to it (the real
// class is final). o = readTag, l = readInt32, d = pushLimit, b = getBytesUntilLimit, r = skipField, h = readMessage.
// The field h holds the limit that p() (popLimit) restores, as the copies set it before calling p().
package qg;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;

public final class h_2 {
    public final CodedInputStream input;
    public int h;

    public h_2(CodedInputStream input) {
        this.input = input;
    }

    public int o() throws IOException {
        return input.readTag();
    }

    public int l() throws IOException {
        return input.readInt32();
    }

    public int d(int byteLimit) throws IOException {
        return input.pushLimit(byteLimit);
    }

    public int b() {
        return input.getBytesUntilLimit();
    }

    public void p() {
        input.popLimit(h);
    }

    public boolean r(int tag, i_2 unknownFieldsOutput) throws IOException {
        return input.skipField(tag, unknownFieldsOutput.output);
    }

    public b_2 h(a0_2 parser, k_2 extensionRegistry) throws IOException {
        int length = input.readRawVarint32();
        int oldLimit = input.pushLimit(length);
        b_2 message = parser.d(this, extensionRegistry);
        input.checkLastTagWas(0);
        input.popLimit(oldLimit);
        return message;
    }
}
