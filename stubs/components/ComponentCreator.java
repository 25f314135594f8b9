// Stands in for Firebase's ComponentFactory under the name the first commit gives it (create).
package components;

public interface ComponentCreator {
    Object create(ComponentLookup container);
}
