// Stands in for kotlin-reflect's resolve.scopes.ChainedMemberScope under an invented name: Companion.create keeps the
// debug name and the scopes.
package app.reflect.scopes;

import app.reflect.util.CompactList;

public final class ChainedScopes implements Scope {
    public static final Factory Companion = new Factory();

    public final String debugName;
    public final CompactList scopes;

    public ChainedScopes(String debugName, CompactList scopes) {
        this.debugName = debugName;
        this.scopes = scopes;
    }

    public static final class Factory {
        public Scope create(String debugName, CompactList scopes) {
            return new ChainedScopes(debugName, scopes);
        }
    }
}
