package actions

import kotlin.jvm.internal.Lambda

/**
 * closeWebPage's callback when a tab that only started a download is closed: there is nothing
 * left to do once the tab is gone.
 */
class PageCallbackLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = PageCallbackLambda()
    }
}
