// Stands in for Firebase's ComponentContainer under the name the first commit gives it (get).
package components;

public interface ComponentLookup {
    Object get(Class type);
}
