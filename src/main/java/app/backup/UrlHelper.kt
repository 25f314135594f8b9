package app.backup

import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import com.sylevio.ufo_browser.R
import com.sylevio.ufo_browser.ui.backup_restore.RestoreActivity
import com.sylevio.ufo_browser.ui.setting.ThumbstickDisplaySettingActivity
// import app.util.p7_2  (dead library code below)
// import gh.g1_2  (dead library code below)
// import gh.i1_2  (dead library code below)
// import gh.r_2  (dead library code below)
// import gh.u0_2  (dead library code below)
// import gh.u_2  (dead library code below)
// import gh.w0_2  (dead library code below)
// import gh.x0_2  (dead library code below)
// import gh.x_2  (dead library code below)
// import ie.a0_2  (dead library code below)
// import ie.l4_2  (dead library code below)
// import ie.q0_2  (dead library code below)
// import ie.x5_2  (dead library code below)
// import ie.z_2  (dead library code below)
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
// import proto.b1_2  (dead library code below)
// import qg.s_2  (dead library code below)
// import qg.t_2  (dead library code below)
// import rf.v0_2  (dead library code below)
// import rf.y0_2  (dead library code below)
// import vh.y_2  (dead library code below)
// import xf.c0_2  (dead library code below)
// import xf.e0_2  (dead library code below)
// import xf.h0_2  (dead library code below)
// import app.ads.wiring.go  (dead library code below)

open class UrlHelper(@JvmField var type: Int) {
  // Ids that are not listed fall back to 0
  constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?, type: Int) : this(
    when (type) {
      // Ids 18, 19, 20 and 26 are not listed, so this constructor never yields the types that d
      // and toString treat specially.
      1, 2, 3, 4, 8, 9, 10, 11, 12, 14, 15, 16, 17, 22, 23, 24, 25, 27, 28, 29 -> type
      else -> 0
    }
  )

  /* Dead kotlin-reflect/protobuf/OkHttp code merged in by R8; nothing in the app calls it. Kept as written:
  companion object {
    @JvmStatic
    fun createContext(helper: UrlHelper,
        substitutionMap: Map<*, *>, emptyContext: Boolean, mask: Int): w0_2 {
      // Bit 2 of mask forces the flag to false; with mask 0 the caller's emptyContext is passed
      // through.
      val flag = if ((mask and 2) != 0) false else emptyContext
      return gh.v0_2(substitutionMap, flag)
    }
  }

  override fun a(): a0_2 = a0_2(x5_2.u)

  @Throws(IOException::class)
  override fun b(writer: l4_2, fieldNumber: Int, output: Any?, exclusive: Int): Int {
    // Always reports 0, whatever was written.
    writer.X(output as OutputStream?, fieldNumber)
    return 0
  }

  fun isTypeParameterType(type: i1_2): Boolean {
    type.I0()
    return type.I0().s() is y0_2 || type is hh.j_2
  }

  /**
   * Types 18 and 19 map a number to an entry in declaration order; any number outside that range
   * gives null.
   */
  override fun d(number: Int): s_2? {
    when (type) {
      18 -> {
        when (number) {
          0 -> return kg.i_2.CLASS
          1 -> return kg.i_2.INTERFACE
          2 -> return kg.i_2.ENUM_CLASS
          3 -> return kg.i_2.ENUM_ENTRY
          4 -> return kg.i_2.ANNOTATION_CLASS
          5 -> return kg.i_2.OBJECT
          6 -> return kg.i_2.COMPANION_OBJECT
          else -> return null
        }
      }
      19 -> {
        when (number) {
          0 -> return kg.a0_2.FINAL
          1 -> return kg.a0_2.OPEN
          2 -> return kg.a0_2.ABSTRACT
          3 -> return kg.a0_2.SEALED
          else -> return null
        }
      }
      20 -> return b1_2.b(number)
      else -> return ng.h_2.b(number)
    }
  }
  */

  /**
   * Valid element indexes are 0 until size, so size 3 accepts 0..2.
   */
  fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
      throw IndexOutOfBoundsException("index: $index, size: $size")
    }
  }

  /**
   * A position may equal size, so size 3 accepts 0..3.
   */
  fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
      throw IndexOutOfBoundsException("index: $index, size: $size")
    }
  }

  fun checkRangeIndex(startIndex: Int, endIndex: Int, size: Int) {
    // Bounds are checked before order, so a range that is both out of bounds and reversed throws
    // IndexOutOfBoundsException.
    if (startIndex < 0 || endIndex > size) {
      throw IndexOutOfBoundsException("fromIndex: $startIndex, toIndex: $endIndex, size: $size")
    }
    if (startIndex > endIndex) {
      throw IllegalArgumentException("fromIndex: $startIndex > toIndex: $endIndex")
    }
  }

  /* Dead kotlin-reflect/protobuf/OkHttp code merged in by R8; nothing in the app calls it. Kept as written:
  fun typeOf(x: x_2): gh.b1_2 {
    return createSimpleType(x.I0(), x.G0())
  }

  fun createSimpleType(typeConstructor: u0_2, arguments: List<x0_2>): gh.b1_2 {
    val parameters = typeConstructor.u()
    val declaration = se.q_2.D0(parameters) as y0_2?
    if (declaration?.N() == true) {
      return createContext(this, bf.i_2.D(se.q_2.Z0(typeConstructor.u().map { it.k() } , arguments)), false, 2)
    } else {
      return u_2(
          parameters.toTypedArray(), arguments.toTypedArray(), false)
    }
  }

  fun wrapJavaType(type: Type): e0_2 {
  // Primitives are handled first so they never reach the array or wildcard branches.
  if (type is Class<*>) {
    if (type.isPrimitive) {
      return c0_2(type)
    }
  }
  return if (type is GenericArrayType || (type is Class<*> && type.isArray)) {
    xf.i_2(type)
  } else if (type is WildcardType) {
    h0_2(type)
  } else {
    xf.s_2(type)
  }
}
  */

fun createRestoreIntent(
    context: Context,
    append: (Intent) -> Unit
): Intent {
    return when (type) {
        0 -> Intent(context, RestoreActivity::class.java).also { append(it) }
        else -> Intent(context, ThumbstickDisplaySettingActivity::class.java).also { append(it) }
    }
}

  /* Dead kotlin-reflect/protobuf/OkHttp code merged in by R8; nothing in the app calls it. Kept as written:
  fun isCacheable(response: vh.h0_2, request: e9.b_2): Boolean {
    when (response.i0) {
      // These statuses are cacheable unless the b flag is set on either the response or the
      // request.
      200, 203, 204, 300, 301, 308, 404, 405, 410, 414, 501 -> return !response.a().b && !request.b().b
      302, 307 -> {
        // A 302 or 307 with no "Expires" header, c of -1 and neither f nor e set is never
        // cacheable.
        if (vh.h0_2.b(response, "Expires", null, 2) == null && response.a().c == -1 && !response.a().f
            && !response.a().e) {
          return false
        }
        return !response.a().b && !request.b().b
      }
      else -> return false
    }
  }

  fun wrapNullability(type: i1_2, nullable: Boolean): gh.n_2? {
    when {
      // An already wrapped type is returned unchanged rather than wrapped twice.
      type is gh.n_2 -> return type
      needsNullabilityCheck(type, nullable) -> {
        if (type is r_2) {
          type.f0.I0() == type.g0.I0()
        }
        return gh.n_2(gh.c_2.p(type).P0_2(false), nullable, null)
      }
      else -> return null
    }
  }
  */

  fun buildUserAgent(context: Context): String {
    val userAgent = WebSettings.getDefaultUserAgent(context)
    val appName = context.getString(R.string.agent_name)
    // Spaces are removed before the version is added, so "My App" becomes "MyApp/1.1.3".
    val versionName = appName.replace(" ", "") + "/1.1.3"
    // Replaces the "Version/..." token of the default user agent with the app name and version
    return Regex("(Version\\/(?:\\d+\\.?)+)").replace(userAgent, versionName)
  }

  /* Dead kotlin-reflect/protobuf/OkHttp code merged in by R8; nothing in the app calls it. Kept as written:
  fun needsNullabilityCheck(type: i1_2, nullable: Boolean): Boolean {
    if (!isTypeParameterType(type)) {
      return false
    }
    val bound = type.I0().s() as? uf.v0_2
    if (bound != null && !bound.q0) {
      return true
    }
    if (nullable && type.I0().s() is y0_2) {
      return g1_2.g(type)
    }
    return !gh.c_2.i(p7_2.n(false, true, go.m0, null, null, 24),
        gh.c_2.p(type), gh.q0_2.a)
  }

  // Returns the current bit and shifts it for the next caller
  fun nextId(): Int {
    // Each call doubles the shared value, and once the top bit is shifted out every later call
    // returns 0.
    val id = zg.g_2.d
    zg.g_2.d = zg.g_2.d shl 1
    return id
  }

  fun parsePort(str: String, pos: Int, limit: Int): Int {
  return try {
    val portString = tf.d_2.d(y_2.k, str, pos, limit, "", false, false, false, false, null, 248)
    val portNumber = portString.toInt()
    // Port 0, negative numbers and anything above 65535 give -1, as does non-numeric text; "8080"
    // gives 8080.
    if (portNumber in 1..65535) portNumber else -1
  } catch (nfe: NumberFormatException) {
    -1
  }
}
  */

fun findColonIndex(str: String, startPos: Int, endPos: Int): Int {
  var i = startPos
  while (i < endPos) {
    when (str[i]) {
      ':' -> return i
      '[' -> {
        // Skips a bracketed section so that its colons are ignored
        while (++i < endPos && str[i] != ']') {
        }
      }
    }
    // After a bracketed section this steps past the closing ']'; an unclosed '[' runs to endPos.
    i++
  }
  // endPos means no colon was found.
  return endPos
}

fun findSchemeEnd(str: String, startPos: Int, endPos: Int): Int {
  // A scheme needs at least one letter plus ':', so "http:" returns 4.
  if (endPos - startPos < 2) return -1
  when (str[startPos]) {
    in 'a'..'z', in 'A'..'Z' -> {
      for (i in startPos + 1 until endPos) {
        when (str[i]) {
          in 'a'..'z', in 'A'..'Z', in '0'..'9', '+', '-', '.' -> continue
          ':' -> return i
          else -> break
        }
      }
    }
  }
  return -1
}

fun countLeadingSlashes(str: String, startPos: Int, endPos: Int): Int {
  var i = startPos
  // Backslashes count the same as forward slashes.
  while (i < endPos && (str[i] == '\\' || str[i] == '/')) {
    i++
  }
  return i - startPos
}
  override fun toString(): String = when (type) {
    26 -> "NULL_VALUE"
    else -> super.toString()
  }
}
