// Stands in for a Google Mobile Ads internal element-to-text function of a joined list.
package app.ads.wiring;

public interface EnumNamer {
    String name(Object element);
}
