// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called
package lazy;

public class LazyClassLambda {
    public LazyClassLambda(LazyClassDescriptor descriptor, int kind) {
    }
}
