/*
 * Builds a view of its `Source` chosen by `kind`: kind 0 builds a `Grouping` over the source's
 * values with a kind-2 `Mapper` that points back at this provider, kind 1 wraps the values in a
 * `ListWrapper`, and any other kind returns a `SourceView`.
 */
package app.util.function;

import types.Grouping;

import wrappers.ListWrapper;

import functional.invoke.NullaryFunction;

public class Provider implements NullaryFunction {
    public final int kind;
    public final Source source;

    public Provider(Source source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                {
                    Source source = this.source;
                    return Grouping.create(source, source.values(), new Mapper(this, 2));
                }
            case 1:
                return new ListWrapper(this.source.values());
            default:
                return new SourceView(this.source);
        }
    }
}
