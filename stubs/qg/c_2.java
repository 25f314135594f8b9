// Stands in for kotlin-reflect's shaded protobuf Parser under its R8 name; only the members DescriptorHelper calls:
// c = parsePartialFrom(InputStream, registry), a = checkMessageInitialized. qg.a0_2 implements it.
package qg;

import java.io.InputStream;

public interface c_2 {
    b_2 c(InputStream input, k_2 extensionRegistry);

    void a(b_2 message);
}
