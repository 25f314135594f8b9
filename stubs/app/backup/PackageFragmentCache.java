// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.backup;

public class PackageFragmentCache {
    public final java.util.Map<Object, Object> values = new java.util.LinkedHashMap<>();
}
