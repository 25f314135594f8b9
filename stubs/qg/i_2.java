// Adapter for kotlin-reflect's shaded protobuf CodedOutputStream under its obfuscated name, handing on to it (the real
// class is final). Messages here are the copies' own (b_2), so message fields are written as tag, length and body.
// k = newInstance, c = computeInt32Size, d = computeInt32SizeNoTag, e = computeMessageSize, j = flush, p = writeInt32,
// q = writeInt32NoTag, r = writeMessage, u = writeRawBytes, y = writeRawVarint32.
package qg;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;

public final class i_2 {
    public final CodedOutputStream output;

    public i_2(CodedOutputStream output) {
        this.output = output;
    }

    public static i_2 k(OutputStream stream, int bufferSize) {
        return new i_2(CodedOutputStream.newInstance(stream, bufferSize));
    }

    public static int c(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    public static int d(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    public static int e(int fieldNumber, b_2 message) {
        int size = message.c();
        return CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeRawVarint32Size(size) + size;
    }

    public void j() throws IOException {
        output.flush();
    }

    public void p(int fieldNumber, int value) {
        try {
            output.writeInt32(fieldNumber, value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void q(int value) {
        try {
            output.writeInt32NoTag(value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void r(int fieldNumber, b_2 message) {
        try {
            output.writeTag(fieldNumber, 2); // wire type 2: length-delimited
            output.writeRawVarint32(message.c());
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        message.f(this);
    }

    public void u(g_2 bytes) {
        try {
            output.writeRawBytes(bytes.bytes);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void y(int value) {
        try {
            output.writeRawVarint32(value);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // The copies' writers declare no IOException, as the obfuscated originals did; it passes through unchanged.
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
