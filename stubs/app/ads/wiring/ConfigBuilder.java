// Stands in for a Google Mobile Ads internal (class) that the first commit's ads wiring uses; it serves no ad.
package app.ads.wiring;

public class ConfigBuilder {
    public Object builder;
    public Object key;
    public Object value;
    public Object build() {
        return null;
    }
}
