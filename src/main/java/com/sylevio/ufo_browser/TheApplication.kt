/*
 * Sets up process-wide state when the app starts and supplies Coil's shared image loader. onCreate
 * stores this Application in the companion and in SettingsStore, AppClient and DownloadScheduler,
 * so those holders can reach a context later. SettingsStore gets its preferences before the first
 * SettingsStore read below. Because the class implements ImageLoaderFactory, the Coil.imageLoader
 * call in onCreate builds its loader through newImageLoader. The database holder is lazy and is
 * only touched in onTerminate.
 */
package com.sylevio.ufo_browser

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.app.Application
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.WorkManager
import app.util.Pair2
import app.util.MiscUtils
import app.filechooser.AppClient
import coil.Coil
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import com.sylevio.ufo_browser.db.AppDatabase
import common.InAppManagerHolder
import app.util.SettingsStore
import download2.DownloadScheduler
import image.AppImageLoader
import okhttp3.OkHttpClient
import theme.ViewThemer
import java.text.SimpleDateFormat
import java.util.Date

class TheApplication : Application(), ImageLoaderFactory {
    /**
     * AppDatabase.getInstance runs on the first read of value, not when the Application is
     * constructed.
     */
    private val database = lazy {
        AppDatabase.getInstance(this)
    }
    companion object {
        lateinit var imageLoader: AppImageLoader
        /**
         * Lateinit, so reading it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: Context
        val lazyDefaults = lazy { Pair2.create() }
        /** Remote Config (read by the settings screens' remote flags). */
        val remoteConfig: FirebaseRemoteConfig get() = FirebaseRemoteConfig.getInstance()
        /** The app's Remote Config set-up (initRemoteConfig) and default image loader (getSettings). */
        @JvmField val defaultSettings: MiscUtils = MiscUtils.getInstance()
    }
    override fun newImageLoader(): ImageLoader {
        // Every default request option except the transition, which becomes the 100 ms crossfade.
        return ImageLoader.Builder(this)
            .availableMemoryPercentage(0.25)
            .crossfade(100)
            .componentRegistry {
                add(b3.b_2(1), ByteArray::class.java)
                // API 28 and newer get ImageDecoderDecoder, older releases get GifDecoder.
                if (Build.VERSION.SDK_INT >= 28) {
                    add(ImageDecoderDecoder())
                } else {
                    add(GifDecoder())
                }
                add(SvgDecoder(this@TheApplication))
            }
            .okHttpClient { OkHttpClient() }
            .build()
    }
    override fun onCreate() {
        super.onCreate()
        instance = this
        imageLoader = Coil.imageLoader(this)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        val currentDate = simpleDateFormat.format(Date(System.currentTimeMillis()))
        SettingsStore.context = this
        SettingsStore.preferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        AppClient.context = this
        AppClient.isStartBlockedPractices = SettingsStore.isStartBlockedPractices()
        AppClient.updateBlockedPractices(SettingsStore.isDisableClient())
        // Started only when the stored setting asks for it, while updateBlockedPractices above
        // runs in every case.
        if (AppClient.isStartBlockedPractices) {
            AppClient.startBlockedPractices()
        }
        // Naming the object on its own forces its initializer to run at this point in startup.
        ViewThemer
        DownloadScheduler.appContext = this
        DownloadScheduler.workManager = WorkManager.getInstance(this)
        InAppManagerHolder.manager = store.PlayStoreUpdates(applicationContext ?: this)
        SettingsStore.getDefaultFileName()
        AppCompatDelegate.setDefaultNightMode(SettingsStore.getNightMode())
    }
    override fun onTerminate() {
        super.onTerminate()
        // Close the database only while it is still open
        if (database.value.isOpen) {
            database.value.close()
        }
    }
}
