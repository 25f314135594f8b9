// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (name.FqName)
package names;

public class QualifiedName {
    public final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    public boolean isRoot() {
        return name.isEmpty();
    }

    public String asString() {
        return name;
    }

    public QualifiedName parent() {
        int dot = name.lastIndexOf('.');
        return new QualifiedName(dot < 0 ? "" : name.substring(0, dot));
    }
}
