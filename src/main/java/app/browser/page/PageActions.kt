/*
 * Collects zero-argument lambdas that build or return values for the page screens: a grayscale
 * filter factory, toasts, a fixed search engine list, the search engine setup read from
 * SettingsStore, and a cached Firestore instance. Each property holds a lambda, so nothing runs
 * until a caller invokes it. Factories such as the filter and Intent ones return a new object on
 * every call.
 */
package app.browser.page

import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.Toast
import download2.AppContextHolder
import com.google.firebase.firestore.FirebaseFirestore
import com.sylevio.ufo_browser.common.model.InitSearchEngine
import app.util.SettingsStore
import app.util.r8_2
import app.encoding2.t_2
import n8.h_2
import p9.q_2
import ya.o_2

object PageActions {
    /**
     * PageViewHolder hands this to lazy, so each holder builds its own filter once, on first use.
     */
    val grayscaleFilter: () -> ColorMatrixColorFilter = { createGrayscaleFilter() }

    private fun createGrayscaleFilter(): ColorMatrixColorFilter {
        val matrix =
            ColorMatrix().apply {
                // Saturation 0 maps every color to its luminance, giving a gray image.
                setSaturation(0f)
            }
        return ColorMatrixColorFilter(matrix)
    }

    val desaturateFilter: () -> ColorMatrixColorFilter = { createGrayscaleFilter() }

    val emptyClass: () -> Class<*> = { Any::class.java }

    val showFailedToast: () -> Unit = {
        Toast.makeText(AppContextHolder.appContext, "실패", Toast.LENGTH_SHORT).show()
    }

    val trueValue: () -> Boolean = { true }

    /**
     * Holds one entry with a %s URL template and a start page URL, and never reads SettingsStore,
     * unlike jsonParse.
     */
    val defaultSearchEngine: () -> InitSearchEngine = {
        InitSearchEngine(
            listOf(
                InitSearchEngine.SearchEngineInfo("http://www.google.com/search?q=%s", "Google", "google"),
            ),
            "https://start-page.example/",
        )
    }

    // 저장된 JSON이 비어 있으면 기본 검색엔진 설정 사용
    val jsonParse: () -> InitSearchEngine = {
        if (SettingsStore.searchEngineJson.isBlank()) {
            InitSearchEngine.default
        } else {
            // Whitespace-only JSON also takes the default branch because isBlank is checked.
            // Otherwise the parsed object is cast, so a result of another type throws
            // ClassCastException right here.
            o_2().b(SettingsStore.searchEngineJson, InitSearchEngine::class.java) as InitSearchEngine
        }
    }

    val newJob = { t_2.c(null, 1) }

    val firestoreInstance: () -> FirebaseFirestore = {
        val firebaseApp = h_2.c()
        firebaseApp.b()
        val firestoreComponent = firebaseApp.d.a(q_2::class.java) as q_2
        r8_2.d(firestoreComponent, "Firestore component is not present.")
        synchronized(firestoreComponent) {
            val persistenceKey = "(default)"
            // Lookup and insert happen under one lock on the component, so two threads calling at
            // once get the same instance instead of each creating one.
            var firestore = firestoreComponent.a.get(persistenceKey) as FirebaseFirestore?
            if (firestore == null) {
                firestore =
                    FirebaseFirestore.b(
                        firestoreComponent.c,
                        firestoreComponent.b,
                        firestoreComponent.d,
                        firestoreComponent.e,
                        persistenceKey,
                        firestoreComponent,
                        firestoreComponent.f,
                    )
                // Stored under the same key so that later calls reuse this instance.
                firestoreComponent.a.put(persistenceKey, firestore)
            }
            firestore
        }
    }

    val taskFailureSuccess: () -> Unit = {}

    val emptyCallable: () -> Unit = {}
    val emptyIntent: () -> Intent = { Intent() }
    val blankIntent: () -> Intent = { Intent() }
    val showCancelToast: () -> Unit = {
        Toast.makeText(AppContextHolder.appContext, "취소", Toast.LENGTH_SHORT).show()
    }
    val noOpAction: () -> Unit = {}
    val emptyAction: () -> Unit = {}
    val idleAction: () -> Unit = {}
    val skipAction: () -> Unit = {}
    val ignoreAction: () -> Unit = {}
    val blankAction: () -> Unit = {}

    val silentAction: () -> Unit = {}
    val doNothing: () -> Unit = {}

    val emptyCallback: () -> Unit = {}
}
