/*
 * Checked exception that pairs a message with an integer error code; both constructors pass the
 * message to the superclass first and then reject an empty message.
 */
package app.core.error;

import com.google.android.gms.common.internal.Preconditions;

public class CodedException extends Exception {
    public final int errorCode;

    public CodedException(String message, int errorCode) {
        super(message);
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        this.errorCode = errorCode;
    }

    public CodedException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        this.errorCode = errorCode;
    }
}
