// Stands in for the synthetic constructor marker of protobuf-lite's RopeByteString.PieceIterator.
package app.util;

public final class TreeMarker {
}
