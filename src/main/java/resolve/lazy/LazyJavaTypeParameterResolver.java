/*
 * Maps Java type parameter references to lazy type parameter descriptors for one declaration,
 * falling back to another resolver when it has no answer. The constructor records the position of
 * each type parameter of the owning Java class and creates a memoized function on the context's
 * storage manager. resolveTypeParameter asks that function first and delegates to the resolver
 * held in components.targets when it returns null.
 */
package resolve.lazy;

import browser.MemoizedFunction;

import app.coroutines2.DispatchLambda;

import app.ui.helpers.BrowserUtilsKt;

import app.work.util.VariantHolder;

import descriptors.LazyTypeParameter;

import storage.StorageBase;
import storage.StorageManager;

import javamodel.JavaClass;

import java.util.LinkedHashMap;
import java.util.Map;

import declarations.DeclarationContainer;
import declarations.TypeParameterDescriptor;

import structure.TypeParameterRef;

public final class LazyJavaTypeParameterResolver implements TypeParameterResolver {

    public final VariantHolder components;
    public final DeclarationContainer containingDeclaration;
    public final int typeParameterIndex;
    public final Map typeParameterIndices;
    public final MemoizedFunction typeParameterCache;

    public LazyJavaTypeParameterResolver(
            VariantHolder components,
            DeclarationContainer container,
            JavaClass owner,
            int typeParameterIndex
    ) {
        // A null container is rejected before any field is set.
        BrowserUtilsKt.requireParameterNotNull(container, "containingDeclaration");

        this.components = components;
        this.containingDeclaration = container;
        this.typeParameterIndex = typeParameterIndex;

        // The owner must expose a non-null type parameter sequence; its iteration order sets the
        // indices.
        Iterable iter = owner.getTypeParameters();
        BrowserUtilsKt.requireParameterNotNull(iter, "<this>");

        // Maps each type parameter of the owner to its position
        Map indices = new LinkedHashMap<>();
        // Positions count from 0 in iteration order: parameters T then U give T→0 and U→1, and
        // LinkedHashMap keeps that order; an element seen twice keeps its later position.
        int counter = 0;
        for (Object element : iter) {
            indices.put(element, Integer.valueOf(counter));
            counter = counter + 1;
        }

        this.typeParameterIndices = indices;

        // The storage manager comes from the context's error reporter, cast to StorageManager.
        StorageBase storageManager = ((ContextCore) this.components.component).errorReporter;
        // The memoizing lambda is given this resolver.
        typeParameterCache = ((StorageManager) storageManager).createMemoizedFunction(
                new DispatchLambda(this, 22)
        );
    }

    @Override
    public TypeParameterDescriptor resolveTypeParameter(TypeParameterRef jTypeParameter) {
        BrowserUtilsKt.requireParameterNotNull(jTypeParameter, "javaTypeParameter");

        LazyTypeParameter typeParameter = (LazyTypeParameter) typeParameterCache.invoke(jTypeParameter);
        // A null result from the cache hands the reference to components.targets, which must
        // implement TypeParameterResolver or the cast fails.
        return typeParameter == null
                ? ((TypeParameterResolver) components.targets).resolveTypeParameter(jTypeParameter)
                : typeParameter;
    }
}
