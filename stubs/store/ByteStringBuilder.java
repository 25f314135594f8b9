// Stands in for the owner type whose constructor picks LottieNetworkCache's deque role (kind 18); only the type is used.
package store;

public final class ByteStringBuilder {
    private ByteStringBuilder() {
    }
}
