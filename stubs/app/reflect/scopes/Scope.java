// Stands in for kotlin-reflect's resolve.scopes.MemberScope under an invented name; no member is called.
package app.reflect.scopes;

public interface Scope {
}
