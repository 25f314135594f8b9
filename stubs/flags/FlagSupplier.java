// Stands in for a Play services phenotype flag supplier interface (zza, here getFlagValue).
package flags;

public interface FlagSupplier {
    Object getFlagValue();
}
