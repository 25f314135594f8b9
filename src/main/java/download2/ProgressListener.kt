package download2

/** Receives the bytes copied so far and the total (0 or less when unknown). */
interface ProgressListener {
    suspend fun reportProgress(nowSize: Long, totalSize: Long)
}
