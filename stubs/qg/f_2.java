// Adapter for kotlin-reflect's shaded protobuf ByteString.Output under its obfuscated name, handing on to it (the real
// class is final): g() is toByteString.
package qg;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

public final class f_2 extends OutputStream {
    public final ByteString.Output output = ByteString.newOutput();

    @Override
    public void write(int b) {
        output.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        output.write(b, off, len);
    }

    public g_2 g() {
        return new g_2(output.toByteString());
    }
}
