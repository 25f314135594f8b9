// Stands in for Play services measurement's AppMetadata parcel under its obfuscated name (e0 = package name, z0 = consent settings).
package app.dispatch;

public class b6_2 {
    public String e0;
    public String z0;
}
