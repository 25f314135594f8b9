// Stands in for a Gson ConstructorConstructor object constructor (R8-merged kind class): a new LinkedHashSet.
package app.core;

public class SetCreator implements creators.ObjectCreator {
    public SetCreator(Object owner, int kind) {
    }
}
