// Stands in for kotlin-reflect's metadata.deserialization.NameResolver under an invented name: getString.
package app.reflect.names;

public interface NameTable {
    String getString(int index);
}
