// Stands in for a kotlin-reflect internal under an invented name that Provider kind 0 calls (values grouped with a mapper);
// only the member called: it keeps the values.
package types;

import java.util.Collection;

import app.util.function.Mapper;
import app.util.function.Source;

public final class Grouping {
    private Grouping() {
    }

    public static Collection create(Source source, Collection values, Mapper mapper) {
        return values;
    }
}
