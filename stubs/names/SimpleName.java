// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (name.Name)
package names;

public class SimpleName {
    public final String name;

    public SimpleName(String name) {
        this.name = name;
    }

    public String asString() {
        return name;
    }
}
