// Stands in for the IOException type Lottie's obfuscated JSON reader throws (x3.b_2), as app.encoding2.ProtoConfigurator declares it.
package x3;

import java.io.IOException;

public class a_2 extends IOException {
    public a_2(String message) {
        super(message);
    }
}
