package download2

import android.content.Context
import com.sylevio.ufo_browser.TheApplication

/** The application context, for code that has no Activity at hand (toasts from shared lambdas). */
object AppContextHolder {
    @JvmStatic
    val appContext: Context
        get() = TheApplication.instance
}
