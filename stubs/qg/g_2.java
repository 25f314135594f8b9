// Adapter for kotlin-reflect's shaded protobuf ByteString under its obfuscated name, handing on to it. ByteString
// cannot be subclassed outside its package, so this holds one. e0 is EMPTY, x() newOutput, g() concat.
package qg;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

public final class g_2 {
    public static final g_2 e0 = new g_2(ByteString.EMPTY);
    public final ByteString bytes;

    public g_2(ByteString bytes) {
        this.bytes = bytes;
    }

    public static f_2 x() {
        return new f_2();
    }

    public int size() {
        return bytes.size();
    }

    public g_2 g(g_2 other) {
        return new g_2(bytes.concat(other.bytes));
    }
}
