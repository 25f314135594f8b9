// Stands in for oss-licenses' License entry: where its text lies (path of a jar, or empty for the app's own resource; offset, length).
package entries;

public class LicenseEntry {
    public String path = "";
    public long offset;
    public int length;
}
