// Stands in for a result entry whose value LottieNetworkCache's list transform reads; only the member called.
package result;

public interface ResultValue {
    Object getValue();
}
