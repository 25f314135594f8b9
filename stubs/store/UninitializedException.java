// Stands in for kotlin-reflect's shaded protobuf UninitializedMessageException under an invented name, thrown when a
// built message lacks required fields.
package store;

public class UninitializedException extends RuntimeException {
    public UninitializedException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
