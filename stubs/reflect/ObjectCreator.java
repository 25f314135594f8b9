// Stands in for Guava's MultimapBuilder value-set supplier under the name the first commit gives it (createSortedSet).
package reflect;

public interface ObjectCreator {
    Object createSortedSet();
}
