// Stands in for a kotlin-reflect internal under an invented name: the view Provider's default kind makes over a Source.
package app.util.function;

public final class SourceView {
    public final Source source;

    public SourceView(Source source) {
        this.source = source;
    }
}
