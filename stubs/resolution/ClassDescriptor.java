// Stands in for kotlin-reflect's ClassDescriptor (internal, under an invented name); only the type is used.
package resolution;

public interface ClassDescriptor {
}
