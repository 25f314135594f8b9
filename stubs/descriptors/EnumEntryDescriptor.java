// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (descriptors.impl.EnumEntrySyntheticClassDescriptor)
package descriptors;

public class EnumEntryDescriptor {
    public static Object create(Object storageManager, Object owner, names.SimpleName name, Object initializer, Object annotations, Object source) {
        return null;
    }
}
