/*
 * Holds up to five untyped values plus an int kind, and hands the first value back cast to a
 * layout type or read as a context. The layout getters switch on kind, but every branch returns
 * the same cast of component. A component of another type therefore throws ClassCastException
 * whatever the kind.
 */
package app.work.util;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class VariantHolder {
    public int kind;
    public Object component;
    public Object targets;
    public Object headers;
    public Object payload;
    public Object extra;

    public ConstraintLayout getConstraintLayout() {
        switch (this.kind) {
            case 13:
                return (ConstraintLayout) this.component;
            case 15:
                return (ConstraintLayout) this.component;
            case 17:
                return (ConstraintLayout) this.component;
            default:
                return (ConstraintLayout) this.component;
        }
    }

    public CoordinatorLayout getCoordinatorLayout() {
        switch (this.kind) {
            case 11:
                return (CoordinatorLayout) this.component;
            case 12:
                return (CoordinatorLayout) this.component;
            default:
                return (CoordinatorLayout) this.component;
        }
    }

    public VariantHolder(Object component, Object targets, Object headers, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.component = component;
        this.targets = targets;
        this.headers = headers;
        this.payload = payload;
        this.extra = extra;
    }

    // kotlin-reflect's LazyJavaResolverContext(components, typeParameterResolver, delegateForDefaultTypeQualifiers),
    // for the copied LazyJavaPackageFragmentProvider.
    public VariantHolder(Object components, Object typeParameterResolver, Object delegateForDefaultTypeQualifiers) {
        // Leaves payload and extra null and kind 0, which falls to the default branch of both
        // layout getters.
        this(components, typeParameterResolver, delegateForDefaultTypeQualifiers, null, null, 0);
    }

    // LazyJavaResolverContext.getStorageManager: the components' storage manager.
    public Object getErrorReporter() {
        // Here component must be a resolve.lazy.ContextCore. Any other object throws
        // ClassCastException, and a null component throws NullPointerException.
        return ((resolve.lazy.ContextCore) this.component).errorReporter;
    }
}
