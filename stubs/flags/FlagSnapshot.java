// Stands in for an obfuscated Play services phenotype flag holder type.
package flags;

public class FlagSnapshot {
}
