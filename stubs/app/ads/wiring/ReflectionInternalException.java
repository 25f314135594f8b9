// Stands in for kotlin-reflect's KotlinReflectionInternalError under an invented name (the int is the caller's kind tag).
package app.ads.wiring;

public final class ReflectionInternalException extends Error {
    public ReflectionInternalException(String message, int kind) {
        super(message);
    }
}
