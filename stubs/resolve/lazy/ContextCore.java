// Stands in for kotlin-reflect's load.java.lazy.JavaResolverComponents/LazyJavaAnnotations context under an invented name; only the members called
package resolve.lazy;

public class ContextCore {
    public storage.StorageBase errorReporter;
    public Object components;
    public Object typeParameterIndex;
    public Object packageResolver;
    public Object module;
    public Object sourceFactory;
    public loaders.ReflectClassFinder reflectClassFinder;
    public Object resolverCache;
    public Object kotlinClassFinder;
    public binary.Deserialization deserialization;
}
