package app.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/** Resources of context as they are under locale, whatever the screen's own locale is. */
fun createLocalizedResources(context: Context, locale: Locale): Resources {
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(locale)
    return context.createConfigurationContext(configuration).resources
}

/** A lazy value computed once by initializer, under a lock (kotlin's SynchronizedLazyImpl). */
fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
