// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.lazy.descriptors;

public class LazyClassContext {
    public Object owner;
    public Object name;
    public Object outer;
    public Object flag;
}
