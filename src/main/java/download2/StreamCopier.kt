/*
 * Copies an input stream into one shared sink in reads of up to 1024 bytes, reporting the running
 * total after each write. It returns that total, or -1 once cancelled.
 */
package download2

import java.io.BufferedInputStream
import java.io.InputStream
import java.io.OutputStream

class StreamCopier(
    private val sink: OutputStream,
    private val cancelSignal: CancelSignal,
    private val progressListener: ProgressListener
) : AutoCloseable {

    suspend fun copy(stream: InputStream, length: Long): Long = BufferedInputStream(stream).use { input ->
        val buffer = ByteArray(1024)

        var totalRead = 0L
        while (true) {
            val read = input.read(buffer)
            if (read == -1) break

            // -1 marks a cancelled copy.
            if (cancelSignal.cancelled()) {
                return -1L
            }

            totalRead += read
            sink.write(buffer, 0, read)
            progressListener.reportProgress(totalRead, length)
        }

        totalRead
    }

    /**
     * copy leaves the sink open across calls; only this closes it.
     */
    override fun close() {
        sink.close()
    }
}
