// Adapter: opens the served zxing core's package-private Data Matrix look-ahead (HighLevelEncoder.lookAheadTest) to app.util.AppUtils.
package com.google.zxing.datamatrix.encoder;

public final class LookAhead {
    public static int test(CharSequence msg, int startPos, int currentMode) {
        return HighLevelEncoder.lookAheadTest(msg, startPos, currentMode);
    }
}
