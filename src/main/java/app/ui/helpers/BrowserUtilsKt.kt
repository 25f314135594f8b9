/*
 * Gathers top-level helpers for the browser screen and for a descriptor-based reflection layer.
 * They cover keyboard and focus control, screen brightness, system bar colours, page scaling with
 * animated transitions, runtime permission requests through a headless fragment, provider loading,
 * and inline-class unboxing or wrapping. The UI helpers act on the activity's window or view
 * binding, and several of them print and swallow failures. The null checks throw exceptions with
 * stack traces trimmed to begin at the caller, which relies on the facade name set here matching
 * HELPERS_CLASS_NAME. setupScaleLayout starts the status bar animation and the layout transition
 * before it calls setPageScale, and applyThemeBarColors later compares the container's scale with
 * the stored setting to pick bar colours.
 */
@file:JvmName("BrowserUtilsKt")
@file:JvmMultifileClass

package app.ui.helpers

import actions.ApplyThemeAction
import actions.ColorAnimationListener
import actions.SettingsLambda
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.core.view.ViewCompat as ElevationCompat
import androidx.core.view.ViewCompat as LayoutDirectionCompat
import app.ads.wiring.ContextKey
import app.ads.wiring.ReflectionInternalException
import app.browser.ui.RequestOutcomeHandler
import app.core.HostActivity
import app.filechooser.AnimatorConfig
import app.task.ProviderComparator
import app.transition.TransitionRunner
import app.util.isDarkMode
import app.util.luminance
import app.util.SettingsStore
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.R
import permissions.PermissionFragment
import permissions.PermissionHolder
import permissions.PermissionRequest
import functional.invoke.NullaryFunction
import providers.BasicProvider
import providers.ExtendedProvider
import providers.ProviderOrder
import providers.ProviderOrderImpl
import providers.StrictProvider
import types.KotlinType
import types.KotlinTypes
import java.lang.annotation.Annotation
import java.lang.reflect.Method
import java.util.Collections
import java.util.Objects
import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import reflection.ClassObjects
import calls.DefaultValueArgument
import calls.ValueArgument
import calls.WrappedArgument
import checkers.TypeCheckers
import names.PackageName
import kotlin.Pair as Pair2
import declarations.ClassDeclaration
import descriptors.ClassReference
import descriptors.DeclarationContainer
import descriptors.DescriptorNode
import descriptors.ExtensionDescriptor
import descriptors.PackageFragmentProvider
import descriptors.ReceiverDescriptor
import inlineclasses.DescriptorTypes
import renderers.ClassIdRenderer
import annotations.AnnotationWrapper
import annotations.ReflectDescriptors

// name of this file's class, trimmed from the stack traces of the exceptions thrown here
private const val HELPERS_CLASS_NAME = "app.ui.helpers.BrowserUtilsKt"

val sentinel = ContextKey(6)

/**
 * Looks up only methods declared on clazz itself, not inherited ones, and turns a missing method
 * into a ReflectionInternalException that names both the class and the descriptor being called.
 */
internal fun findUnboxMethod(clazz: Class<*>, descriptor: DescriptorNode): java.lang.reflect.Method {
    try {
        return clazz.getDeclaredMethod("unbox-impl")
    } catch (e: NoSuchMethodException) {
        throw ReflectionInternalException(
            "No unbox method found in inline class: $clazz (calling $descriptor)", 3
        )
    }
}

/**
 * Sums the element hash codes, so the result does not depend on iteration order; a null element
 * contributes 0, and the sum wraps on Int overflow.
 */
fun hashSetElements(set: Set<*>): Int = set.sumOf { it.hashCode() }

/**
 * Does nothing for a null view; requireContext throws when the fragment is detached, and that
 * failure is caught and printed like any other.
 */
fun Fragment.hideKeyboard(view: View?) {
    view ?: return

    try {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Besides hiding the keyboard, resets the soft input mode to unspecified and clears the view's
 * focus, so the field does not reopen the keyboard on its own.
 */
fun HostActivity.hideKeyboardAndResetFocus(view: View?) {
    view ?: return

    try {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        view.clearFocus()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The default is read at call time, so with no focused view the call does nothing.
 */
fun HostActivity.hideKeyboardFromCurrentFocus(view: View? = currentFocus) {
    hideKeyboardAndResetFocus(view)
}

internal fun PackageFragmentProvider.hasFqName(fqName: PackageName): Boolean {
    return this.hasPackage(fqName)
}

/**
 * Reads the resolved direction through the compat helper, so it is false until the view has
 * resolved its layout direction.
 */
val View.isLayoutRtl: Boolean get() = LayoutDirectionCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL

internal fun <T: Any> loadProviders(
    service: Class<T>,
    candidateClasses: Iterable<Class<out T>>,
    loader: ClassLoader?,
    order: ProviderOrder): List<T> {

    // determine if we are running on Android runtime
    val isAndroid = try {
        // Loads the class without initialising it; only its presence matters, and any failure is
        // treated as not running on Android.
        Class.forName("android.app.Application", false, loader)
        true
    } catch (error: Exception) {
        false
    }

    // on Android the given classes are instantiated directly, elsewhere the ServiceLoader is used
    val candidates: Iterable<T> = if (isAndroid) {
        // Every candidate needs a public no-argument constructor; a failure from any of them
        // aborts the whole load with a ServiceConfigurationError naming that class.
        candidateClasses.map {
            try {
                it.asSubclass(service).getConstructor().newInstance()
            } catch (error: Throwable) {
                throw ServiceConfigurationError(String.format("Provider %s could not be instantiated %s", it.name, error), error)
            }
        }
    } else {
        // When the given loader finds no provider, the lookup is retried with the default
        // ServiceLoader class loader before giving up with an empty result.
        val serviceLoader = ServiceLoader.load(service, loader)
        if (!serviceLoader.iterator().hasNext()) {
            ServiceLoader.load(service)
        } else {
            serviceLoader
        }
    }
    // The order must be a ProviderOrderImpl, otherwise the cast throws; kind 2 keeps only enabled
    // BasicProviders, while other kinds keep every provider but throw if one is not of the
    // expected provider type.
    val providers = candidates.filter { provider ->
        when ((order as ProviderOrderImpl).kind) {
            2 -> (provider as BasicProvider).isEnabled
            3 -> {
                Objects.requireNonNull(provider as ExtendedProvider)
                true
            }
            else -> {
                Objects.requireNonNull(provider as StrictProvider)
                true
            }
        }
    }.toMutableList()
    // Sorting with the reversed comparator puts the providers it ranks highest first, and the
    // returned list cannot be modified.
    Collections.sort(providers, Collections.reverseOrder(ProviderComparator(order, 9)))
    return Collections.unmodifiableList(providers)
}

/**
 * The returned list is always new and owned by the caller, filled through
 * collectPackageFragmentsInto.
 */
internal  fun PackageFragmentProvider.collectPackageFragments(
    fqName: PackageName
): MutableList<Any?> {
    val result = ArrayList<Any?>()
    collectPackageFragmentsInto(fqName, result)
    return result
}

fun toPorterDuffMode(value: Int, fallback: PorterDuff.Mode): PorterDuff.Mode {
    // Only six codes are recognised; for example 14 gives MULTIPLY, while 4 or any negative value
    // gives fallback.
    return when (value) {
        3 -> android.graphics.PorterDuff.Mode.SRC_OVER
        5 -> android.graphics.PorterDuff.Mode.SRC_IN
        9 -> android.graphics.PorterDuff.Mode.SRC_ATOP
        14 -> android.graphics.PorterDuff.Mode.MULTIPLY
        15 -> android.graphics.PorterDuff.Mode.SCREEN
        16 -> android.graphics.PorterDuff.Mode.ADD
        else -> fallback
    }
}

fun HostActivity.requestPermissions(
    vararg permissions: String,
    onAllGranted: NullaryFunction,
    onPartialGranted: NullaryFunction,
    onSomeDenied: NullaryFunction,
    onAllDenied: NullaryFunction
) {
    // An empty permission list throws here, so at least one permission is required.
    val list = permissions.toList()
    val first = list.first()
    // Removing first drops only its first occurrence, so rebuilding with first and rest keeps the
    // original order, e.g. A, B, A stays A, B, A.
    val rest = (list - first).toTypedArray()

    // Reuses the tagged headless fragment if one is already attached, so repeated requests share
    // one holder.
    var holder = supportFragmentManager.findFragmentByTag("KPermissionsFragment") as? PermissionHolder
    if (holder == null) {
        val fragment = PermissionFragment()
        holder = fragment
        // Committing now attaches the fragment before the request is issued below, and it still
        // succeeds after the activity state has been saved.
        supportFragmentManager.beginTransaction().add(fragment, "KPermissionsFragment").commitNowAllowingStateLoss()
    }
    val request = PermissionRequest(this, arrayOf(first, *rest), holder)
    request.listeners.add(
        RequestOutcomeHandler(request, onAllDenied, onAllGranted, onSomeDenied, onPartialGranted))
    request.holder.requestPermissions(request.permissions)
}

/**
 * Drops every frame up to and including the last one whose class is className, so the trace starts
 * at the caller; with no match the index stays -1 and the whole trace is kept.
 */
internal fun<T: Throwable> T.trimStackTrace(className: String): T {
    val stack = stackTrace
    val size = stack.size
    var i = -1
    // Example: for frames helper, helper, caller the last match is index 1, leaving only caller.
    for (index in 0 until size) {
        if (className == stack[index].className) i = index
    }
    val newStack = stack.copyOfRange(i + 1, size)
    stackTrace = newStack
    return this
}

fun MainActivity.setPageScale(scale: Float) {
    // The tag always records the requested scale, even when there is no page yet, so the value
    // survives for later reads of the container.
    binding.webContainer.setTag(R.id.miniBrowserScale, scale)
    if (currentPage != null) {
        binding.webContainer.apply {
            scaleX = scale
            scaleY = scale
        }
    }
}

internal fun Activity.resetScreenBrightness() {
    // Reassigning the attributes is what makes the window apply the change;
    // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the system setting.
    window.attributes = window.attributes.apply { screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE }
}

fun HostActivity.showKeyboard(view: View?) {
    view ?: return

    try {
        // ADJUST_NOTHING keeps the window from resizing or panning when the keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * A null text or obj appears as the literal "null", e.g. null and 5 give "null5".
 */
fun concatValue(text: String?, obj: Any?): String = text + obj.toString()

internal infix fun <A, B> A.to(that: B): Pair2<A, B> = Pair2(this, that)

/**
 * Returns the resolved class directly for non-nullable types; a nullable type resolves only when
 * its underlying type is itself non-nullable and not an inline class.
 */
internal fun KotlinType.toJavaClassType(): Class<*>? {
    val klassJava = constructor.declarationDescriptor.resolveJavaClass() ?: return null
    if (!KotlinTypes.isNullable(this)) return klassJava

    // a nullable type is only resolved through its underlying type
    val unboxed = DescriptorTypes.getUnderlyingType(this)?: return null
    if (KotlinTypes.isNullable(unboxed) || TypeCheckers.isInlineClass(unboxed)) return null

    return klassJava
}

internal fun DeclarationContainer?.resolveJavaClass(): Class<*>? {
    // Only class declarations that have a Java class object resolve; any other declaration,
    // including a null receiver, yields null.
    if (this is ClassDeclaration && DescriptorTypes.hasJavaClassObject(this)) {
        return ClassObjects.findJavaClass(this)
            ?: throw ReflectionInternalException(
                "Class object for the class ${this.name} cannot be found (classId=${
                    ClassIdRenderer.render(this as ClassReference)})", 3
            )
    }
    return null
}

/**
 * A null second part is written as "null", e.g. "a" and null give "a:null".
 */
fun joinWithColon(first: String, second: String?): String = "$first:$second"

fun joinWithColons(first: String, second: String?, third: String?): String = "$first:$second:$third"

fun Activity.setScreenBrightness(brightness: Float) {
    window.attributes = window.attributes.apply {
        // Expects brightness on a 0 to 255 scale and maps it to the window's 0 to 1 range, e.g.
        // 255 gives 1.0 and 51 gives 0.2.
        screenBrightness = (brightness / 255)
    }
}

internal fun MainActivity.applyThemeBarColors(interfaceColor: Int, isWebPagePool: Boolean): Int {
    // A colour counts as light at luminance 0.5 or above; in dark mode a light interface colour is
    // replaced by black for the toolbar.
    val isLightInterface = luminance(interfaceColor) >= 0.5
    val isDarkMode = isDarkMode(this)
    val toolbarColor = if (isDarkMode && isLightInterface) Color.BLACK else interfaceColor
    // While the blind is visible and the call is not for the page pool, the bars are left
    // untouched and only the computed colour is returned.
    if (isWebPagePool != true && binding.blind.visibility == View.VISIBLE) return toolbarColor
    val contentContainerScale = binding.webContainer.scaleX
    val hasLightToolbar = luminance(toolbarColor) >= 0.5
    // Both bars turn black only when the container is scaled below full size to exactly the stored
    // page scale (0.7 by default); otherwise both bars take the toolbar colour.
    if (isWebPagePool != true &&
        contentContainerScale != 1f && SettingsStore.prefs.getFloat("keyWebPageScale", 0.7f) == contentContainerScale) {
        @ColorInt var webPageBackgroundColor = Color.BLACK
        @ColorInt var toolbarColor = Color.BLACK
        setSystemBarColors(this,
            hasLightToolbar && !isDarkMode,
            hasLightToolbar && !isDarkMode,
            webPageBackgroundColor,
            toolbarColor
        )
    } else {
        @ColorInt var webPageBackgroundColor = toolbarColor
        @ColorInt var toolbarColor = toolbarColor
        setSystemBarColors(this,
            hasLightToolbar && !isDarkMode,
            hasLightToolbar && !isDarkMode,
            webPageBackgroundColor,
            toolbarColor
        )
    }

    // Returns the outer toolbar colour, e.g. white in dark mode returns black, whichever branch
    // ran.
    return toolbarColor // return final color
}

@Suppress("SameParameterValue")
internal fun setSystemBarColors(activity: android.app.Activity,
                       darkStatusBar: Boolean,
                       darkNavBar: Boolean,
                       @ColorInt statusBarColor: Int?,
                       @ColorInt navBarColor: Int?)
{
    // Does nothing unless both colours are given.
    if (statusBarColor == null || navBarColor == null) return
    var flags = 0
    if (darkStatusBar) {
        // The light-status-bar flag asks for dark icons, which is what a true darkStatusBar
        // selects.
        flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    // The light navigation bar flag is only applied on Android O and later.
    if (darkNavBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
    // Assigning rather than OR-ing replaces every previous system UI flag on the decor view.
    activity.window.decorView.systemUiVisibility = flags
    activity.window.statusBarColor = statusBarColor
    activity.window.navigationBarColor= navBarColor
}

internal fun MainActivity.animateStatusBarColor(@ColorInt color: Int, duration: Long) {
    // Animates from the window's current status bar colour to the target, with ArgbEvaluator
    // blending each channel; every interpolated value goes to the update listener.
    ValueAnimator.ofObject(ArgbEvaluator(), window.statusBarColor, color).also { obj ->
        obj.setDuration(duration)
        obj.addUpdateListener(ColorAnimationListener(this, 1))
        obj.start()
    }
}

/**
 * Two nulls are equal; otherwise the first value's equals decides.
 */
fun nullSafeEquals(first: Any?, second: Any?): Boolean =
    if (first == null) second == null else first.equals(second)

fun checkStateNotNull(value: Any?, expression: String?) {
    if (value == null) {
        // Trimming with this file's class name makes the thrown exception's trace start at the
        // code that called this check.
        throw IllegalStateException("$expression must not be null").trimStackTrace(HELPERS_CLASS_NAME)
    }
}

fun throwIfNull(value: Any?) {
    if (value == null) {
        throw NullPointerException().trimStackTrace(HELPERS_CLASS_NAME)
    }
}

fun checkNotNullWithMessage(value: Any?, message: String?) {
    if (value == null) {
        throw NullPointerException(message).trimStackTrace(HELPERS_CLASS_NAME)
    }
}

fun checkValueNotNull(value: Any?, expression: String?) {
    if (value == null) {
        throw NullPointerException("$expression must not be null").trimStackTrace(HELPERS_CLASS_NAME)
    }
}

/**
 * Unboxes [value] through the inline class's unbox method when the descriptor's receiver type needs it.
 */
internal fun unboxInlineValue(value: Any?, descriptor: DescriptorNode): Any? {
    // When the receiver descriptor itself is an inline descriptor, the value is returned unchanged
    // without unboxing.
    if (descriptor is ReceiverDescriptor && DescriptorTypes.isInlineDescriptor(descriptor)) {
        return value
    }

    // Every step that cannot resolve a receiver type or its Java class returns the value as it is;
    // only a resolved class is unboxed.
    val inlineClassType = descriptor.getExtensionOrDispatchType() ?: return value
    val valueClass = inlineClassType.toJavaClassType()?: return value

    val unboxMethod = findUnboxMethod(valueClass, descriptor)
    // Invokes the inline class's unbox method on value, so value must be an instance of that
    // class.
    return unboxMethod.invoke(value)
}

fun buildNullParameterMessage(paramName: String?): String {
    // the element of the method whose parameter was null
    val element = Thread.currentThread().stackTrace[4]
    return "Parameter specified as non-null is null: method ${element.className}.${element.methodName}, parameter $paramName"
}

/**
 * Resolves to the provider's own two-argument member, which fills the given collection.
 */
internal fun PackageFragmentProvider.collectPackageFragmentsInto(
    fqName: PackageName,
    packageFragments: MutableCollection<Any?>
) = this.collectPackageFragments(fqName, packageFragments)

/**
 * Wraps [arg] into a [WrappedArgument] when the descriptor's parameters, return type or receiver
 * involve inline class types.
 */
internal fun wrapInlineArgument(arg: ValueArgument, descriptor: DescriptorNode, replacedSynthetic: Boolean): ValueArgument {
    // Wrapping is needed for suspend functions and whenever any parameter, the return type or the
    // receiver is an inline class type; the receiver check is skipped for default-value arguments.
    val shouldReplace = DescriptorTypes.isSuspendFunction(descriptor) ||
            descriptor.valueParameters.any { DescriptorTypes.isInlineClassType(it.type) } ||
            descriptor.returnType?.let { DescriptorTypes.isInlineClassType(it) } == true ||
            (arg !is DefaultValueArgument &&
                    descriptor.getExtensionOrDispatchType()?.let { DescriptorTypes.isInlineClassType(it) } == true)

    return if (shouldReplace) WrappedArgument(descriptor, arg, replacedSynthetic) else arg
}

fun Context.dipToPixels(dipValue: Int): Float {
    val metrics = resources.displayMetrics
    // Scales by the display density, e.g. 16 dp at density 2.0 gives 32 pixels.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue.toFloat(), metrics)
}

internal fun Array<Annotation>.findAnnotation(fqName: PackageName): AnnotationWrapper? {
    // Returns the first annotation whose class id has the requested name, or null when none
    // matches.
    val annotation = firstOrNull { annotation ->
        ReflectDescriptors.classIdOf(annotation.annotationType()).fqName == fqName
    }
    return if (annotation != null) AnnotationWrapper(annotation) else null
}

// Walks up from this view to a CoordinatorLayout or the content frame, else the outermost FrameLayout passed
fun View.findContentContainer(): ViewGroup? {
    // The search starts with this view itself, so a view that is already a CoordinatorLayout is
    // returned directly.
    var view: View? = this
    var searchedContainer: FrameLayout? = null

    while (view != null) {
        when {
            view is CoordinatorLayout -> return view
            view is FrameLayout -> {
                if (view.id == android.R.id.content) {
                    return view
                } else {
                    // Each later FrameLayout replaces the earlier one, so the outermost match
                    // wins.
                    searchedContainer = view
                }
            }
        }

        val parent = view.parent
        // The walk stops at the first parent that is not a View, such as the window root.
        view = parent as? View
    }

    return searchedContainer
}

internal fun MainActivity.setupScaleLayout(isActionMode: Boolean): Int {
    if (isActionMode) {
        // The same gravity is used for the cancel action, the transition and the return value.
        val gravity = if (isJogRightPosition) Gravity.BOTTOM or Gravity.RIGHT else Gravity.BOTTOM or Gravity.LEFT
        val scale = SettingsStore.prefs.getFloat("keyWebPageScale", 0.7f)

        binding.scaleLayout.apply {
            setCancelClickListener { ApplyThemeAction(this@setupScaleLayout, gravity, 1).invoke() }
            max = 40

            // Maps the stored scale onto the slider, e.g. 0.7 gives 20; under this formula
            // progress 0 and 40 stand for scales 0.5 and 0.9.
            progress = (scale*100).toInt() - 50
            visibility = View.VISIBLE
            bringToFront()


            setOnProgressChangeListener { progress, stable -> SettingsLambda(this@setupScaleLayout, 10).invoke(progress, stable) }
        }

        animateStatusBarColor(getThemeBackgroundColor(), animationDuration)
        // The transition begins before setPageScale, so the scale change below is animated rather
        // than applied at once.
        TransitionRunner.beginDelayedTransition(binding.webContainer, AnimatorConfig().apply {
            this.gravity = gravity
            duration = animationDuration
        })
        binding.scaleLayout.visibility = View.VISIBLE
        setPageScale(scale)

        return gravity
    } else {
        // Restores the current page's theme colour, falling back to the background colour when
        // there is no page or it has none.
        val color = currentPage?.getThemeIntColor ?: getThemeBackgroundColor()
        animateStatusBarColor(color, animationDuration)
        val gravity = if (isJogRightPosition) Gravity.BOTTOM or Gravity.RIGHT else Gravity.BOTTOM or Gravity.LEFT
        TransitionRunner.beginDelayedTransition(binding.webContainer, AnimatorConfig().apply {
            this.gravity = gravity
            duration = animationDuration
        })
        binding.scaleLayout.visibility = View.GONE
        // Leaving scale mode always resets the page to full size and returns 0 instead of a
        // gravity.
        setPageScale(1.0f)
        return 0
    }
}

/**
 * Keeps the array's order, one wrapper per annotation.
 */
fun Array<Annotation>.wrapAnnotations(): List<AnnotationWrapper> = map { AnnotationWrapper(it) }

/**
 * Extracts the extension receiver or the dispatch receiver from a given descriptor.
 * If the method is an extension function, the extension receiver is returned.
 * Otherwise, the type of containing declaration is returned as KotlinType.
 *
 * More formally,
 * - if the function is extension, it tries to extract the type from [DescriptorNode.getExtensionReceiverParameter],
 * - if the function is not extension but a member function, it returns the type of containing declaration
 *
 * If there is no receiver at all, returns `null`.
 */
internal fun DescriptorNode.getExtensionOrDispatchType(): KotlinType? {
    val receiverParam = extensionReceiverParameter
    if (receiverParam != null) return receiverParam.type

    val dispatchParam = dispatchReceiverParameter
    return when {
        dispatchParam == null -> null
        // For an extension descriptor with no extension receiver, the dispatch receiver's own type
        // is used instead of the containing class type.
        this is ExtensionDescriptor -> dispatchParam.type
        // otherwise, use the default type of the containing class
        else -> containingDeclaration
            .let { it as? ClassDeclaration }
            ?.defaultType
    }
}

/**
 * Adds up the elevation of the ancestors only, not of the view itself, e.g. parents at 4 and 2
 * give 6.
 */
internal fun View.getAccumulatedElevation(): Float {
    var z = 0f
    var parent: ViewParent? = parent

    // The loop ends at the first parent that is not a View, so the window root adds nothing.
    while (parent is View) {
        z += ElevationCompat.getElevation(parent)
        parent = parent.parent
    }

    return z
}

/**
 * Always returns exactly -1, 0 or 1, e.g. 3 and 7 give -1.
 */
fun compareInts(first: Int, second: Int): Int =
    if (first < second) -1 else if (first == second) 0 else 1
