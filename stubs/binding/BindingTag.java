// Stands in for a constructor marker that ComponentAdapter's kind-16 constructor takes (ignored).
package binding;

public final class BindingTag {
}
