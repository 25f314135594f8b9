// Stands in for Firebase's ComponentRuntime: a(Class) = get(Class); no components are registered.
package com.google.firebase.components;

public final class ComponentRuntime {
    public Object a(Class<?> type) {
        return null;
    }
}
