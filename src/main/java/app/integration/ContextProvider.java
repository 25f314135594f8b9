/*
 * Provides the Context stored as a ComponentAdapter's value and fails fast with a
 * NullPointerException when that value is null.
 */
package app.integration;

import common.DownloadDispatcher;

import android.content.Context;

import java.util.Objects;

public final class ContextProvider implements DownloadDispatcher {
    public final ComponentAdapter module;

    public ContextProvider(ComponentAdapter componentAdapter) {
        this.module = componentAdapter;
    }

    @Override
    public final Context get() {
        // A non-Context value throws ClassCastException here.
        Context context = (Context) this.module.value;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
