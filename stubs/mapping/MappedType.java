// Stands in for kotlin-reflect's JavaTypeQualifiersByElementType (the default qualifiers of a type) under an
// invented name; the real class is final, and no member is called.
package mapping;

public interface MappedType {
}
