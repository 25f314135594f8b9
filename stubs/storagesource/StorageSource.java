// Stands in for a Google Mobile Ads internal Dagger factory or module of its component graphs; it provides nothing.
package storagesource;

public class StorageSource extends app.ads.wiring.SourceProvider {
    public static final StorageSource INSTANCE = new StorageSource();

}
