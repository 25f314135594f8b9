// Stands in for firebase-encoders' ObjectEncoder under its obfuscated name; hands on to the real interface.
package k9;

public interface d_2 extends com.google.firebase.encoders.ObjectEncoder {
}
