package com.sylevio.ufo_browser

import a8.t_2
import android.app.Application
import android.content.Context
import android.os.Build
import app.util.Pair2
import app.filechooser.AppClient
import com.sylevio.ufo_browser.db.AppDatabase
import common.InAppManagerHolder
import app.util.SettingsStore
import download2.DownloadScheduler
import g3.a_2
import image.AppImageLoader
import app.db.open.k_2
import k3.c_2
import okhttp3.OkHttpClient
import q2.h_2
import s2.o_2
import theme.ViewThemer
import app.coroutines2.d0_2
import w2.e_2
import w2.f_2
import w2.g_2
import z2.j_2
import z2.m_2
import z2.p_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.locks.Lock

class TheApplication : Application(), g_2 {
    /**
     * Lazy, so the database is created only on first read of database.value.
     */
    private val database = lazy {
        AppDatabase.getInstance(this)
    }
    companion object {
        lateinit var imageLoader: AppImageLoader
        lateinit var instance: Context
        val lazyDefaults = lazy { Pair2.create() }
    }
    override fun a(): f_2 {
        val builder = e_2(this)
        // Copies every default except the second field, which becomes the 100 ms crossfade
        // transition.
        builder.g = 0.25
        // Default request options with a 100 ms crossfade transition
        val transition = c_2(100, false, 2)
        val defaults = builder.b
        builder.b = a_2(
            defaults.a, transition, defaults.c, defaults.d, defaults.e_3, defaults.f,
            defaults.g, defaults.h, defaults.i, defaults.j, defaults.k, defaults.l
        )
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val fetchers = ArrayList<Any>()
        val decoders = ArrayList<Any>()
        fetchers.add(Pair(b3.b_2(1), ByteArray::class.java))
        // API 28 and newer get m_2, older releases get j_2.
        if (Build.VERSION.SDK_INT >= 28) {
            decoders.add(m_2())
        } else {
            decoders.add(j_2(false, 1))
        }
        decoders.add(p_2(this, false, 2))
        // toList() hands h_2 its own copies, so later edits to these local lists do not reach it.
        builder.d = h_2(interceptors.toList(), mappers.toList(), fetchers.toList(), decoders.toList(), null)
        // The OkHttpClient is built only when the loader first needs it.
        builder.c = l3.a_2(lazy { OkHttpClient() })
        return builder.a()
    }
    override fun onCreate() {
        super.onCreate()
        instance = this
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        val currentDate = simpleDateFormat.format(Date(System.currentTimeMillis()))
        // Context and preferences must be set before the SettingsStore reads just below.
        SettingsStore.context = this
        SettingsStore.preferences = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        AppClient.context = this
        AppClient.isStartBlockedPractices = SettingsStore.isStartBlockedPractices()
        AppClient.updateBlockedPractices(SettingsStore.isDisableClient())
        if (AppClient.isStartBlockedPractices) {
            AppClient.startBlockedPractices()
        }
        // A bare reference to the object forces its initializer to run here.
        ViewThemer
        DownloadScheduler.appContext = this
        DownloadScheduler.workManager = k_2.i(this)
        // The manager component is built once and shared
        val component = synchronized(d8.h_2::class.java) {
            if (d8.h_2.a == null) {
                val componentBuilder = ta.c_2(14, null)
                val module = d8.o_2(applicationContext ?: this)
                componentBuilder.e0 = module
                d8.h_2.a = o_2(module)
            }
            d8.h_2.a
        }
        // Both casts throw ClassCastException if the component yields other types.
        val manager = (component.k as t_2).f() as d8.a_2
        InAppManagerHolder.manager = manager
        SettingsStore.getDefaultFileName()
        e.o_2.n(SettingsStore.getNightMode())
    }
    override fun onTerminate() {
        super.onTerminate()
        // Close the database only while it is still open
        if (database.value.l()) {
            val value: d0_2 = database.value
            if (value.l()) {
                // The write lock keeps other holders of this lock out while closing; finally
                // releases it even if close throws.
                val lock: Lock = value.i.writeLock()
                lock.lock()
                try {
                    value.e.g()
                    value.d.close()
                } finally {
                    lock.unlock()
                }
            }
        }
    }
}
