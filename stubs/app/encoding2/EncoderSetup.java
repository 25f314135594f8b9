// Stands in for ML Kit's static set-up that LogEventSender runs before building an encoder; nothing to prepare here.
package app.encoding2;

public final class EncoderSetup {
    private EncoderSetup() {
    }

    public static void prepare() {
    }
}
