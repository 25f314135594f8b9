// Stands in for gRPC's SharedResourceHolder.Resource (grpc-core internal): creates and closes a shared instance (AngleDetector's executor variant).
package app.rpc;

public interface ObjectResource {
    Object create();

    void close(Object instance);
}
