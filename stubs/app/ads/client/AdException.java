// Stands in for the Google Mobile Ads internal exception that carries an ad error code.
package app.ads.client;

public class AdException extends Exception {
    public final int code;

    public AdException(int code, String message) {
        super(message);
        this.code = code;
    }
}
