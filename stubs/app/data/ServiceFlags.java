// Stands in for a Play services phenotype flags interface.
package app.data;

public interface ServiceFlags {
}
