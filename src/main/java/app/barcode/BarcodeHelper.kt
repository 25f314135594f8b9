package app.barcode

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Log
import android.util.SparseIntArray
import app.ads.wiring.AdConsumer
import app.ads.wiring.AdEvent
import app.ads.wiring.AdLoader
import app.aztec.AztecBitsEncoder
import app.aztec.AztecState
import app.aztec.AztecToken
import app.bits.BitBuffer
import app.bits.BitMatrix
import app.browser.actions.UrlFunction
import app.compare.IndexedComparator
import app.convert.ByteConverter
import app.core.DescriptorBuilder
import app.factory.TaskFactory
import app.feature.FeatureSupport
import app.helper.BrowserHelper
import app.integration.MathUtil
import app.owner.Owner
import app.proxy.PageCallback
import app.proxy.SettingsDialog
import app.tasks.TaskCallback
import app.tasks.TaskResult
import app.util.AppUtils
import app.util.AztecCodeUtil
import app.version.VersionComparator
import app.version.VersionResult
import app.version.VersionSource
import app.work.ConstraintsBuilder
import app.work.NetworkKind
import app.work.OneTimeRequest
import app.work.RequestBuilder
import app.work.UniqueWorkPolicy
import app.work.WorkConstraints
import app.work.WorkDataBuilder
import app.workmanager.WorkScheduler
import barcode.datamatrix.Encoder
import barcode.datamatrix.EncoderContext
import com.sylevio.ufo_browser.download.FileDownloadWorker
import core.BarcodeFormat
import core.EncodeHintType
import core.RequestHandler
import functional.invoke.NullaryFunction
import java.net.ProxySelector
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.LinkedList
import java.util.Objects
import kotlin.math.max
import kotlin.math.min

class BarcodeHelper(var type: Int) :
	VersionComparator, FeatureSupport, TaskCallback, TaskFactory, RequestHandler, Encoder,
	ByteConverter, PageCallback, AdConsumer {

	constructor(owner: Owner, kind: Int) : this(
		type = when (kind) {
			// Only the listed kinds are kept; any other kind falls back to type 5.
			6, 7, 8, 9, 10, 11, 26, 27, 28, 29 -> kind
			else -> 5
		}
	)

	constructor(loader: AdLoader, tag: String, type: Int) : this(type = type)

	override fun execute(
		contents: String,
		format: BarcodeFormat?,
		width: Int,
		height: Int,
		hints: Map<EncodeHintType?, *>?
	): BitMatrix? {
		// Defaults when no hints are given: ISO-8859-1 bytes, a 33 percent error-correction
		// setting and automatic layer choice.
		var charset: Charset = StandardCharsets.ISO_8859_1
		var eccPercent = 33
		var userSpecifiedLayers = 0 // 0 selects the layer count automatically

		if (hints != null) {
			if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
				// An unknown charset name throws from Charset.forName, before the format is
				// checked.
				charset = Charset.forName(hints[EncodeHintType.CHARACTER_SET]!!.toString())
			}
			if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
				// Hint values are read through toString(), so a non-numeric value throws
				// NumberFormatException.
				eccPercent = hints[EncodeHintType.ERROR_CORRECTION]!!.toString().toInt()
			}
			if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
				userSpecifiedLayers = hints[EncodeHintType.AZTEC_LAYERS]!!.toString().toInt()
			}
		}

		if (format != BarcodeFormat.AZTEC) {
			throw IllegalArgumentException("Can only encode AZTEC, but got $format")
		}
		val encoder = AztecBitsEncoder(contents.toByteArray(charset))
		return encode(encoder, eccPercent, userSpecifiedLayers, width, height)
	}

	private fun encode(
		enc: AztecBitsEncoder, eccPercent: Int,
		layers: Int, width: Int, height: Int
	): BitMatrix? {
		val text = enc.input

		// a pair of characters that can be encoded as one punctuation code
		fun updateStateListForPair(
			states: Collection<AztecState>,
			index: Int,
			pairCode: Int
		): Collection<AztecState> {
			val list = LinkedList<AztecState>()
			for (state in states) {
				val stateNoBinary = state.endBinaryShift(index)
				list.add(stateNoBinary.latchAndAppend(4, pairCode))
				if (state.mode != 4) {
					list.add(stateNoBinary.shiftAndAppend(4, pairCode))
				}
				if (pairCode == 3 || pairCode == 4) {
					// For ". " (3) and ", " (4) the pair is also tried as two mode-2 values: 16 -
					// 3 = 13 or 16 - 4 = 12, then 1.
					list.add(stateNoBinary.latchAndAppend(2, 16 - pairCode).latchAndAppend(2, 1))
				}
				if (state.binaryShiftByteCount > 0) {
					list.add(state.addBinaryShiftChar(index).addBinaryShiftChar(index + 1))
				}
			}
			return AztecBitsEncoder.simplifyStates(list)
		}

		fun updateStateListForChar(states: Collection<AztecState>, index: Int): Collection<AztecState> {
			val list = LinkedList<AztecState>()
			for (state in states) {
				// Masking with 0xff maps bytes above 0x7F to 128..255 instead of negative indexes
				// into CHAR_MAP.
				val ch = text[index].toInt() and 0xff
				val charInCurrentMode = AztecBitsEncoder.CHAR_MAP[state.mode][ch] > 0
				var stateNoBinary: AztecState? = null
				for (mode in 0..4) {
					val charInMode = AztecBitsEncoder.CHAR_MAP[mode][ch]
					if (charInMode > 0) {
						if (stateNoBinary == null) {
							stateNoBinary = state.endBinaryShift(index)
						}
						// A latch is offered when the character is missing from the current mode,
						// when it is the current mode, or for mode 2.
						if (!charInCurrentMode || mode == state.mode || mode == 2) {
							list.add(stateNoBinary.latchAndAppend(mode, charInMode))
						}
						if (!charInCurrentMode && AztecBitsEncoder.SHIFT_TABLE[state.mode][mode] >= 0) {
							list.add(stateNoBinary.shiftAndAppend(mode, charInMode))
						}
					}
				}
				// A state that is not in a binary shift and already encodes the character in its
				// mode gets no binary-shift branch.
				if (state.binaryShiftByteCount <= 0 && AztecBitsEncoder.CHAR_MAP[state.mode][ch] != 0) {
					continue
				}
				list.add(state.addBinaryShiftChar(index))
			}
			return AztecBitsEncoder.simplifyStates(list)
		}

		var states: Collection<AztecState> = Collections.singletonList(AztecState.INITIAL)
		run {
			var index = 0
			while (index < text.size) {
				val nextIndex = index + 1
				// Past the end, next is 0, so the last character never forms a pair.
				val next = if (nextIndex < text.size) text[nextIndex].toInt() else 0
				when (text[index].toInt()) {
					13 -> {
						val punctCode = if (next == '\n'.code) 2 else 0
						if (punctCode > 0) {
							states = updateStateListForPair(states, index, punctCode)
							// Skips the second character of the pair; the loop's own increment
							// moves past the first.
							index++
						} else {
							states = updateStateListForChar(states, index)
						}
					}

					46 -> {
						val punctCode = if (next == ' '.code) 3 else 0
						if (punctCode > 0) {
							states = updateStateListForPair(states, index, punctCode)
							index++
						} else {
							states = updateStateListForChar(states, index)
						}
					}

					44 -> {
						val punctCode = if (next == ' '.code) 4 else 0
						if (punctCode > 0) {
							states = updateStateListForPair(states, index, punctCode)
							index++
						} else {
							states = updateStateListForChar(states, index)
						}
					}

					58 -> {
						val punctCode = if (next == ' '.code) 5 else 0
						if (punctCode > 0) {
							states = updateStateListForPair(states, index, punctCode)
							index++
						} else {
							states = updateStateListForChar(states, index)
						}
					}

					else -> states = updateStateListForChar(states, index)
				}
				index++
			}
		}
		val minState: AztecState = Collections.min(states, IndexedComparator(enc, 6)) as AztecState
		Objects.requireNonNull(minState)

		// collect the tokens of the best state in order and write them out
		val tokens = LinkedList<AztecToken>()
		// Any open binary shift is closed at the end of the text. Tokens link backwards, so
		// addFirst restores forward order.
		var token: AztecToken? = minState.endBinaryShift(text.size).token
		while (token != null) {
			tokens.addFirst(token)
			token = token.previous
		}
		val bits = BitBuffer()
		for (t in tokens) {
			t.appendTo(bits, text)
		}

		// total bits needed to encode the message
		val messageBitCount: Int = bits.size
		val eccBits: Int = MathUtil.scaledWithOffset(eccPercent, messageBitCount, 100, 11)
		val totalSizeBits = messageBitCount + eccBits

		var compact = false
		var layersCount = 0
		var totalSymbolBits = 0
		var wordSize = 0
		var stuffedBits: BitBuffer? = null
		var i = 0
		if (layers != 0) {
			// layers specified by caller so check fits
			compact = layers < 0
			layersCount = Math.abs(layers)
			require(!(layersCount > if (compact) 4 else 32)) {
				String.format(
					"Illegal value %s for layers",
					layers
				)
			}
			// Raw capacity in bits, e.g. compact with 2 layers: (88 + 32) * 2 = 240; full with 4
			// layers: (112 + 64) * 4 = 704.
			totalSymbolBits = ((if (compact) 88 else 112) + (layersCount shl 4)) * layersCount
			wordSize =
				AztecCodeUtil.WORD_SIZE[layersCount]
			val usableBitsInLayers: Int = totalSymbolBits - totalSymbolBits % wordSize
			stuffedBits = AztecCodeUtil.stuffBits(bits, wordSize)
			if (eccBits + stuffedBits.size > usableBitsInLayers) {
				throw IllegalArgumentException("Data to large for user specified layer")
			}
			// Compact symbols hold at most 64 words, because the mode message has only 6 bits for
			// the word count.
			if (compact && stuffedBits.size > wordSize shl 6) {
				throw IllegalArgumentException("Data to large for user specified layer")
			}
		} else {
			// i = 0..3 tries compact with 1..4 layers, then i = 4..32 tries full with i layers.
			// Full symbols with 1..3 layers are never picked here.
			while (i <= 32) {
				compact = i <= 3
				layersCount = if (compact) i + 1 else i
				totalSymbolBits = ((if (compact) 88 else 112) + (layersCount shl 4)) * layersCount
				if (totalSizeBits <= totalSymbolBits) {
					// Bits are re-stuffed only when the word size changes from the previous
					// attempt.
					if (wordSize != AztecCodeUtil.WORD_SIZE[layersCount]) {
						wordSize =
							AztecCodeUtil.WORD_SIZE[layersCount]
						stuffedBits = AztecCodeUtil.stuffBits(
							bits,
							wordSize
						)
					}

					// usable bits are a multiple of the word size
					val usableBitsInLayers: Int = totalSymbolBits - totalSymbolBits % wordSize
					if ((!compact || stuffedBits!!.size <= wordSize shl 6)
						&& stuffedBits!!.size + eccBits <= usableBitsInLayers
					) {
						break
					}
				}
				i++
			}
		}
		// i stays 0 when the caller fixed the layers, so this only fires after the automatic
		// search ran past 32.
		if (i > 32) {
			throw IllegalArgumentException("Data too large for an Aztec code")
		}

		val stuffedPaddedBits: BitBuffer =
			AztecCodeUtil.generateCheckWords(
				stuffedBits!!,
				totalSymbolBits,
				wordSize
			)
		// Word count including stuffing. The mode message stores it minus one, so it must be at
		// least 1.
		var messageSizeInWordsWithStuffing1: Int = stuffedBits.size / wordSize

		// mode message: layer count and message size plus check words
		val feature = BitBuffer()
		val featureBits: BitBuffer
		if (compact) {
			// Compact: 2 bits of layers-1 and 6 bits of words-1, padded with check words to 28
			// bits (7 words of 4 bits). Full: 5 + 11 bits padded to 40.
			feature.append(layersCount - 1, 2)
			feature.append(messageSizeInWordsWithStuffing1 - 1, 6)
			featureBits = AztecCodeUtil.generateCheckWords(feature, 28, 4)
		} else {
			feature.append(layersCount - 1, 5)
			feature.append(messageSizeInWordsWithStuffing1 - 1, 11)
			featureBits = AztecCodeUtil.generateCheckWords(feature, 40, 4)
		}

		// E.g. compact with 1 layer gives 15 modules; full with 4 layers gives 30.
		val symSize =
			(if (compact) 11 else 14) + (layersCount shl 2) // Symbol size in modules

		// maps symbol positions to matrix positions, leaving room for the reference grid
		val alignmentMap = IntArray(symSize)
		val matrixSize: Int
		if (compact) {
			matrixSize = symSize
			for (i1 in 0 until symSize) {
				alignmentMap[i1] = i1
			}
		} else {
			// Full symbols gain a grid line every 16 modules from the center, e.g. symSize 142:
			// 142 + 1 + 2 * (70 / 15) = 151.
			matrixSize = symSize + 1 + 2 * (((symSize / 2) - 1) / 15)
			val origCenter = matrixSize / 2
			val center = symSize / 2
			for (i1 in 0 until center) {
				// Skips one extra module after every 15 from the center, leaving room for the grid
				// lines.
				val newOffset = i1 + i1 / 15
				alignmentMap[center - i1 - 1] = origCenter - newOffset - 1
				alignmentMap[center + i1] = origCenter + newOffset + 1
			}
		}


		val matrix = BitMatrix(matrixSize, matrixSize)

		// draw the data layers
		messageSizeInWordsWithStuffing1 = 0
		for (i1 in 0 until layersCount) {
			// E.g. the outer layer of a compact 1-layer symbol has 4 + 9 = 13 positions per side.
			val rowSize = ((layersCount - i1) shl 2) + (if (compact) 9 else 12)
			for (j in 0 until rowSize) {
				val columnOffset = j shl 1
				for (k in 0..1) {
					if (stuffedPaddedBits.get(messageSizeInWordsWithStuffing1 + columnOffset + k)) {
						matrix.set(
							alignmentMap[(i1 shl 1) + k],
							alignmentMap[(i1 shl 1) + j]
						)
					}
					if (stuffedPaddedBits.get(messageSizeInWordsWithStuffing1 + (rowSize shl 1) + columnOffset + k)) {
						matrix.set(
							alignmentMap[(i1 shl 1) + j],
							alignmentMap[symSize - 1 - (i1 shl 1) - k]
						)
					}
					if (stuffedPaddedBits.get(messageSizeInWordsWithStuffing1 + (rowSize shl 2) + columnOffset + k)) {
						matrix.set(
							alignmentMap[symSize - 1 - (i1 shl 1) - k],
							alignmentMap[symSize - 1 - (i1 shl 1) - j]
						)
					}
					if (stuffedPaddedBits.get(messageSizeInWordsWithStuffing1 + rowSize * 6 + columnOffset + k)) {
						matrix.set(
							alignmentMap[symSize - 1 - (i1 shl 1) - j],
							alignmentMap[(i1 shl 1) + k]
						)
					}
				}
			}
			messageSizeInWordsWithStuffing1 += rowSize shl 3
		}
		// draw the mode message around the center
		val half = matrixSize / 2
		if (compact) {
			// 28 mode-message bits, 7 per side; the bottom and left sides are read in reverse.
			for (i1 in 0..6) {
				val offset = half - 3 + i1
				if (featureBits.get(i1)) {
					matrix.set(offset, half - 5)
				}
				if (featureBits.get(i1 + 7)) {
					matrix.set(half + 5, offset)
				}
				if (featureBits.get(20 - i1)) {
					matrix.set(offset, half + 5)
				}
				if (featureBits.get(27 - i1)) {
					matrix.set(half - 5, offset)
				}
			}
		} else {
			for (i1 in 0..9) {
				// 40 bits, 10 per side. i1 / 5 skips the central module, which lies on a grid
				// line.
				val offset = half - 5 + i1 + i1 / 5
				if (featureBits.get(i1)) {
					matrix.set(offset, half - 7)
				}
				if (featureBits.get(i1 + 10)) {
					matrix.set(half + 7, offset)
				}
				if (featureBits.get(29 - i1)) {
					matrix.set(offset, half + 7)
				}
				if (featureBits.get(39 - i1)) {
					matrix.set(half - 7, offset)
				}
			}
		}

		// drawing reference grid for full mode
		if (compact) {
			AztecCodeUtil.drawBullsEye(matrix, half, 5)
		} else {
			AztecCodeUtil.drawBullsEye(matrix, half, 7)
			var i1 = 0
			var j = 0
			// Grid lines sit at half ± 0, 16, 32 …. Modules are set on every other position, with
			// parity taken from half.
			while (i1 < (symSize / 2) - 1) {
				var k = half % 2
				while (k < matrixSize) {
					matrix.set(half - j, k)
					matrix.set(half + j, k)
					matrix.set(k, half - j)
					matrix.set(k, half + j)
					k += 2
				}
				i1 += 15
				j += 16
			}
		}

		// scale the symbol and center it in the requested output size
		val out = BitMatrix(
			max(width, matrix.width),
			max(height, matrix.height)
		)
		val scale = min(
			out.width / matrix.width,
			out.height / matrix.height
		)
		val left: Int = DescriptorBuilder.centerOffset(
			matrix.width, scale, out.width, 2
		)
		var top: Int = DescriptorBuilder.centerOffset(
			matrix.height, scale, out.height, 2
		)
		for (y in 0 until matrix.height) {
			var startx = left
			for (x in 0 until matrix.width) {
				if (matrix.get(x, y)) {
					out.setRegion(startx, top, scale, scale)
				}
				startx += scale
			}
			top += scale
		}

		return out
	}

	override fun attach(activity: Activity?) {
	}

	override fun setReady(ready: Boolean) {
	}

	override fun setActive(active: Boolean) {
	}

	/**
	 * Reads 4 bytes in the order 1, 0, 3, 2. With shift 8, bytes 12 34 56 78 give 0x34127856. An
	 * out-of-range offset returns null; other sizes throw.
	 */
	fun readMiddleEndian(
		offset: Int, bytes: ByteArray, numberOfBytes: Int,
		shift: Int, mask: Int
	): Long? {
		var result: Long = 0

		if (numberOfBytes == 4) {
			if ((offset < 0) || ((offset + numberOfBytes) > bytes.size)) {
				return null
			}

			result = result shl shift or (bytes[offset + 1].toInt() and mask).toLong()
			result = result shl shift or (bytes[offset + 0].toInt() and mask).toLong()
			result = result shl shift or (bytes[offset + 3].toInt() and mask).toLong()
			result = result shl shift or (bytes[offset + 2].toInt() and mask).toLong()
		} else {
			throw UnsupportedOperationException("Middle-endian only supports 4-byte integers")
		}
		return result
	}

	override fun readSeptet(offset: Int, bytes: ByteArray, numberOfBytes: Int): Long? {
		return readMiddleEndian(offset, bytes, numberOfBytes, 7, 0x7f)
	}

	override fun readOctet(offset: Int, bytes: ByteArray, numberOfBytes: Int): Long? {
		return readMiddleEndian(offset, bytes, numberOfBytes, 8, 0xff)
	}

	/**
	 * Inverse of readOctet: 0x34127856 becomes 12 34 56 78. Sizes other than 4 return null rather
	 * than throwing.
	 */
	override fun toBytes(value: Long, numberOfBytes: Int): ByteArray? {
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

	override fun wrapTransformation(method: TransformationMethod): TransformationMethod? {
		return method
	}

	override fun filterInputs(filters: Array<InputFilter>?): Array<InputFilter>? {
		return filters
	}

	override fun getSparseArraysFor(activity: Activity?): Array<SparseIntArray?>? {
		return null
	}

	override val sparseArrays: Array<SparseIntArray>?
		get() = null

	override val sparseArraysAlt: Array<SparseIntArray>?
		get() = null

	override val isSupported: Boolean
		get() = false

	override fun consume(o: Any?) {

		when (type) {
			0 -> {
				val event = o as AdEvent?
			}

			else -> {
				val event = o as AdEvent?
			}
		}


	}

	override fun compareVersions(
		context: Context, name: String,
		versionSource: VersionSource
	): VersionResult {
		val result: VersionResult = VersionResult(0)

		result.localVersion = (versionSource.getLocalVersion(context, name))
		result.remoteVersion = (versionSource.getRemoteVersion(
			context, name,
			true
		))

		// Both zero gives 0. Otherwise -1 when the local version is at least the remote one, and 1
		// when the remote one is newer.
		if (0 == result.localVersion && 0 == result.remoteVersion) {
			result.selection = (0)
		} else {
			result.selection = (if (result.localVersion >= result.remoteVersion) -1 else 1)
		}

		return result
	}

	override val createTask: Any
		get() = BrowserHelper()


	override fun createProxy(): Any {
		return when (type) {
			0 -> SettingsDialog()
			else -> ProxySelector.getDefault()
		}
	}

	override fun logFetchError(task: TaskResult?): Any? {
		// A null task throws here because of !!.
		if (!task!!.isSuccessful()) {
			Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException())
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
			else -> UrlFunction.URL_FUNC_NONE
		}
		// Falls back to NONE when the target package is disabled or absent. A missing package
		// throws and leaves applicationEnabled false.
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

	fun enqueueDownload(context: Context, task: NullaryFunction): OneTimeRequest {
		val constraints = ConstraintsBuilder()
		constraints.requiredNetworkType = NetworkKind.CONNECTED
		constraints.requiresBatteryNotLow = true
		WorkConstraints(constraints)

		// The task must return a Map with String keys; otherwise the casts throw.
		val data = task.invoke() as Map<*, *>

		val uuidBuilder = RequestBuilder(FileDownloadWorker::class.java)

		val pairs = data.toList().toTypedArray()
		val dataBuilder = WorkDataBuilder(1)
		for (pair in pairs) {
			dataBuilder.put(pair.first as String, pair.second)
		}
		val workData = dataBuilder.build()

		uuidBuilder.workSpec.inputData = workData
		uuidBuilder.workSpec.expedited = (true)
		uuidBuilder.workSpec.outOfQuotaPolicy = (1)

		val bg = uuidBuilder.build() as OneTimeRequest

		// The unique name comes from the map's hash, so an equal map replaces any pending download
		// with the same name.
		WorkScheduler
			.getInstance(context.applicationContext).enqueueUniqueWork(
				data.hashCode().toString(), UniqueWorkPolicy.REPLACE, Collections.singletonList(bg)
			)

		return bg
	}

	override fun encode(context: EncoderContext) {
		val buffer = StringBuilder()
		while (context.hasMoreChars()) {
			var c = context.currentChar.toInt()
			// 32..63 are kept and 64..94 lose 64, giving 6-bit values; any other character throws.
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
			if (available >= 4) {
				context.codewords.append(decodeChunk(buffer, 0))
				buffer.delete(0, 4)

				// After each full 4-value chunk, encoding stops as soon as the lookahead chooses
				// another encoding.
				val count = AppUtils.findBreakOpportunity(context.msg, context.pos, 4)
				if (count != 4) {
					context.newEncoding = (0)
					break
				}
			}
		}
		// The value 31 is appended after the data as the final 6-bit value.
		buffer.append(31.toChar())
		val count = buffer.length
		try {
			if (count != 0) {
				// If only that final value is buffered and the rest fits in at most 2 remaining
				// codewords, nothing more is written.
				if (count == 1) {
					context.updateSymbolInfo()
					val available = context.symbolInfo.dataCapacity - context.codewordCount()
					if (context.remainingChars() <= available && available <= 2) {
						return
					}
				}
				check(count <= 4) { "Count must not exceed 4" }
				val count2 = buffer.length - 1
				val lastChunk = decodeChunk(buffer, 0)
				var endOfSymbolReached = !context.hasMoreChars() && count2 <= 2
				var restChars = count2
				if (restChars <= 2) {
					context.ensureSymbolInfo(context.codewordCount() + restChars)
					val remainingCodewords = context.symbolInfo.dataCapacity - context.codewordCount()
					if (remainingCodewords >= 3) {
						restChars = lastChunk.length
						context.ensureSymbolInfo(context.codewordCount() + restChars)
						endOfSymbolReached = false
					}
				}
				// The last chunk is dropped and pos rewound so the trailing characters are encoded
				// again by the next encoding.
				if (endOfSymbolReached) {
					context.symbolInfo = null
					context.pos -= count2
				} else {
					context.codewords.append(lastChunk)
				}
			}
		} finally {
			// newEncoding is reset even on the early return.
			context.newEncoding = (0)
		}
	}

	companion object {
		// packs up to four 6-bit values into up to three bytes
		@JvmStatic
		fun decodeChunk(sequence: CharSequence, offset: Int): String {
			val chunkLength = sequence.length - offset
			if (chunkLength == 0) {
				throw IllegalStateException("StringBuilder must not be empty")
			}

			val c1 = sequence[offset].code
			val c2 = if (chunkLength >= 2) sequence[offset + 1].code else 0
			val c3 = if (chunkLength >= 3) sequence[offset + 2].code else 0
			val c4 = if (chunkLength >= 4) sequence[offset + 3].code else 0

			// E.g. values 1, 2, 3, 4 give 0x420C4, which becomes bytes 04 20 C4. Two values yield
			// 2 bytes, three or more yield 3, and values past the fourth are ignored.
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
