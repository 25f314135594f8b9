// Stands in for a Google Mobile Ads internal privacy state; with no ads nothing is restricted.
package adcore;

public class PrivacyHolder {
    public boolean restricted;

    public boolean isRestricted() {
        return restricted;
    }
}
