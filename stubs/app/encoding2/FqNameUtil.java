// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.encoding2;

public class FqNameUtil {
    public static names.PackageName tail(names.PackageName name, names.PackageName prefix) {
        return name;
    }
}
