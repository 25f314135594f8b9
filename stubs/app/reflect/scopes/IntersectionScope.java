// Stands in for kotlin-reflect's resolve.scopes.TypeIntersectionScope under an invented name: it keeps the debug name
// and the chained scope.
package app.reflect.scopes;

public final class IntersectionScope implements Scope {
    public final String debugName;
    public final Scope scope;

    public IntersectionScope(String debugName, Scope scope, Object marker) {
        this.debugName = debugName;
        this.scope = scope;
    }
}
