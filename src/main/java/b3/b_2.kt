package b3

import coil.bitmap.BitmapPool
import coil.decode.DataSource
import coil.decode.Options
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.size.Size
import okio.Buffer

/** Fetches images held in memory as bytes (inline SVG data and favicons). */
class b_2(private val kind: Int) : Fetcher<ByteArray> {
    override fun key(data: ByteArray): String? = null

    override suspend fun fetch(pool: BitmapPool, data: ByteArray, size: Size, options: Options): FetchResult =
        SourceResult(Buffer().write(data), null, DataSource.MEMORY)
}
