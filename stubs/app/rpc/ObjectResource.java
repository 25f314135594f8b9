// Stands in for gRPC's SharedResourceHolder.Resource under an invented name: create and close.
package app.rpc;

public interface ObjectResource {
    Object create();

    void close(Object instance);
}
