// Stands in for kotlin-reflect's shaded protobuf Parser under its obfuscated name, for the copied metadata messages:
// d(input, registry) is parsePartialFrom; c and a (qg.c_2) are parsePartialFrom(InputStream) and checkMessageInitialized.
package qg;

import java.io.IOException;
import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;

public abstract class a0_2 implements c_2 {
    public abstract b_2 d(h_2 input, k_2 extensionRegistry) throws v_2;

    @Override
    public b_2 c(InputStream input, k_2 extensionRegistry) {
        CodedInputStream coded = CodedInputStream.newInstance(input);
        try {
            b_2 message = d(new h_2(coded), extensionRegistry);
            coded.checkLastTagWas(0);
            return message;
        } catch (IOException e) {
            throw a0_2.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public void a(b_2 message) {
        if (message != null && !message.b()) {
            throw a0_2.<RuntimeException>rethrow(new v_2("Message was missing required fields."));
        }
    }

    // Lets the parser's IOException pass unchanged where the callers declare none, as the R8-built code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
