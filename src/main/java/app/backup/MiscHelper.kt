package app.backup

import android.view.View
import android.view.ViewGroup
import app.ui.helpers.findContentContainer
import java.nio.ByteBuffer
import wd.ScrollSetting
import wd.SnackbarTarget

public open class MiscHelper(
  @JvmField public var kind: Int
) {
  /**
   * marker is ignored. Any i outside the list becomes 0: 7, 18 and 19 all give 0, so objects built
   * here never take the 18 or 19 branches of d().
   */
  public constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?, i: Int) : this(if (i in intArrayOf(1, 2, 3, 4, 5, 8, 9, 10,
      11, 12, 13, 14, 15, 17, 21, 22, 23, 25, 26,
      27, 28, 29)) i else 0)

  /* Dead kotlin-reflect/protobuf/OkHttp code merged in by R8; nothing in the app calls it. Kept as written:
  public override fun b(
    target: ie.l4_2,
    length: Int,
    value: Any,
    index: Int,
  ): Int {
    // The limit is narrowed to position + length so target.p0 sees exactly length bytes, then
    // restored. With position 10 and length 4 the limit is 14.
    val buffer = value as ByteBuffer
    val limit = buffer.limit()
    buffer.limit(buffer.position() + length)
    target.p0(buffer)
    buffer.limit(limit)
    return 0
  }

  /**
   * Kind 18 and kind 19 decode codes their own way. kind 19 returns null for codes outside 0..3.
   */
  public override fun d(code: Int): qg.s_2? = when (kind) {
    18 -> kg.c_2.b(code)
    19 -> when (code) {
      0 -> kg.z_2.DECLARATION
      1 -> kg.z_2.FAKE_OVERRIDE
      2 -> kg.z_2.DELEGATION
      3 -> kg.z_2.SYNTHESIZED
      else -> null
    }

    else -> kg.a1_2.b(code)
  }

  public fun createTypeAliasType(
    parent: gh.k0_2?,
    typeAliasDescriptor: uf.g_2,
    list: List<@JvmSuppressWildcards Any?>
  ): gh.k0_2 {
    val parameters = typeAliasDescriptor.k0.u().map { it.a_3() }
    // zip stops at the shorter list. A repeated parameter keeps its last value.
    val map = parameters.zip(list).toMap()
    return gh.k0_2(parent, typeAliasDescriptor, list, map, null)
  }

  /**
   * An empty f0 reuses the shared mg.i_2.b instance.
   */
  public fun buildRequirements(table: kg.d1_2): mg.i_2 =
    if (table.f0.isEmpty()) mg.i_2.b else mg.i_2(table.f0, null)

  public fun createEmptyList(): nh.g_2 = nh.g_2(null)

  public fun createModuleDescriptor(
    owner: rf.g_2?,
    storageManager: fh.t_2,
    kotlinTypeRefinerForOwnerModule: hh.h_2,
    mapper: Function1<Any?, Any?>?
  ): rf.s0_2 = rf.s0_2(owner, storageManager, mapper, kotlinTypeRefinerForOwnerModule, null)

  public fun wrapValue(
    value: Any,
    name: pg.f_2?
  ): xf.e_2 {
    val annotationType = value.javaClass
    return when {
      // Enum values are checked before the Annotation, Array and Class cases.
      Enum::class.java.isAssignableFrom(annotationType) -> xf.v_2(
        name, value as Enum<*>
      )

      else -> when (value) {
        is Annotation -> xf.f_2(name, value)
        is Array<*> -> xf.h_2(name, value)
        is Class<*> -> xf.r_2(name, value)
        else -> xf.x_2(name, value)
      }
    }
  }

  public fun mergeScopes(
    debugName: String,
    list: Iterable<zg.m_2>
  ): zg.m_2 {
    val scopes = nh.f_2()
    for (scope in list) {
      // The empty scope zg.l_2.b is dropped. zg.b_2 is flattened into its parts so composites
      // never nest.
      if (scope != zg.l_2.b) {
        if (scope is zg.b_2) scopes.addAll(scope.c.asList())
        else scopes.add(scope)
      }
    }
    return combineScopes(debugName, scopes)
  }

  public fun combineScopes(
    debugName: String,
    list: List<zg.m_2>
  ): zg.m_2 = when ((list as nh.f_2).e0) {
    0 -> zg.l_2.b
    1 -> list[0]
    else -> {
      zg.b_2(debugName, list.toTypedArray(), null)
    }
  }

  /**
   * Names outside these five throw.
   */
  public fun parseTlsVersion(javaName: String): vh.k0_2 =
    when (javaName) {
      "SSLv3" -> vh.k0_2.SSL_3_0
      "TLSv1" -> vh.k0_2.TLS_1_0
      "TLSv1.1" -> vh.k0_2.TLS_1_1
      "TLSv1.2" -> vh.k0_2.TLS_1_2
      "TLSv1.3" -> vh.k0_2.TLS_1_3
      else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
    }
  */

  /**
   * Creates a snackbar showing [view] on the closest suitable parent of [anchor] and lets
   * [globalSheetCoordinator] configure it.
   *
   * @param anchor The View from which a suitable parent is searched.
   * @param view The View shown by the snackbar.
   * @param globalSheetCoordinator Receives the new `ScrollSetting` and [view].
   * @return The newly created and configured `ScrollSetting` object.
   * @throws IllegalArgumentException if no suitable parent is found.
   */
  public fun attachSnackbar(
    anchor: View,
    view: View,
    globalSheetCoordinator: Function2<Any?, Any?, Any?>
  ): ScrollSetting {
    val parent: ViewGroup? = anchor.findContentContainer()
    if (parent == null) throw IllegalArgumentException(
        "No suitable parent found from the given view. Please provide a valid view.")
    // Create the snackbar on the found parent
    val supportActionBar = ScrollSetting(parent, view)
    // The coordinator runs before the view receives its snackbar.
    globalSheetCoordinator.invoke(supportActionBar, view)
    if (view is SnackbarTarget) {
      view.setSnackbar(supportActionBar)
    }
    return supportActionBar
  }

  /* Dead kotlin-reflect/protobuf/OkHttp code merged in by R8; nothing in the app calls it. Kept as written:
  public override fun a(): Int = 443
  */

  public companion object {
    @JvmStatic
    public fun throwArgumentNotNull(i: Int) {
      // Always throws. Index 5 or 6 names reportSignatureErrors and any other index names
      // resolvePropagatedSignature. An unlisted index reports "method".
      val aFormat = String.format(
"Argument for @NotNull parameter '%s' of %s.%s must not be null",
*arrayOfNulls<Any>(if (i != 5 && i != 6) 3 else 3).apply {
          this[0] = when (i) {
            1 -> "owner"
            2 -> "returnType"
            3 -> "valueParameters"
            4 -> "typeParameters"
            5 -> "descriptor"
            6 -> "signatureErrors"
            else -> "method"
          }
          this[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator\$1"
          when (i) {
            5, 6 -> this[2] = "reportSignatureErrors"
            else -> this[2] = "resolvePropagatedSignature"
          }
        })
      throw IllegalArgumentException(aFormat.toString())
    }
  }
}
