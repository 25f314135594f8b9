// Stands in for gRPC's ReadableBuffer (grpc-core internal); only the member AngleDetector calls.
// Stands in for gRPC's ReadableBuffer under an invented name: readUnsignedByte.
package app.rpc;

public interface ReadableData {
    int readUnsignedByte();
}
