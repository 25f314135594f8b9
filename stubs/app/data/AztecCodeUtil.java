// Stands in for the Play services phenotype flags interface that MeasurementFlags implements.
package app.data;

public interface AztecCodeUtil {
}
