/*
 * Empty holder type; its constructor ignores its argument.
 */
package app.browser;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HiddenDaoModule {
    public HiddenDaoModule(DefaultConstructorMarker databaseScope) {
    }
}
