// Stands in for Google Mobile Ads' mediation adapter exception.
package app.ads.wiring;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
