// Stands in for androidx.core's AccessibilityNodeProviderCompat platform provider (pre-API 26) under its R8 name.
package app.accessibility;

public class NodeProviderBase {
    public final Object compat;

    public NodeProviderBase(Object compat) {
        this.compat = compat;
    }
}
