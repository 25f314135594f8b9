// Stands in for Firebase-encoders' EncoderConfig under its obfuscated name (a = registerEncoder).
package l9;

public interface b_2 {
    void a(Class type, Object encoder);
}
