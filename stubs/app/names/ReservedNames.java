// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.names;

public class ReservedNames {
    public static final Identifier CONSTRUCTOR = new Identifier("<init>");
}
