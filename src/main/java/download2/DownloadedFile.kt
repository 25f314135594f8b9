package download2

import android.net.Uri

/** A finished download as the in-app notice shows it: name, where it is, its notification id and type. */
data class DownloadedFile(val name: String, val uri: Uri, val id: Int, val type: String?)
