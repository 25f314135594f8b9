// Stands in for kotlin-reflect's KotlinType as the Mapper/Provider copies name it; a marker, no members are called.
package types;

public interface Type {
}
