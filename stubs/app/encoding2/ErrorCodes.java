// Stands in for an ML Kit internal constant holder that WorkerTask kind 9 reads (code).
package app.encoding2;

public final class ErrorCodes {
    public static int code;

    private ErrorCodes() {
    }
}
