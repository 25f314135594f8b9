// Stands in for kotlin-reflect's types.KotlinType under an invented name: getMemberScope.
package app.reflect.types;

import app.reflect.scopes.Scope;

public interface KotlinTypeRef {
    Scope getMemberScope();
}
