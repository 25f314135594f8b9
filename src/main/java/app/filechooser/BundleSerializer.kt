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

    /** The Bundle stored by [serialize] (the saved WebView state of a page). */
    @JvmStatic
    fun toBundle(bytes: ByteArray): Bundle {
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            return parcel.readBundle(BundleSerializer::class.java.classLoader) ?: Bundle()
        } finally {
            parcel.recycle()
        }
    }
}
