// Stands in for firebase-encoders' ObjectEncoder under the name the first commit gives it; hands on to the real interface.
package encoders;

public interface Encoder extends com.google.firebase.encoders.ObjectEncoder, BaseEncoder {
}
