// Stands in for firebase-encoders' ObjectEncoderContext under the name the first commit gives it; hands on to the real interface.
package app.encoders;

public interface DataEncoderContext extends com.google.firebase.encoders.ObjectEncoderContext {
}
