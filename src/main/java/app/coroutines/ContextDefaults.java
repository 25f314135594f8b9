/*
 * Exposes INITIAL_STATE, a shared constant set to 0 by initialState().
 */
package app.coroutines;

public interface ContextDefaults extends ContextElement {
    int INITIAL_STATE = initialState();

    static int initialState() {
        return 0;
    }
}
