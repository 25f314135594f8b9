// Stands in for datatransport's Transformer under the name the first commit gives it (parseBytes = apply); hands on to the real interface.
package transport;

public interface PayloadTransformer extends com.google.android.datatransport.Transformer {
    Object parseBytes(Object value);

    @Override
    default Object apply(Object value) {
        return parseBytes(value);
    }
}
