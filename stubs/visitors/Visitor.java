// Stands in for a kotlin-reflect internal callback under an invented name that Mapper's default kind hands the provider's source to.
package visitors;

import app.util.function.Source;

public interface Visitor {
    void accept(Source source);
}
