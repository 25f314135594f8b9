// Stands in for a Google Mobile Ads internal switch callback.
package adsruntime;

public interface Toggleable {
    void setEnabled(boolean enabled);
}
