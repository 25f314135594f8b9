// Stands in for a Dagger multibinding entry under an invented name, as DelegateHolder's Set constructor reads it; only
// the member read: value.
package app.delegate;

public class Binding {
    public final Object value;

    public Binding(Object value) {
        this.value = value;
    }
}
