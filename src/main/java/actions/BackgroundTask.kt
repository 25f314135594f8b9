/*
 * Bundles several unrelated zero-argument actions in one Lambda, and kind chooses the branch.
 * invoke sends kinds 0, 4, 5 and 6 through execute and returns Unit. It resolves a generic
 * supertype by reflection for kind 7, parses a protobuf message for kind 8, and hands every other
 * kind to resolveList, which builds certificate or proxy lists. The untyped fields source, payload
 * and extra are cast per branch, so a caller must pass the types that branch expects or a
 * ClassCastException follows.
 */
package actions

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.view.animation.AccelerateInterpolator
import android.webkit.PermissionRequest
import app.ui.callbacks.AnimatorCleanupListener
import app.dispatch.CommonUtils
import app.encoding2.PageScroller
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError as ReflectionException
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.protobuf.Parser
import okhttp3.Address
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.internal.tls.CertificateChainCleaner
import app.util.SettingsStore
import wd.ScrollSetting
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.ui.backup_restore.BackupActivity
import com.sylevio.ufo_browser.view.webpage.WebPage
import java.io.ByteArrayInputStream
import java.net.Proxy
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

// kind selects which of the bundled actions runs
class BackgroundTask(
    val source: Any?,
    val payload: Any?,
    val extra: Any?,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Reorders its arguments: permissions become source, resources become payload and the request
     * becomes extra. This matches the casts in execute's kind 0 branch.
     */
    constructor(permissions: ArrayList<String>, request: PermissionRequest, resources: ArrayList<String>) : this(
        permissions,
        resources,
        request,
        0
    )

    override fun invoke(): Any? {
        when (kind) {
            0, 4, 5, 6 -> {
                execute()
                return Unit
            }

            // Takes a KType in source, a label in payload used only in error messages, and a
            // KClass in extra. It finds the Java generic type through which extra's class extends
            // or implements that supertype's class.
            7 -> {
                val classifier = (source as KType).classifier

                if (classifier !is KClass<*>) {
                    throw ReflectionException("Supertype not a class: $classifier")
                }
                val c: Class<*>? = classifier.java
                    ?: throw ReflectionException("Unsupported superclass of ${payload}: $classifier")
                val reflectClass = (extra as KClass<*>).java

                // The direct superclass is checked first, and the implemented interfaces are
                // searched only when it is not the target.
                if (reflectClass.getSuperclass() == c) {
                    return reflectClass.getGenericSuperclass()
                }
                val i = reflectClass.interfaces.indexOf(c)

                if (i < 0) {
                    throw ReflectionException(
                        "No superclass of ${payload} in Java reflection for ${classifier}"
                    )
                }
                // getInterfaces and getGenericInterfaces list interfaces in the same declaration
                // order, so the index found above picks the matching generic interface.
                return reflectClass.getGenericInterfaces()[i]
            }

            8 -> {
                val parser = source as Parser<*>
                val stream = payload as ByteArrayInputStream
                return parser.parseFrom(stream, extra as ExtensionRegistryLite)
            }
        }
        // Any kind not matched above goes to resolveList, whose last branch takes every value
        // other than 9 and 10.
        return this.resolveList()
    }

    /**
     * invoke calls this only for kinds 0, 4, 5 and 6, so the else branch here serves kind 6.
     */
    fun execute() {
        when (kind) {
            0 -> {
                val permissions = source as ArrayList<String>
                val resources = payload as ArrayList<String>
                val request = extra as PermissionRequest

                // Maps Android permissions to WebView resources: CAMERA adds video capture,
                // RECORD_AUDIO adds audio capture, and protected media ID is copied through. Other
                // entries add nothing, and a repeated permission adds its resource again.
                for (p in permissions) {
                    when (p) {
                        "android.permission.CAMERA" -> {
                            resources.add("android.webkit.resource.VIDEO_CAPTURE")
                        }

                        "android.permission.RECORD_AUDIO" -> {
                            resources.add("android.webkit.resource.AUDIO_CAPTURE")
                        }

                        "android.webkit.resource.PROTECTED_MEDIA_ID" -> {
                            resources.add("android.webkit.resource.PROTECTED_MEDIA_ID")
                        }
                    }
                }
                // Grants everything in resources, including anything it held before the loop. If
                // nothing was added, an empty array is granted.
                request.grant(resources.toTypedArray<String>())
            }

            // Switches the activity to the page's originPageId with an empty callback, then passes
            // false to the function held in extra.
            4 -> {
                (source as MainActivity).switchToPage((payload as WebPage).originPageId, true) {}
                (extra as (Boolean) -> Any?).invoke(false)
            }

            5 -> {
                (source as ScrollSetting).dispatchDismiss(3)

                // The header is shown only when auto-header is on, the bar is not locked and
                // PageScroller reports scrolling.
                if (SettingsStore.isAutoHeaderEnabled() && !SettingsStore.isBarLocked() && PageScroller.scrolling) {
                    CommonUtils.applyHeaderVisibility(payload as MainActivity, true, false)
                }
                val page = extra as WebPage
                // Animates the page's scrollY from its current value to
                // PageScroller.lastDirection. It uses an accelerating curve and the activity's
                // animation duration.
                val scrollY = ObjectAnimator.ofInt(
                    page,
                    "scrollY",
                    page.getScrollY(),
                    PageScroller.lastDirection
                )
                val activity = payload as MainActivity
                scrollY.interpolator =
                    AccelerateInterpolator()
                scrollY.duration = activity.animationDuration
                scrollY.addListener(AnimatorCleanupListener(scrollY))
                scrollY.start()
                // Stored after start, so the running scroll animation stays reachable through
                // PageScroller.scrollAnimator.
                PageScroller.scrollAnimator = scrollY
            }

            else -> {
                (source as ScrollSetting).dispatchDismiss(3)

                // Shares the file URI in payload, which may be null, as application/json. It goes
                // through a chooser titled "Share File", started from the BackupActivity in extra.
                val filePath = payload as Uri?
                val group = extra as BackupActivity
                val intent = Intent()
                intent.setAction("android.intent.action.SEND")
                intent.putExtra("android.intent.extra.STREAM", filePath)
                intent.setType("application/json")
                val resolvedIntent = Intent.createChooser(intent, "Share File")
                resolvedIntent.addFlags(268435457)
                group.startActivity(resolvedIntent)
            }
        }
    }

    fun resolveList(): List<*> {
        return when (kind) {
            9 -> {
                // With no cleaner, the certificate list in payload is used as given. Otherwise it
                // is cleaned against the host name in extra.
                val cleaner = source as CertificateChainCleaner?
                val iterable = cleaner?.clean(
                    payload as List<Certificate>,
                    extra as String
                ) ?: payload as List<Certificate>

                // Each certificate is cast to X509Certificate, so any other certificate type
                // throws a ClassCastException.
                val list = ArrayList<X509Certificate>(iterable.size)
                for (element in iterable) {
                    list.add(element as X509Certificate)
                }
                list
            }

            10 -> {
                // source must be non-null here, or the !! throws. The handshake's peer
                // certificates are cleaned for the address's URL host.
                val cleaner = source as CertificateChainCleaner?
                cleaner!!.clean(
                    (payload as Handshake).peerCertificates,
                    (extra as Address).url.host
                )
            }

            else -> {
                // An explicit proxy is returned alone. Without one, a URI with no host gets
                // NO_PROXY, and otherwise the address's proxy selector is asked. For example, a
                // null proxy and an empty selector result both give a one-element list holding
                // NO_PROXY.
                val proxy = payload as Proxy?
                if (proxy != null) {
                    listOf(proxy)
                } else {
                    val uri = (extra as HttpUrl).toUri()

                    if (uri.getHost() == null) {
                        immutableListOf(Proxy.NO_PROXY)
                    } else {
                        val select = (source as Address).proxySelector.select(uri)
                        if (select == null || select.isEmpty()) {
                            immutableListOf(Proxy.NO_PROXY)
                        } else {
                            select.toImmutableList()
                        }
                    }
                }
            }
        }
    }
}
