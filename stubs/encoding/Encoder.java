// Stands in for firebase-encoders' ObjectEncoder under the name the first commit gives it; hands on to the real interface.
// encoders.Encoder is the same interface under another name, so this one extends it.
package encoding;

public interface Encoder extends com.google.firebase.encoders.ObjectEncoder, encoders.Encoder {
}
