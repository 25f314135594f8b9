// Stands in for gRPC's ReadableBuffer (grpc-core internal); only the member AngleDetector calls.
package app.rpc;

public interface ReadableData {
    int readUnsignedByte();
}
