// Stands in for a protobuf-lite ListFieldSchema implementation.
package app.store;

import java.util.List;

public final class UnsafeFieldAccessor extends FieldAccessor {
    public UnsafeFieldAccessor(ConstructorMarker marker) {
        super(marker);
    }

    @Override
    public void putLong(Object target, long offset) {
    }

    @Override
    public void putObject(Object target, Object value, long offset) {
    }

    @Override
    public List getList(Object target, long offset) {
        // Always null in this stub; protobuf-lite returns the list stored at that field offset.
        return null;
    }
}
