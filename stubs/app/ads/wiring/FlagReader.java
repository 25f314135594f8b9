// Stands in for the Google Mobile Ads internal flag reader; with no flag source it has no value for any flag.
package app.ads.wiring;

public final class FlagReader {
    public Object get(Flag flag) {
        return null;
    }
}
