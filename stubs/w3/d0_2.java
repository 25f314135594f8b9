// Stands in for Lottie's ValueParser under its obfuscated name (n = parse), as the app.encoding2.ProtoConfigurator copy implements it.
package w3;

public interface d0_2 {
    Object n(x3.b_2 reader, float scale) throws x3.a_2;
}
