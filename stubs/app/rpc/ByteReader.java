// Stands in for gRPC's CompositeReadableBuffer.ReadOperation (grpc-core internal), as AngleDetector's byte-reader variant implements it.
package app.rpc;

public interface ByteReader {
    int read(ReadableData buffer, int length, Object dest, int destOffset);
}
