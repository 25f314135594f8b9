// Stands in for protobuf-lite's ByteString as protobuf-lite's RopeByteString iterator walks it.
package app.tree;

public class TreeNode {
}
