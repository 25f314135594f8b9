/*
 * Declares how a binding resolves a value from a BindingContext and reports its raw key and value
 * classes.
 */
package app.ads.wiring;

public interface Binding {
    Object resolve(BindingContext holder);
    Class getKeyClass();
    Class getValueClass();
}
