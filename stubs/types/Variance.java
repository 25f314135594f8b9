// Stands in for kotlin-reflect's types.Variance as Mapper names it; only the constant used.
package types;

public enum Variance {
    INVARIANT
}
