// Stands in for Gson's ObjectConstructor as the merged copies use it (a new LinkedHashSet).
package app.factory;

public interface ObjectFactory {
    Object newSet();
}
