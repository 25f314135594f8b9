// Stands in for an obfuscated ObjectEncoder of ML Kit's Firebase-encoders logging config, registered in app.encoding2.ProtoConfigurator.registerEncoders;
// its message's fields are unknown, so it writes none.
package app.encoding2;

public final class j3_2 implements encoding.Encoder {
    public static final j3_2 a = new j3_2();

    @Override
    public void encode(Object value, Object context) {
    }
}
