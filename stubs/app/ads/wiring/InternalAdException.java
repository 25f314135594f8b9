// Stands in for the Google Mobile Ads internal exception that carries an internal ad error code.
package app.ads.wiring;

public class InternalAdException extends Exception {
    public final int code;

    public InternalAdException(int code, String message) {
        super(message);
        this.code = code;
    }
}
