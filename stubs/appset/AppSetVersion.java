// Stands in for Play services App Set ID's feature version constant (play-services-appset, no registry serves it here).
package appset;

public final class AppSetVersion {
    public static final int VERSION = 1;

    private AppSetVersion() {
    }
}
