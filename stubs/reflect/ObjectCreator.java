// Stands in for Gson's internal ObjectConstructor under the name LottieNetworkCache implements.
package reflect;

public interface ObjectCreator {
    Object create();
}
