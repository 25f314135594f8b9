// Stands in for a Google Mobile Ads internal helper (list builder factory).
package app.ads.wiring;

public class DataHelper {
    public static ListBuilder2 createBuilder() {
        return new ListBuilder2();
    }
}
