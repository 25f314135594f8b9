// Stands in for androidx.core's AccessibilityNodeProviderCompat platform provider for API 26 and up under its R8 name.
package app.accessibility;

public class NodeProviderV26 extends NodeProviderBase {
    public NodeProviderV26(Object compat) {
        super(compat);
    }
}
