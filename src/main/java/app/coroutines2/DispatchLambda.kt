/*
 * A single one-argument callback that routes each call, by the fixed integer caseId chosen at
 * construction, to one of many unrelated behaviours, and uses the captured receiver as its target.
 * The cases cover cancelling jobs and futures, mirroring a job's outcome into a future, UI
 * callbacks for several settings screens and a selector editor, notification setup, and helpers
 * for descriptor and annotation resolution. invoke casts both the argument and the receiver to the
 * types its case expects, so a mismatched pair fails with a cast exception. Some cases hand off to
 * matches, perform or onChanged, which switch on the same caseId. The final else branch rebuilds a
 * reflected class's member annotations into an AnnotationsContainer.
 */
package app.coroutines2

import android.view.View
import android.webkit.SslErrorHandler
import android.widget.ScrollView
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.fragment.app.DialogFragment
import app.adapters.ChipInfo
import app.annotations.AnnotationMapper
import app.annotations2.AnnotationDescriptor
import app.backup.PackageFragmentCache
import app.backup.TypePosition
import app.types.enhancement.NullabilityContext
import app.cache.AnnotationTriple
import app.futures.PendingFuture
import app.context.ResolverContext
import kotlinx.coroutines.Job as CancellableJob
import kotlinx.coroutines.Job as CancellableTask
import kotlinx.coroutines.launch
import app.databinding.TripleResolver
import app.descriptors.ClassDescriptor
import app.descriptors.Descriptor
import app.descriptors.Kind
import app.descriptors.ModuleDescriptor
import app.util.function.ValueParameter
import app.descriptors.impl.ClassRefHolder
import app.encoding2.AnnotationAttacher
import app.encoding2.FqNameUtil
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents as TypeSubstitutor
import app.filechooser.AppClient as LocaleStrings
import app.java.JavaAnnotationDescriptor
import com.google.gson.Gson as GsonParser
import app.kotlin.binary.AnnotationLoader
import app.kotlin.binary.AnnotationsContainer
import app.kotlin.binary.KotlinBinaryClass
import app.kotlin.binary.MemberAnnotationVisitor
import app.kotlin.binary.MemberSignature
import resolve.lazy.ContextCore
import resolve.lazy.LazyJavaTypeParameterResolver
import functional.invoke.UnaryFunction
import app.lazy.descriptors.LazyAnnotation
import app.lazy.descriptors.LazyClassContext
import app.lazy.descriptors.LazyClassDescriptor
import descriptors.LazyTypeParameter
import app.lazy.descriptors.ReflectionContext
import logging.Logger
import app.names.Identifier
import names.PackageName
import app.names.ReservedNames
import app.notification.NotificationActions
import app.reflect.ReflectAnnotationSource
import app.reflect.ReflectBinaryClass
import app.reflect.java.AnnotationRef
import app.reflect.java.ClassifierTypeRef
import app.reflect.java.JavaClassRef
import app.util.function.ClassRef
import app.reflect.structure.JavaMethodRef
import app.reflect.structure.ReflectClassUtil
import structure.TypeParameterRef
import app.task.ChipTypeMapper
import kotlin.jvm.internal.Ref.ObjectRef as ValueRef
import app.typeinfo.ElementTypeHolder
import app.types.Variance
import app.types.enhancement.EnhancementContext
import app.types.enhancement.FunctionBuilder
import app.types.enhancement.Qualifiers
import app.util.SettingsStore as Preferences
import app.work.ResultHolder
import com.sylevio.ufo_browser.MainActivity
import com.sylevio.ufo_browser.TheApplication
import com.sylevio.ufo_browser.common.model.InitSearchEngine
import com.sylevio.ufo_browser.download.FileDownloadWorker
import com.sylevio.ufo_browser.ui.HiddenRuleEditActivity
import com.sylevio.ufo_browser.ui.setting.LanguageActivity
import com.sylevio.ufo_browser.ui.setting.SearchEngineSettingActivity
import com.sylevio.ufo_browser.ui.setting.SettingsActivity
import com.sylevio.ufo_browser.ui.setting.ThumbstickActionSettingActivity
import com.sylevio.ufo_browser.view.ThumbStick
import com.sylevio.ufo_browser.view.webpage.WebPage
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * Shared single-argument callback: [caseId] selects the behaviour, [receiver] holds the captured object.
 */
class DispatchLambda(
    @JvmField val receiver: Any?,
    @JvmField val caseId: Int
) : Lambda<Any?>(1), (Any?) -> Any?, UnaryFunction {

    /**
     * Side-effect cases return Unit. Predicate, factory and lookup cases return their computed
     * value, which may be null for cases 20 and 22.
     */
    override fun invoke(p: Any?): Any? {
        when (caseId) {
            0 -> {
                // Completion-handler shape: whatever the cause, perform cancels the captured job
                // without a cause. Case 1 does the same through the second Job alias.
                p as Throwable?
                perform()
                return Unit
            }

            1 -> {
                p as Throwable?
                perform()
                return Unit
            }

            2 -> {
                // Mirrors a finished job into the holder's future. A null cause means normal
                // completion, so the future must already be done. A CancellationException cancels
                // the future and allows interruption. Any other failure completes the future with
                // the wrapped exception, or with the failure itself when it wraps nothing.
                val cause = p as Throwable?
                if (cause == null) {
                    val d = (receiver as ResultHolder).deferred
                    // require throws IllegalArgumentException if the job ended normally but the
                    // future was never completed.
                    require(d.isDone)
                } else if (cause is CancellationException) (receiver as ResultHolder).deferred.cancel(
                    true
                ) else {
                    val deferred = (receiver as ResultHolder).deferred
                    // Unwraps exactly one level. A wrapper around an I/O error completes the
                    // future with that I/O error, not with the wrapper.
                    val actual = cause.cause ?: cause
                    deferred.completeExceptionally(actual)
                }
                return Unit
            }

            3 -> {
                // Whatever the cause, the captured future is cancelled with false passed to
                // cancel.
                p as Throwable?
                perform()
                return Unit
            }

            4 -> {
                // The dialog is dismissed first. The SSL handler then proceeds, so the page load
                // continues past the certificate error.
                val dialog = p as DialogFragment
                dialog.dismiss()
                (receiver as SslErrorHandler).proceed()
                return Unit
            }

            5 -> {
                // Marks the download notification as ongoing with an indeterminate progress bar:
                // max 0, progress 0, indeterminate true. It then adds a cancel action bound to
                // this worker's context and id, labelled from a string resource.
                val builder = p as NotificationCompat.Builder
                builder.setOngoing(true)
                builder.setProgress(0, 0, true)
                val worker = receiver as FileDownloadWorker
                val context = worker.context
                val id = worker.id
                NotificationActions.addCancel(builder, context, id, LocaleStrings.getString(2131820593, false))
                return Unit
            }

            6 -> {
                val it = p
                (receiver as ValueRef<Any?>).element = it
                return Unit
            }

            7 -> {
                val chipInfo = p as ChipInfo
                // The prefix comes from the mapped chip type: mapped 2 gives "#", mapped 3 gives
                // ".", anything else gives nothing. For example, a chip named "banner" that maps
                // to 3 yields ".banner".
                val prefix = when (ChipTypeMapper.map(chipInfo.chipType)) {
                    2 -> "#"
                    3 -> "."
                    else -> ""
                }
                val str = StringBuilder().append(prefix).append(chipInfo.name).toString()
                val activity = receiver as HiddenRuleEditActivity
                // This test uses the raw chipType, not the mapped value. Raw type 2 replaces text;
                // all other types are appended through addSelector.
                if (chipInfo.chipType == 2) {
                    val childSelector: View = activity.binding.childSelector
                    // Text goes to the child selector only while it is both visible and focused.
                    // Otherwise it replaces the main selector input.
                    if (childSelector.visibility == View.VISIBLE && activity.binding.childSelector.isFocused) {
                        activity.binding.childSelector.setText(str)
                        return Unit
                    }
                    activity.binding.selectorInput.setText(str)
                } else {
                    HiddenRuleEditActivity.addSelector(activity, str)
                }
                return Unit
            }

            8 -> {
                // Cases 8, 9 and 14 receive a Boolean, and perform picks the action by caseId.
                // Case 14 falls to perform's else branch, which moves MainActivity to the back.
                p as Boolean
                perform()
                return Unit
            }

            9 -> {
                p as Boolean
                perform()
                return Unit
            }

            10 -> {
                // Cases 10, 12 and 13 forward the Boolean to onChanged. Case 13 lands in its else
                // branch.
                onChanged(p as Boolean)
                return Unit
            }

            11 -> {
                // The selected position indexes toolbarFunctions directly, so an out-of-range
                // position throws. The action is persisted first and then applied to the screen.
                val index = (p as Number).toInt()
                val value = (receiver as ThumbstickActionSettingActivity).toolbarFunctions[index]
                Preferences.setThumbstickAction(value)
                (receiver as ThumbstickActionSettingActivity).applyAction(value)
                return Unit
            }

            12 -> {
                onChanged(p as Boolean)
                return Unit
            }

            13 -> {
                onChanged(p as Boolean); return Unit
            }

            14 -> {
                p as Boolean
                perform()
                return Unit
            }

            // Renders collection elements for a string form. An element that is the collection
            // itself prints as "(this Collection)" to avoid endless recursion, and null prints as
            // "null".
            15 -> return if (p === receiver) "(this Collection)" else p.toString()

            // Cases 16 and 19 share matches, which switches on caseId again.
            16 -> return matches(p as Descriptor)

            17 -> {
                val module = p as ModuleDescriptor
                // Builds an invariant array type of the receiver's element type from the given
                // module's built-ins.
                return module.builtIns.getArrayType(Variance.INVARIANT, (receiver as ElementTypeHolder).elementType())
            }

            18 -> {
                val method = p as Method
                // Method filter: synthetic methods are dropped, and non-enum classes keep
                // everything else. For enums, the generated values() and valueOf(String) are
                // dropped. An overload such as values(int) or valueOf(int) is kept.
                if (method.isSynthetic) return false
                val klass = receiver as ClassRef
                if (!klass.isEnum()) return true
                val name = method.name
                if (name == "values") return !method.parameterTypes.isEmpty()
                return if (name != "valueOf") true else !Arrays.equals(
                    method.parameterTypes,
                    arrayOf<Class<*>>(String::class.java)
                )
            }

            19 -> return matches(p as Descriptor)

            20 -> {
                val fqName = p as PackageName
                val values = (receiver as PackageFragmentCache).values
                // Insertion order is kept, so when two entries tie in minByOrNull the first one in
                // the cache's iteration order wins.
                val matching = LinkedHashMap<Any?, Any?>()
                for ((key, value) in values) {
                    val packageName = key as PackageName
                    // Keeps entries whose key equals the requested package or its parent. A root
                    // request has no parent, so only an exact key matches it.
                    if (fqName == packageName || (if (fqName.isRoot()) null else fqName.parent()) == packageName) {
                        matching[key] = value
                    }
                }
                // Of the matching entries, the one whose name is closest to the requested package
                val closest = matching.takeIf { it.isNotEmpty() }?.entries?.minByOrNull {
                    // Picks the entry whose FqNameUtil.tail string is shortest. An empty match set
                    // yields null.
                    FqNameUtil.tail(it.key as PackageName, fqName).asString().length
                }
                return closest?.value
            }

            21 -> {
                val annotation = p as AnnotationRef
                val context = receiver as ContextCore
                // Maps the annotation with the context's components and type-parameter index.
                return AnnotationMapper.map(annotation, context.components, context.typeParameterIndex)
            }

            22 -> {
                val typeParameter = p as TypeParameterRef
                // A type parameter this resolver does not index yields null.
                val index = (receiver as LazyJavaTypeParameterResolver).typeParameterIndices[typeParameter]
                    ?: return null
                val resolver = receiver as LazyJavaTypeParameterResolver
                val base = resolver.components
                // The new context carries the containing declaration's annotations, so the lazy
                // parameter resolves in that annotated scope.
                val c = ContextUtils.withAnnotations(
                    ResolverContext(base.component, resolver, base.headers),
                    resolver.containingDeclaration.annotations()
                )
                // The position is the resolver's base index plus the local index. For example,
                // base 2 and local 1 gives 3.
                return LazyTypeParameter(
                    c,
                    typeParameter,
                    resolver.typeParameterIndex + index as Int,
                    resolver.containingDeclaration
                )
            }

            23 -> {
                val m = p as JavaMethodRef
                // The member filter runs first. After it, only equals(Object), hashCode() and
                // toString() declared on an interface are excluded. Classes keep them, and an
                // interface equals(String) stays because its parameter is not Object.
                if (!(receiver as ReflectionContext).memberFilter(m)) return false
                val declaringClass = m.member.declaringClass
                // Object methods re-declared in an interface are left out
                val isObjectMethod = if (declaringClass.isInterface) {
                    when (m.name().asString()) {
                        "equals" -> {
                            val type = m.valueParameters().singleOrNull()?.type
                            val classifierType = type as? ClassifierTypeRef
                            if (classifierType == null) {
                                false
                            } else {
                                val classifier = classifierType.classifier
                                classifier is JavaClassRef &&
                                    (classifier as ClassRef).fqName().asString() == "java.lang.Object"
                            }
                        }

                        "hashCode" -> m.valueParameters().isEmpty()
                        "toString" -> m.valueParameters().isEmpty()
                        else -> false
                    }
                } else false
                return !isObjectMethod
            }

            24 -> {
                val context = receiver as LazyClassContext
                // Ignores the argument and builds a lazy class descriptor from the captured
                // context, passing whether that context has an outer.
                return LazyClassDescriptor(context.owner, context, context.name, context.outer != null, context.flag)
            }

            25 -> {
                val it = p as AnnotationTriple
                // Unpacks the triple into the resolver's three arguments.
                return (receiver as TripleResolver).resolve(it.first, it.second, it.third)
            }

            26 -> {
                val context = receiver as EnhancementContext
                val annotation = p as AnnotationDescriptor
                // External Java annotations are always accepted. Lazy annotations are accepted
                // when they are type-use or when the position is type-parameter bounds. Every
                // other annotation is rejected.
                if (annotation is JavaAnnotationDescriptor && annotation.isExternal()) return true
                if (annotation is LazyAnnotation) {
                    return annotation.isTypeUse || context.position == TypePosition.TYPE_PARAMETER_BOUNDS
                }
                return false
            }

            27 -> {
                val function = p as FunctionBuilder
                // Registers the java.util Spliterator class name from javaUtil with two ANY
                // qualifiers on the function builder.
                val className = (receiver as TypeSubstitutor).javaUtil("Spliterator")
                val qualifiers = arrayOf(Qualifiers.ANY, Qualifiers.ANY)
                function.add(className, *qualifiers); return Unit
            }

            28 -> {
                val it = p as Descriptor
                val param = receiver as ValueParameter
                // Returns the type of the descriptor's parameter at this parameter's index. A
                // descriptor with fewer parameters throws.
                return it.valueParameters()[param.index].type()
            }

            else -> {
                // Walks methods, then constructors, then fields of the reflected class.
                // Annotations are reported through a visitor built over three maps, and the
                // returned container wraps those same maps, so whatever the visitor records ends
                // up in the result.
                val kotlinClass = p as KotlinBinaryClass
                val loader = receiver as AnnotationLoader
                val memberAnnotations = HashMap<MemberSignature, List<Any>>()
                val propertyConstants = HashMap<MemberSignature, Any>()
                val annotationDefaults = HashMap<MemberSignature, Any>()
                val visitor = MemberAnnotationVisitor(
                    loader,
                    memberAnnotations,
                    kotlinClass,
                    annotationDefaults,
                    propertyConstants
                )
                val klass = (kotlinClass as ReflectBinaryClass).klass

                // Each method gets a descriptor of the form "(" plus each parameter's desc plus
                // ")" plus the return type's desc. The visitor keys annotations by name and this
                // descriptor.
                for (method in klass.declaredMethods) {
                    val name = Identifier.of(method.name)
                    val builder = StringBuilder()
                    builder.append("(")
                    for (parameterType in method.parameterTypes) {
                        builder.append(ReflectClassUtil.desc(parameterType))
                    }
                    builder.append(")")
                    val desc = builder.append(ReflectClassUtil.desc(method.returnType)).toString()
                    val methodVisitor = visitor.visitMethod(name, desc)
                    for (annotation in method.declaredAnnotations) {
                        val annotationClass = annotation.annotationClass.java
                        val classId = ReflectClassUtil.classId(annotationClass)
                        val source = ReflectAnnotationSource(annotation)
                        // The method visitor's loader adds the loaded annotation to that visitor's
                        // result. A null argument visitor means the annotation is not kept, so no
                        // arguments are copied for it.
                        val argumentVisitor =
                            methodVisitor.outer.loader.loadAnnotation(classId, source, methodVisitor.result)
                        if (argumentVisitor != null) {
                            AnnotationAttacher.attach(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    // The outer index is the parameter position. One parameter can carry several
                    // annotations.
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationClass = annotation.annotationClass.java
                            val argumentVisitor = methodVisitor.visitParameterAnnotation(
                                index,
                                ReflectClassUtil.classId(annotationClass),
                                ReflectAnnotationSource(annotation)
                            )
                            if (argumentVisitor != null) {
                                AnnotationAttacher.attach(argumentVisitor, annotation, annotationClass)
                            }
                        }
                    }
                    // Closes the member only after all of its method and parameter annotations
                    // have been reported.
                    methodVisitor.visitEnd()
                }

                for (constructor in klass.declaredConstructors) {
                    // Constructors use the reserved constructor name, and their descriptor always
                    // ends in ")V" because constructors return void.
                    val name = ReservedNames.CONSTRUCTOR
                    val builder = StringBuilder()
                    builder.append("(")
                    for (parameterType in constructor.parameterTypes) {
                        builder.append(ReflectClassUtil.desc(parameterType))
                    }
                    val desc = builder.append(")V").toString()
                    val constructorVisitor = visitor.visitMethod(name, desc)
                    for (annotation in constructor.declaredAnnotations) {
                        val annotationClass = annotation.annotationClass.java
                        val classId = ReflectClassUtil.classId(annotationClass)
                        val source = ReflectAnnotationSource(annotation)
                        val argumentVisitor =
                            constructorVisitor.outer.loader.loadAnnotation(classId, source, constructorVisitor.result)
                        if (argumentVisitor != null) {
                            AnnotationAttacher.attach(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    val parameterAnnotations = constructor.parameterAnnotations
                    // An empty annotation array means there is nothing to shift or visit.
                    if (parameterAnnotations.isNotEmpty()) {
                        // Synthetic leading parameters may have no annotation entries
                        val shift = constructor.parameterTypes.size - parameterAnnotations.size
                        // For example, two parameter types but one annotation array gives shift 1,
                        // so the annotations in array slot 0 are reported for parameter 1.
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationClass = annotation.annotationClass.java
                                val argumentVisitor = constructorVisitor.visitParameterAnnotation(
                                    index + shift,
                                    ReflectClassUtil.classId(annotationClass),
                                    ReflectAnnotationSource(annotation)
                                )
                                if (argumentVisitor != null) {
                                    AnnotationAttacher.attach(argumentVisitor, annotation, annotationClass)
                                }
                            }
                        }
                    }
                    // Closes the constructor only after all its annotations are reported.
                    constructorVisitor.visitEnd()
                }

                for (field in klass.declaredFields) {
                    val name = Identifier.of(field.name)
                    val desc = ReflectClassUtil.desc(field.type)
                    // Fields have no member visitor. Their annotations are loaded into a local
                    // list keyed by a field signature built from the name and type desc.
                    val signature = MemberSignature.forField(name.asString(), desc)
                    val annotations = ArrayList<Any>()
                    for (annotation in field.declaredAnnotations) {
                        val annotationClass = annotation.annotationClass.java
                        val classId = ReflectClassUtil.classId(annotationClass)
                        val source = ReflectAnnotationSource(annotation)
                        val argumentVisitor = visitor.loader.loadAnnotation(classId, source, annotations)
                        if (argumentVisitor != null) {
                            AnnotationAttacher.attach(argumentVisitor, annotation, annotationClass)
                        }
                    }
                    // Unannotated fields add no entry to memberAnnotations.
                    if (annotations.isNotEmpty()) {
                        visitor.memberAnnotations.put(signature, annotations)
                    }
                }
                // Property constants and annotation defaults appear only if the visitor wrote them
                // during the walk above.
                return AnnotationsContainer(memberAnnotations, propertyConstants, annotationDefaults)
            }
        }
    }

    /**
     * Predicate shared by cases 16 and 19, dispatched on caseId again.
     */
    fun matches(descriptor: Descriptor): Boolean {
        when (caseId) {
            16 -> {
                // Only declarations can match. Their container must be a ClassDescriptor or the
                // cast fails, and the substitutor then decides.
                return if (descriptor.kind() == Kind.DECLARATION) {
                    val substitutor = (receiver as NullabilityContext).substitutor
                    val container = descriptor.containingDeclaration()
                    substitutor.isClass(container as ClassDescriptor)
                } else false
            }

            else -> {
                // Case 19 ignores the descriptor: the answer depends only on whether the
                // receiver's class id is among the mapped types, so it is the same for every
                // descriptor.
                return MiscHelper.mappedTypes.containsKey(ScopeUtil.classId(receiver as ClassRefHolder))
            }
        }
    }

    /**
     * Side-effect actions for the Throwable and Boolean cases. Any caseId not listed, which is 14
     * from invoke, moves MainActivity's task to the back.
     */
    fun perform() {
        when (caseId) {
            0 -> (receiver as CancellableJob).cancel(null)
            1 -> (receiver as CancellableTask).cancel(null)
            3 -> (receiver as PendingFuture<*>).cancel(false)
            // Reads the remote "custom_string_upload" flag into active. Only when it is on does
            // the upload layout's visibility follow the activity flag; otherwise the visibility is
            // left as it was.
            8 -> {
                (receiver as LanguageActivity).active =
                    TheApplication.remoteConfig.getValue("custom_string_upload").asBoolean()
                val activity = receiver as LanguageActivity
                if (activity.active) {
                    val customLanguageLayout: View = activity.binding.uploadCustomLanguage
                    customLanguageLayout.visibility =
                        if (!(receiver as LanguageActivity).flag) View.GONE else View.VISIBLE
                }
            }

            9 -> {
                // The raw remote JSON is stored under keySearchEngineList before parsing, so the
                // stored copy is written even if Gson then fails. The parsed engines are logged
                // and applied to the screen.
                val json = TheApplication.remoteConfig.getValue("search_engine").asString()
                val parser = GsonParser()
                Preferences.putString("keySearchEngineList", json)
                val fromJson = parser.fromJson(json, InitSearchEngine::class.java) as InitSearchEngine
                Logger.log("initViews : $fromJson")
                (receiver as SearchEngineSettingActivity).applySearchEngines(fromJson)
            }

            else -> (receiver as MainActivity).moveTaskToBack(true)
        }
    }

    /**
     * Boolean handlers for cases 10, 12 and 13. Any other caseId is treated as the WebPage case.
     */
    fun onChanged(value: Boolean) {
        when (caseId) {
            10 -> {
                if (value) {
                    // The update task is launched in the activity scope only when value is true
                    // and the remote version is above 27. For example, 28 launches it, while 27,
                    // or a false value, shows the same toast instead.
                    if (TheApplication.remoteConfig.getValue("update_current_version").asLong().toInt() > 27) {
                        (receiver as SettingsActivity).run { activityScope().launch { startAppUpdateTask() } }
                    } else {
                        val activity = receiver as SettingsActivity
                        Toast.makeText(activity, activity.getString(2131820878), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    val activity = receiver as SettingsActivity
                    Toast.makeText(activity, activity.getString(2131820878), Toast.LENGTH_SHORT).show()
                }
            }

            12 -> {
                Logger.log("Jog Action : Check StopEvent : $value")
                // A true stop flag clears pending jog callbacks and runs the stick once.
                // Single-touch handling is always set to the opposite of the flag.
                if (value) {
                    (receiver as ThumbStick).jogRunnable.removeCallbacksAndMessages(null)
                    (receiver as ThumbStick).run()
                }
                (receiver as ThumbStick).eventSingleTouchAvailable = !value
            }

            else -> {
                // Logs the value and stores it on the page as touchFixedElement.
                Logger.log("FixedElement : $value")
                (receiver as WebPage).touchFixedElement = value
            }
        }
    }
}
