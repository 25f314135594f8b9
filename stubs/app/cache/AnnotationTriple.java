// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.cache;

public class AnnotationTriple {
    public Object first;
    public Object second;
    public Object third;
}
