package app.filechooser

import android.os.Bundle
import android.os.Parcel

/** Turns a page's saved WebView state into the bytes of its "<pageId>.bundle" file. */
object BundleSerializer {
    @JvmStatic
    fun serialize(bundle: Bundle): ByteArray {
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(bundle)
            return parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }
}
