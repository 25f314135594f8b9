/*
 * Adapts a source iterator by converting each element. Kind 0 wraps each String in a StringNode,
 * and any other kind yields each Map.Entry's value. hasNext always defers to the source.
 */
package app.data;

import java.util.Iterator;
import java.util.Map;

public class ConvertingIterator implements Iterator {
    public final int kind;
    public final Iterator source;

    public ConvertingIterator(Iterator source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        switch (this.kind){
            case 0:{
                return this.source.hasNext();
            }
            default:
                return this.source.hasNext();
        }

    }

    @Override
    public Object next() {
        switch (this.kind){
            case 0:{
                Object next = this.source.next();
                return new StringNode((String) next);
            }
            default: {
                Object next = this.source.next();
                // Any non-zero kind needs the source to yield Map.Entry objects, or this cast
                // throws ClassCastException.
                Map.Entry entry = (Map.Entry) next;
                return entry.getValue();
            }
        }

    }

}
