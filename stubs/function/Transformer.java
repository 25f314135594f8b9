// Adapter: androidx.arch.core.util.Function under the name LottieNetworkCache implements.
package function;

public interface Transformer extends androidx.arch.core.util.Function {
}
