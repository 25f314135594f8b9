@file:JvmName("AppUtilsKt")

package app.util

/** A lazy value computed once by initializer, under a lock (kotlin's SynchronizedLazyImpl). */
fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
