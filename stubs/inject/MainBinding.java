// Stands in for a Google Mobile Ads internal (class) that the first commit's ads wiring uses; it serves no ad.
package inject;

public class MainBinding {
    public MainBinding(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
    }
}
