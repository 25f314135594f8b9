// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.names;

public class Identifier {
    public final String name;

    public Identifier(String name) {
        this.name = name;
    }

    public static Identifier of(String name) {
        return new Identifier(name);
    }

    public String asString() {
        return name;
    }
}
