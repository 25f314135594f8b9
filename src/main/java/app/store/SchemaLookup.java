/*
 * Checks that the target is non-null and then throws, so schemaFor never returns a value.
 */
package app.store;

import app.check.Preconditions;

import java.util.Objects;

public final class SchemaLookup {

    public TargetState schemaFor(Object target) {
        Preconditions.checkNotNull(target);
        Objects.requireNonNull(null);
        throw null;
    }

}
