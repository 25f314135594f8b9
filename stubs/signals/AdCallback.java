// Stands in for a Google Mobile Ads internal (class) that the first commit's ads wiring uses; it serves no ad.
package signals;

public class AdCallback {
    public AdCallback(Object a0) {
    }
}
