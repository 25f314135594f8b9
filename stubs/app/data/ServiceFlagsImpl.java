// Stands in for a Play services phenotype flags implementation.
package app.data;

public final class ServiceFlagsImpl implements ServiceFlags {
}
