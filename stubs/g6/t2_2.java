// Stands in for ML Kit's shaded protobuf-lite Schema (c = mergeFrom, h = makeImmutable).
package g6;

import java.io.IOException;

public interface t2_2 {
    void c(Object message, byte[] data, int position, int limit, app.data.ParserContext registers) throws IOException;

    void h(Object message);
}
