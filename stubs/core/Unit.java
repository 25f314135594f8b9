// Adapter for kotlin.Unit under an invented name: INSTANCE is kotlin.Unit's one value, returned where Kotlin returns Unit.
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
