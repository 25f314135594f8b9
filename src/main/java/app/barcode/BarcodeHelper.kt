/*
 * Gathers several unrelated helpers behind one class whose integer type picks branches in consume
 * and createProxy. It includes an Aztec-only barcode writer entry point and a Data Matrix encoder
 * step that packs 6-bit character values into byte codewords. It also reads and writes 4-byte
 * integers stored as big-endian 16-bit words with little-endian bytes, compares two module
 * versions, classifies URLs by host, and enqueues a WorkManager download. The encoder step shares
 * state only through the EncoderContext it receives: it advances pos, appends codewords and resets
 * newEncoding. Apart from type, the class holds no state.
 */
package app.barcode

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Log
import android.util.SparseIntArray
import com.google.zxing.common.BitMatrix
import app.browser.actions.UrlFunction
import com.google.android.gms.tasks.Task as TaskResult
import app.util.AppUtils
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult as VersionResult
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions as VersionSource
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.google.zxing.aztec.AztecWriter
import barcode.datamatrix.Encoder
import barcode.datamatrix.EncoderContext
import com.sylevio.ufo_browser.download.FileDownloadWorker
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import core.RequestHandler
import functional.invoke.NullaryFunction
import java.net.ProxySelector
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Collections

class BarcodeHelper(var type: Int) :
	RequestHandler, Encoder {

	constructor(owner: Any?, kind: Int) : this(
		type = when (kind) {
			// Only these kinds are kept; any other kind, for example 12, becomes type 5.
			6, 7, 8, 9, 10, 11, 26, 27, 28, 29 -> kind
			else -> 5
		}
	)

	/**
	 * loader and tag are ignored; only type is stored.
	 */
	constructor(loader: Any?, tag: String, type: Int) : this(type = type)

	override fun execute(
		contents: String,
		format: BarcodeFormat?,
		width: Int,
		height: Int,
		hints: Map<*, *>?
	): BitMatrix? {
		var charset: Charset = StandardCharsets.ISO_8859_1
		var eccPercent = 33
		var userSpecifiedLayers = 0 // 0 selects the layer count automatically

		// Each hint is read through toString, so a number and its string form both work; a
		// non-numeric value makes toInt throw NumberFormatException, and an unknown charset name
		// makes Charset.forName throw.
		if (hints != null) {
			if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
				charset = Charset.forName(hints[EncodeHintType.CHARACTER_SET]!!.toString())
			}
			if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
				eccPercent = hints[EncodeHintType.ERROR_CORRECTION]!!.toString().toInt()
			}
			if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
				userSpecifiedLayers = hints[EncodeHintType.AZTEC_LAYERS]!!.toString().toInt()
			}
		}

		// This check runs after hint parsing, so a malformed hint fails before a wrong format is
		// reported. Accepted requests go to AztecWriter with the caller's hints unchanged.
		if (format != BarcodeFormat.AZTEC) {
			throw IllegalArgumentException("Can only encode AZTEC, but got $format")
		}
		@Suppress("UNCHECKED_CAST")
		return AztecWriter().encode(contents, format, width, height, hints as Map<EncodeHintType, *>?)
	}

	fun attach(activity: Activity?) {
	}

	fun setReady(ready: Boolean) {
	}

	fun setActive(active: Boolean) {
	}

	fun readMiddleEndian(
		offset: Int, bytes: ByteArray, numberOfBytes: Int,
		shift: Int, mask: Int
	): Long? {
		var result: Long = 0

		if (numberOfBytes == 4) {
			// Only the bounds are checked here, so a negative offset or one running past the end
			// gives null instead of an index exception.
			if ((offset < 0) || ((offset + numberOfBytes) > bytes.size)) {
				return null
			}

			// Bytes are taken in the order 1, 0, 3, 2. With bytes 11 22 33 44 (hex), shift 8 and
			// mask 0xff, the result is 0x22114433.
			result = result shl shift or (bytes[offset + 1].toInt() and mask).toLong()
			result = result shl shift or (bytes[offset + 0].toInt() and mask).toLong()
			result = result shl shift or (bytes[offset + 3].toInt() and mask).toLong()
			result = result shl shift or (bytes[offset + 2].toInt() and mask).toLong()
		} else {
			throw UnsupportedOperationException("Middle-endian only supports 4-byte integers")
		}
		return result
	}

	fun readSeptet(offset: Int, bytes: ByteArray, numberOfBytes: Int): Long? {
		// Uses 7 bits per byte, so the result holds at most 28 bits.
		return readMiddleEndian(offset, bytes, numberOfBytes, 7, 0x7f)
	}

	fun readOctet(offset: Int, bytes: ByteArray, numberOfBytes: Int): Long? {
		return readMiddleEndian(offset, bytes, numberOfBytes, 8, 0xff)
	}

	/**
	 * Inverse of readOctet: 0x22114433 becomes bytes 11 22 33 44. Any length other than 4 gives
	 * null.
	 */
	fun toBytes(value: Long, numberOfBytes: Int): ByteArray? {
		if (numberOfBytes == 4) {
			val b = ByteArray(4)
			b[0] = ((value shr 0x10) and 0xff).toByte()
			b[1] = ((value shr 0x18) and 0xff).toByte()
			b[2] = ((value shr 0x00) and 0xff).toByte()
			b[3] = ((value shr 0x08) and 0xff).toByte()
			return b
		}
		return null
	}

	fun wrapTransformation(method: TransformationMethod): TransformationMethod? {
		return method
	}

	fun filterInputs(filters: Array<InputFilter>?): Array<InputFilter>? {
		return filters
	}

	fun getSparseArraysFor(activity: Activity?): Array<SparseIntArray?>? {
		return null
	}

	val sparseArrays: Array<SparseIntArray>?
		get() = null

	val sparseArraysAlt: Array<SparseIntArray>?
		get() = null

	val isSupported: Boolean
		get() = false

	fun consume(o: Any?) {

		when (type) {
			0 -> {
				val event = o
			}

			else -> {
				val event = o
			}
		}


	}

	fun compareVersions(
		context: Context, name: String,
		versionSource: VersionSource
	): VersionResult {
		// localVersion comes from zza, and remoteVersion comes from zzb with its flag set to true.
		val result: VersionResult = VersionResult()

		result.localVersion = (versionSource.zza(context, name))
		result.remoteVersion = (versionSource.zzb(
			context, name,
			true
		))

		if (0 == result.localVersion && 0 == result.remoteVersion) {
			result.selection = (0)
		} else {
			// Ties favour the local side (-1). With local 3 and remote 5, the selection is 1.
			result.selection = (if (result.localVersion >= result.remoteVersion) -1 else 1)
		}

		return result
	}

	/**
	 * Each read returns a new Object.
	 */
	val createTask: Any
		get() = Any()


	fun createProxy(): Any {
		return when (type) {
			// Type 0 gives a plain Object; every other type gives the system default
			// ProxySelector.
			0 -> Any()
			else -> ProxySelector.getDefault()
		}
	}

	fun logFetchError(task: TaskResult<*>?): Any? {
		// A null task fails the !! with NullPointerException. The method returns null whether or
		// not the task succeeded.
		if (!task!!.isSuccessful) {
			Log.e("FirebaseCrashlytics", "Error fetching settings.", task.exception)
		}
		return null
	}

	fun classifyUrl(context: Context, url: String): UrlFunction {
		val host = Uri.parse(url).host
		var fUncType: UrlFunction = when {
			host == null -> UrlFunction.URL_FUNC_NONE
			host.equals("youtube.com", ignoreCase = true) -> UrlFunction.URL_FUNC_YOUTUBE
			host.equals("play.google.com", ignoreCase = true) -> UrlFunction.URL_FUNC_PLAY_STORE
			host.equals("drive.google.com", ignoreCase = true) -> UrlFunction.URL_FUNC_GOOGLE_DRIVE
			host.equals("fonts.google.com", ignoreCase = true) -> UrlFunction.URL_FUNC_GOOGLE_FONT
			else -> UrlFunction.URL_FUNC_NONE
		}
		// For functions that need an app, the result is downgraded to NONE when the package is
		// disabled or missing. A missing package makes getApplicationInfo throw, which is caught
		// and leaves applicationEnabled false.
		if (fUncType.defaultWidth == 1 && fUncType.needsAuth && !fUncType.packageName.isBlank()) {
			var applicationEnabled = false
			try {
				applicationEnabled =
					context.packageManager.getApplicationInfo(
						fUncType.packageName,
						0
					).enabled
			} catch (e: Exception) {
				e.printStackTrace()
			}
			if (!applicationEnabled) {
				fUncType = UrlFunction.URL_FUNC_NONE
			}
		}
		return fUncType
	}

	fun enqueueDownload(context: Context, task: NullaryFunction): OneTimeWorkRequest {
		val constraints = Constraints.Builder()
		constraints.setRequiredNetworkType(NetworkType.CONNECTED)
		constraints.build()

		// The supplier must return a Map whose keys are Strings; otherwise the cast at the put
		// call throws ClassCastException.
		val data = task.invoke() as Map<*, *>

		val uuidBuilder = OneTimeWorkRequest.Builder(FileDownloadWorker::class.java)

		val pairs = data.toList().toTypedArray()
		val dataBuilder = Data.Builder()
		for (pair in pairs) {
			dataBuilder.put(pair.first as String, pair.second)
		}
		val workData = dataBuilder.build()

		uuidBuilder.setInputData(workData)
		uuidBuilder.setConstraints(constraints.build())
		// If the expedited quota is used up, WorkManager drops this request rather than running it
		// as regular work.
		uuidBuilder.setExpedited(OutOfQuotaPolicy.DROP_WORK_REQUEST)

		val bg = uuidBuilder.build()

		// The unique work name is derived from the map's hashCode. With REPLACE, enqueuing an
		// equal map again cancels the pending request and runs the new one instead.
		WorkManager
			.getInstance(context.applicationContext).enqueueUniqueWork(
				data.hashCode().toString(), ExistingWorkPolicy.REPLACE, Collections.singletonList(bg)
			)

		return bg
	}

	override fun encode(context: EncoderContext) {
		val buffer = StringBuilder()
		while (context.hasMoreCharacters()) {
			var c = context.currentChar.toInt()
			// Codes 32..63 are kept as they are, and 64..94 are shifted down by 64 into 6-bit
			// values; for example 'A' (65) becomes 1. Any other code is passed to
			// AppUtils.throwIllegalCharacter.
			if (c in 32..63) {
				buffer.append(c.toChar())
			} else if (c in 64..94) {
				c -= 64
				buffer.append(c.toChar())
			} else {
				AppUtils.throwIllegalCharacter(c.toChar())
			}
			context.pos++

			val available = buffer.length
			// Every four 6-bit values are emitted as three codewords. If fewer than four following
			// characters suit this mode, the method switches newEncoding to 0 and stops.
			if (available >= 4) {
				context.codewords.append(decodeChunk(buffer, 0))
				buffer.delete(0, 4)

				val count = AppUtils.findBreakOpportunity(context.msg, context.pos, 4)
				if (count != 4) {
					context.newEncoding = (0)
					break
				}
			}
		}
		// Adds the value 31, the end-of-mode marker, as the last value in the buffer.
		buffer.append(31.toChar())
		val count = buffer.length
		try {
			if (count != 0) {
				// If the buffer holds only the marker, the marker is skipped when the characters
				// still left fit into at most two spare codewords.
				if (count == 1) {
					context.updateSymbolInfo()
					val available = context.symbolInfo.dataCapacity - context.codewordCount
					if (context.remainingCharacters <= available && available <= 2) {
						return
					}
				}
				check(count <= 4) { "Count must not exceed 4" }
				val count2 = buffer.length - 1
				val lastChunk = decodeChunk(buffer, 0)
				// data values remain in count2, not counting the marker. With at most two values
				// left at the end of the input, and fewer than three spare codewords in the
				// symbol, the end of the symbol is treated as reached.
				var endOfSymbolReached = !context.hasMoreCharacters() && count2 <= 2
				var restChars = count2
				if (restChars <= 2) {
					context.ensureSymbolInfo(context.codewordCount + restChars)
					val remainingCodewords = context.symbolInfo.dataCapacity - context.codewordCount
					if (remainingCodewords >= 3) {
						restChars = lastChunk.length
						context.ensureSymbolInfo(context.codewordCount + restChars)
						endOfSymbolReached = false
					}
				}
				if (endOfSymbolReached) {
					context.symbolInfo = null
					// Rewinding pos makes the next encoder re-encode these trailing characters,
					// and clearing symbolInfo forces the symbol size to be chosen again.
					context.pos -= count2
				} else {
					context.codewords.append(lastChunk)
				}
			}
		} finally {
			// Runs on every exit, including the early return, so control always goes back to
			// encoding 0.
			context.newEncoding = (0)
		}
	}

	companion object {
		// packs up to four 6-bit values into up to three bytes
		@JvmStatic
		fun decodeChunk(sequence: CharSequence, offset: Int): String {
			// Values 1, 2, 3, 4 give word 0x0420C4, so the output is 04 20 C4. One, two or three
			// or more input values give one, two or three output characters, and values after the
			// fourth are ignored.
			val chunkLength = sequence.length - offset
			if (chunkLength == 0) {
				throw IllegalStateException("StringBuilder must not be empty")
			}

			val c1 = sequence[offset].code
			val c2 = if (chunkLength >= 2) sequence[offset + 1].code else 0
			val c3 = if (chunkLength >= 3) sequence[offset + 2].code else 0
			val c4 = if (chunkLength >= 4) sequence[offset + 3].code else 0

			val word = (c1 shl 18) + (c2 shl 12) + (c3 shl 6) + c4

			val o1 = ((word shr 16) and 0xff).toChar()
			val o2 = ((word shr 8) and 0xff).toChar()
			val o3 = (word and 0xff).toChar()

			val result = StringBuilder(3)
			result.append(o1)
			if (chunkLength >= 2) {
				result.append(o2)
			}
			if (chunkLength >= 3) {
				result.append(o3)
			}
			return result.toString()
		}
	}
}
