// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (load.java.sources.JavaSourceElementFactory / JavaResolverCache)
package sources;

public interface RuntimeSupport {
    Object source(Object element);
}
