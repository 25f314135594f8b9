// Stands in for the owner type whose constructor picks LottieNetworkCache's stack role (kind 20); only the type is used.
package util;

public final class StackSource {
    private StackSource() {
    }
}
