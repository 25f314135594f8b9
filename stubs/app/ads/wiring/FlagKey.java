// Stands in for a Google Mobile Ads internal flag definition (a Flag under the name some copies use).
package app.ads.wiring;

public class FlagKey extends Flag {
    public FlagKey() {
    }

    public FlagKey(Object defaultValue) {
        super(defaultValue);
    }
}
