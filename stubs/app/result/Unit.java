// Stands in for kotlin.Unit under the name WorkerTask's write kinds return (INSTANCE).
package app.result;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
