/*
 * Hands out package fragments for a module, building each fragment at most once per package name
 * and keeping it in a memory cache. The constructor wraps the context in a components holder, then
 * builds the cache on the storage manager that the holder exposes. getPackageFragment is the
 * shared path: it resolves the Java package through the context's package resolver and then looks
 * the name up in the cache, computing a fragment from the resolved package on a miss. getClasses
 * and collectPackageFragments both go through it, so the cache must exist before either is called.
 */
package resolve.lazy;

import app.browser.ViewHelper;

import util.CollectionUtils;
import app.util.SettingsUtils;

import app.work.util.VariantHolder;

import functional.invoke.UnaryFunction;

import descriptors.LazyPackageFragment;

import providers.ProviderLambda;

import storage.Cache;
import storage.MemoryCache;
import storage.StorageManager;

import java.util.Collection;
import java.util.List;

import names.PackageName;

import base.Fallback;

import declarations.PackageFragmentProvider;

import common.ActivityCallback;

import structure.JavaPackage;

public final class LazyJavaPackageFragmentProvider implements PackageFragmentProvider {

    public final VariantHolder components;
    public final Cache packageCache;

    public LazyJavaPackageFragmentProvider(ContextCore contextCore) {
        this.components = new VariantHolder(
                contextCore,
                ViewHelper.factoryInstance,
                new Fallback(null)
        );

        // The cache is backed by the holder's error reporter, cast to StorageManager, so the cast
        // fails if the holder returns another kind of object.
        StorageManager storageManager = (StorageManager) components.getErrorReporter();
        this.packageCache = new MemoryCache(storageManager, StorageManager.createStore(), null);
    }

    @Override
    public boolean isEmpty(PackageName fqName) {
        // The resolution result is discarded here, and the method returns false for every name.
        SettingsUtils.resolvePackage(
                ((ContextCore) components.component).packageResolver,
                fqName,
                false,
                2,
                null
        );
        return false;
    }

    @Override
    public Collection getClasses(PackageName fqName, UnaryFunction nameFilter) {
        List decs = (List) getPackageFragment(fqName).classes.invoke();
        // A fragment with no class list yields the shared empty list, so callers never receive
        // null.
        return decs == null ? ActivityCallback.emptyList : decs;
    }

    public final LazyPackageFragment getPackageFragment(PackageName fqName) {
        // Resolution runs on every call, even when the cache already holds a fragment for this
        // name.
        JavaPackage jPackage = SettingsUtils.resolvePackage(
                ((ContextCore) components.component).packageResolver,
                fqName,
                false,
                2,
                null
        );

        // The cache key is the package name; the lambda holds this provider and the resolved
        // package, and it runs only when the key is absent.
        return (LazyPackageFragment) ((MemoryCache) packageCache).getOrCompute(fqName, new ProviderLambda(this, jPackage, 19));
    }

    @Override
    public void collectPackageFragments(PackageName fqName, Collection packageFragments) {
        // Exactly one fragment is added per call, and it is the cached one when it already exists.
        CollectionUtils.add(packageFragments, getPackageFragment(fqName));
    }

    @Override
    public String toString() {
        return "LazyJavaPackageFragmentProvider of module " + ((ContextCore) components.component).module;
    }

}
