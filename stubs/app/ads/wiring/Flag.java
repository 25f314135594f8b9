// Stands in for a Google Mobile Ads internal flag definition (with the value it has when no flag source overrides it).
package app.ads.wiring;

public class Flag {
    public final Object defaultValue;

    public Flag() {
        this(null);
    }

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
