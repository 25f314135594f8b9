// Stands in for ML Kit's shaded protobuf-lite InvalidProtocolBufferException (e = truncatedMessage).
package g6;

import java.io.IOException;

public class q1_2 extends IOException {
    public q1_2(String message) {
        super(message);
    }

    public q1_2(IOException cause) {
        super(cause);
    }

    public static q1_2 e() {
        return new q1_2("");
    }
}
