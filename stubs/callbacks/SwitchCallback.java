// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called
package callbacks;

public class SwitchCallback {
    public SwitchCallback(Object owner, Object element, int kind) {
    }
}
