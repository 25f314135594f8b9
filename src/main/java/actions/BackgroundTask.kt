package actions

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.view.animation.AccelerateInterpolator
import android.webkit.PermissionRequest
import app.ads.wiring.ReflectionException
import app.ui.callbacks.AnimatorCleanupListener
import app.components.ChannelHolder2
import declarations.ClassDeclaration
import app.dispatch.CommonUtils
import app.encoding2.PageScroller
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList
import app.loader.ChannelHolder
import app.net.CertificateChain
import app.net.RequestHolder
import app.net.TlsAddress
import app.net.TlsSession
import app.proto.ByteArrayInputStreamHolder
import app.reflect.ReflectClass
import app.reflect.mapToJavaClass
import app.route.ProxyHost
import app.types.TypeModel
import app.util.SettingsStore
import app.widget.ScrollSetting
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

            7 -> {
                val classifier = (source as TypeModel).typeConstructor().declarationDescriptor()

                if (classifier !is ClassDeclaration) {
                    throw ReflectionException("Supertype not a class: $classifier", 3)
                }
                val c = mapToJavaClass(classifier)
                    ?: throw ReflectionException("Unsupported superclass of ${payload}: $classifier", 3)
                val reflectClass = (extra as ReflectClass).jClass

                if (reflectClass.getSuperclass() == c) {
                    return reflectClass.getGenericSuperclass()
                }
                val i = reflectClass.interfaces.indexOf(c)

                if (i < 0) {
                    throw ReflectionException(
                        "No superclass of ${payload} in Java reflection for ${classifier}",
                        3
                    )
                }
                return reflectClass.getGenericInterfaces()[i]
            }

            8 -> {
                val parser = source as ByteArrayInputStreamHolder
                val stream = payload as ByteArrayInputStream
                return parser.parse(stream, ((extra as ChannelHolder).context.owner as ChannelHolder2).registry)
            }
        }
        return this.resolveList()
    }

    fun execute() {
        when (kind) {
            0 -> {
                val permissions = source as ArrayList<String>
                val resources = payload as ArrayList<String>
                val request = extra as PermissionRequest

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
                request.grant(resources.toTypedArray<String>())
            }

            4 -> {
                (source as MainActivity).showPage((payload as WebPage).originPageId)
                (extra as (Boolean) -> Any?).invoke(false)
            }

            5 -> {
                (source as ScrollSetting).setMode(3)

                if (SettingsStore.isScrollEnabled() && !SettingsStore.isTransitioning() && PageScroller.scrolling) {
                    CommonUtils.applyHeaderVisibility(payload as MainActivity, true, false)
                }
                val page = extra as WebPage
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
                PageScroller.scrollAnimator = scrollY
            }

            else -> {
                (source as ScrollSetting).setMode(3)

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
                val cleaner = (source as TlsSession).cleaner
                val iterable = cleaner?.clean(
                    payload as List<Certificate>,
                    extra as String
                ) ?: payload as List<Certificate>

                val list = ArrayList<X509Certificate>(iterable.size)
                for (element in iterable) {
                    list.add(element as X509Certificate)
                }
                list
            }

            10 -> {
                val cleaner = (source as TlsSession).cleaner
                cleaner!!.clean(
                    (payload as CertificateChain).certs(),
                    (extra as TlsAddress).url.host
                )
            }

            else -> {
                val proxy = payload as Proxy?
                if (proxy != null) {
                    listOf(proxy)
                } else {
                    val uri = (extra as RequestHolder).uri()

                    if (uri.getHost() == null) {
                        immutableListOf(Proxy.NO_PROXY)
                    } else {
                        val select = (source as ProxyHost).address.proxySelector.select(uri)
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
