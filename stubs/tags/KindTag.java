// Stands in for a constructor marker that one ComponentAdapter constructor takes (ignored).
package tags;

public final class KindTag {
}
