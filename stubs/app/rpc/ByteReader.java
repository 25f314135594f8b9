// Stands in for gRPC's CompositeReadableBuffer.ReadOperation under an invented name: read.
package app.rpc;

public interface ByteReader {
    int read(ReadableData buffer, int length, Object destination, int offset);
}
