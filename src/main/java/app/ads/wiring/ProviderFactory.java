/*
 * Factory that builds one of two cache objects, chosen by the constructor used. Variant 0 builds a
 * CacheLoader from a context, the shared default executor, settings and a runtime. Variant 1
 * builds a CacheDatabase from the application context, an offline config, a cache flag read from
 * the global registry, and a runtime.
 */
package app.ads.wiring;

import android.content.Context;

import app.ads.FlagsRegistry;
import support.HttpClientProvider;

import java.util.Objects;

public final class ProviderFactory implements Factory {
    /**
     * Variant 0 stores the fourth provider here and calls it for the runtime. Variant 1 stores the
     * HttpClientProvider here.
     */
    public final Object secondaryProvider;
    // Selects which object get() builds.
    public final int variant;

    public final Provider contextProvider;
    public final Provider configProvider;
    public final Provider settingsProvider;

    @Override
    public final Object get() {
        // Only the two constructors set variant, to 0 or 1, so default is in practice variant 1.
        switch (variant) {
            case 0: {
                Context context = ((ContextProvider) contextProvider).get();
                ListeningExecutor executor = AdExecutors.defaultExecutor;
                // Throws NullPointerException with this message if the static default executor has
                // not been set.
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                AdSettings settings = (AdSettings) settingsProvider.get();
                AdRuntime bearer = (AdRuntime) ((Provider) secondaryProvider).get();
                return new CacheLoader(context, executor, settings, bearer);
            }
            default: {
                Context context = ((ContextProvider) contextProvider).get();
                OfflineConfig config = ((AdSizeProvider) configProvider).get();
                // In variant 1 the runtime comes from settingsProvider, not from
                // secondaryProvider. The casts throw ClassCastException if providers are passed in
                // the wrong slots.
                AdRuntime bearer = (AdRuntime) settingsProvider.get();
                synchronized (new Object()) {
                    Context applicationContext = context.getApplicationContext();
                    // Falls back to the given context when getApplicationContext returns null.
                    Context appContext = applicationContext != null ? applicationContext : context;
                    Flag flag = FlagDefinitions.cacheFlag;
                    String flagValue = (String) FlagsRegistry.instance.reader.get(flag);
                    return new CacheDatabase(appContext, config, flagValue, bearer);
                }
            }
        }
    }

    public ProviderFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.variant = 0;
        this.contextProvider = provider;
        this.configProvider = provider2;
        this.settingsProvider = provider3;
        this.secondaryProvider = provider4;
    }

    public ProviderFactory(HttpClientProvider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.variant = 1;
        this.secondaryProvider = provider;
        this.contextProvider = provider2;
        this.configProvider = provider3;
        this.settingsProvider = provider4;
    }
}
