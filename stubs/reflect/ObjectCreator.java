// Stands in for two library interfaces that the first commit calls by this one name: Gson's internal
// ObjectConstructor (create, implemented by LottieNetworkCache) and Guava's MultimapBuilder value-set
// supplier (createSortedSet, implemented by ComponentAdapter). Each implementer overrides its own method.
package reflect;

public interface ObjectCreator {
    default Object create() {
        throw new UnsupportedOperationException();
    }

    default Object createSortedSet() {
        throw new UnsupportedOperationException();
    }
}
