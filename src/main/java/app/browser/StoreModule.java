/*
 * Empty class with no fields; its constructor discards its marker argument.
 */
package app.browser;

public final class StoreModule {
    public StoreModule(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
