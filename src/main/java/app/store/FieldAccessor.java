/*
 * Abstract accessor that writes a long or an object, and reads a list, at a given offset inside a
 * target object; two shared instances are kept as constants.
 */
package app.store;

import java.util.List;

public abstract class FieldAccessor {
    public static final FieldAccessor UNSAFE = new UnsafeFieldAccessor(null);
    public static final FieldAccessor SAFE = new SafeFieldAccessor(null);

    public FieldAccessor(ConstructorMarker marker) {}

    public abstract void putLong(Object target, long offset);

    public abstract void putObject(Object target, Object value, long offset);

    public abstract List getList(Object target, long offset);
}
