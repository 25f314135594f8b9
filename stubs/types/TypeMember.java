// Stands in for kotlin-reflect's type member passed to a refinement lambda, under an invented name. No member is called.
package types;

public interface TypeMember {
}
