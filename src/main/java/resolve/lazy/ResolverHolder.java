/*
 * Holds a resolver that is assigned later and forwards class lookups to it.
 */
package resolve.lazy;

import app.ui.helpers.BrowserUtilsKt;

import javamodel.ClassValue;

import declarations.ClassDeclaration;

import resolution.FieldDescriptor;

public final class ResolverHolder {

    public FieldDescriptor resolver;

    public ClassDeclaration resolve(ClassValue jClass) {
        FieldDescriptor resolver = this.resolver;
        // The field must be set before resolve is called; otherwise the uninitialized-property
        // helper runs, and "throw null" ensures a NullPointerException if that helper returns.
        if (resolver == null) {
            BrowserUtilsKt.throwUninitializedProperty("resolver");
            throw null;
        }
        return resolver.resolveClass(jClass);
    }
}
