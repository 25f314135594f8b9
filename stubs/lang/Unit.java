// Stands in for kotlin.Unit under an invented name. kotlin.Unit is a final object, so this is a class of its own with
// one value, INSTANCE, returned where the Kotlin original returns Unit.
package lang;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
