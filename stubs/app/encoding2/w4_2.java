// Stands in for an ML Kit protobuf-lite enum's forNumber under its obfuscated name (a).
package app.encoding2;

public final class w4_2 {
    private w4_2() {
    }

    public static int a(int value) {
        return 0;
    }
}
