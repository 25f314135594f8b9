// Stands in for an obfuscated message type of ML Kit's Firebase-encoders logging config, keyed in app.encoding2.ProtoConfigurator.registerEncoders.
package app.encoding2;

public final class t6_2 {
}
