// Adapter: Guava's FutureCallback under the name LottieNetworkCache implements.
package futures;

public interface ResultCallback extends com.google.common.util.concurrent.FutureCallback {
}
