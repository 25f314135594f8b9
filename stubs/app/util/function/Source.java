// Stands in for a kotlin-reflect internal under an invented name (the lazy supertypes holder Provider and Mapper read):
// its values and the target function; only the members called.
package app.util.function;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public abstract class Source {
    public final Function0 target;

    protected Source(Function0 target) {
        this.target = target;
    }

    public abstract Collection values();
}
