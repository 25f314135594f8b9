// Stands in for firebase-encoders' EncodingException (final there, so not extended) under the name ML Kit's LogEventSender copy uses.
package encoders;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
