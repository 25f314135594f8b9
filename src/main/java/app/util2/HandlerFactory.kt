/*
 * Builds Handlers and creates one async Handler on the main looper, wrapped in MainHandler, when
 * the object is initialised. Any Throwable during that setup is caught and leaves mainHandler
 * null, so callers must cope with a missing handler. createHandler uses the public createAsync
 * factory on API 28 and later, and the hidden three-argument constructor before that.
 */
package app.util2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.util.Objects

object HandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    val mainHandler: MainHandler?

    init {
        val result: Result<MainHandler> = try {
            Result.success(
                MainHandler(
                    createHandler(
                        Looper.getMainLooper(),
                        true
                    ), null, false
                )
            )
        } catch (t: Throwable) {
            Result.failure(t)
        }
        mainHandler = result.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            // Handler.createAsync is public from API 28; older versions use the hidden async constructor
            if (Build.VERSION.SDK_INT >= 28) {
                val invoke = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                ).invoke(null, looper)
                Objects.requireNonNull(
                    invoke,
                    "null cannot be cast to non-null type android.os.Handler"
                )
                invoke as Handler
            } else {
                val constructor: Constructor<*> = try {
                    Handler::class.java.getDeclaredConstructor(
                        *arrayOf(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                    )
                } catch (e: NoSuchMethodException) {
                    // When the hidden constructor is absent, a plain synchronous Handler is
                    // returned instead of failing.
                    return Handler(looper)
                }
                // The arguments match the constructor found above: the looper, no callback, and
                // async set to true.
                constructor.newInstance(looper, null, true) as Handler
            }
        } else {
            Handler(looper)
        }
    }
}
