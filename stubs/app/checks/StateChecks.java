// Stands in for Guava-style Preconditions.checkState under an invented name, handing on to Guava
package app.checks;

public class StateChecks {
    public static void check(boolean expression) {
        com.google.common.base.Preconditions.checkState(expression);
    }
}
