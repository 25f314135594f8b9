// Stands in for androidx.core's AccessibilityNodeInfoCompat under the R8 name the merged copies use.
package app.accessibility;

public class NodeInfo {
}
