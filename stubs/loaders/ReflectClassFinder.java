// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (descriptors.runtime.components.ReflectJavaClassFinder)
package loaders;

public class ReflectClassFinder {
    public ClassLoader classLoader;
}
