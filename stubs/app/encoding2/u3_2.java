// Stands in for an obfuscated ObjectEncoder of ML Kit's Firebase-encoders logging config, registered in app.encoding2.ProtoConfigurator.registerEncoders;
// its message's fields are unknown, so it writes none.
package app.encoding2;

public final class u3_2 implements encoding.Encoder {
    public static final u3_2 a = new u3_2();

    @Override
    public void encode(Object value, Object context) {
    }
}
