// Stands in for kotlin-reflect's load.java.structure.JavaTypeParameter under an invented name; no member is called.
package structure;

public interface TypeParameterRef {
}
