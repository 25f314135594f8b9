// Stands in for the Google Mobile Ads internal flag reader; with no flag source each flag reads as its default.
package app.ads.wiring;

public final class FlagReader {
    public Object get(Flag flag) {
        return flag == null ? null : flag.defaultValue;
    }
}
