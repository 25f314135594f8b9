package download2

import android.webkit.MimeTypeMap
import com.j256.simplemagic.ContentInfoUtil
import java.io.File

/** Mime type <-> file helpers for saved downloads (content sniffing through SimpleMagic). */
object MimeTypes {
    /** The mime type sniffed from the file's bytes, or "application/octet-stream" when unknown. */
    fun fromFile(file: File): String =
        runCatching { ContentInfoUtil().findMatch(file)?.mimeType }.getOrNull() ?: "application/octet-stream"

    /** The usual extension for [mimeType] (without the dot), or "" when there is none. */
    fun getExtension(mimeType: String?): String = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: ""
}
