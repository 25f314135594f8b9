package app.encoding2

import app.builtins.BuiltinTypes
import app.builtins.KnownNames
import app.bytes.SegmentedBytes
import app.coroutines.CoroutineContext
import app.coroutineintrinsics.CoroutineSingletons
import app.coroutines.BaseJob
import app.coroutines.CompletedExceptionally
import app.coroutines.CoroutineJob
import app.coroutines.CoroutineScope
import app.coroutines.DefaultJob
import app.coroutines.FallbackExceptionHandler
import app.coroutines.JobCancellation
import app.descriptorext.DescriptorExt
import app.descriptorimpl.ValueParameterImpl
import app.descriptors.CallableMember
import app.descriptors.CapturedTypeParameter
import app.descriptors.ClassInfo
import app.descriptors.MemberVisibility
import app.descriptors.ParentFilter
import app.descriptors.ParentMapper
import app.descriptors.ParentStopCondition
import app.descriptors.PrivateVisibility
import app.descriptors.PublicVisibility
import app.descriptors.TypeParam
import app.descriptors.TypeParameterHolder
import app.descriptors.ValueParam
import app.dispatch.SettingItemBinding
import app.errors.ErrorTypes
import functional.invoke.BinaryFunction
import app.internal.ScopedCoroutine
import app.javaresolve.JavaStaticScope
import app.visibility.PackageVisibility
import app.visibility.ProtectedAndPackageVisibility
import app.visibility.ProtectedStaticVisibility
import app.reflectjava.ModifierOwner
import app.resolve.DescriptorUtils
import app.resolve.InlineClassUtils
import app.sequences.BoundedSequence
import app.sequences.SequenceOps
import app.shared.ContextKeys
import app.types.KotlinType
import app.util.AppUtils
import app.util.TypeBounds
import java.lang.reflect.Modifier
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler

object CoroutineUtil {

    @JvmStatic
    fun emptyJob(scope: CoroutineScope? = null): CoroutineJob {
        return DefaultJob(null)
    }

    @JvmStatic
    fun collectTypeArguments(type: KotlinType, descriptor: TypeParameterHolder?, index: Int): SettingItemBinding? {
        // A missing or error descriptor ends the recursion, so the innermost binding gets a null
        // outer link.
        if (descriptor == null || ErrorTypes.isError(descriptor)) return null

        // The holder's own arguments are the slice [index, count); for example, index 0 with two
        // declared parameters gives count 2, and the outer holder starts reading at 2.
        val count = index + descriptor.declaredTypeParameters().size
        // An inner holder claims only its own slice and recurses into its containing declaration
        // for the rest of the arguments.
        if (descriptor.isInner()) {
            return SettingItemBinding(
                descriptor,
                type.arguments().subList(index, count),
                collectTypeArguments(type, descriptor.containingDeclaration() as? TypeParameterHolder, count)
            )
        }

        if (count != type.arguments().size) {
            DescriptorUtils.isLocal(descriptor)
        }
        // A non-inner holder takes every remaining argument through the end of the list and has no
        // outer binding.
        return SettingItemBinding(
            descriptor,
            type.arguments().subList(index, type.arguments().size),
            null
        )
    }


    /**
     * This does nothing when the context holds no job. Any job that is present must be a BaseJob,
     * or the cast throws.
     */
    @JvmStatic
    fun cancelJob(h: CoroutineContext, e: CancellationException? = null) {
        (h.get(ContextKeys.job) as CoroutineScope?)?.let { scope ->
            val job = scope as BaseJob
            // Without a given cause, a JobCancellation is built from the job's own message, with
            // the job as its source.
            job.cancelWith(e ?: JobCancellation(job.cancellationMessage(), null, job))
        }
    }

    @JvmStatic
    fun getAllTypeParameters(k: TypeParameterHolder): List<TypeParam> {
        val declared = k.declaredTypeParameters()
        // Only inner holders and holders declared inside a callable can see outer parameters. Any
        // other holder gets just its declared ones.
        if (!k.isInner() && k.containingDeclaration() !is CallableMember) return declared

        val outer = DescriptorExt.parentsWithSelf(k)
        val parameters = SequenceOps.toList(
            SequenceOps.transformWith(
                SequenceOps.filterWith(BoundedSequence(outer, ParentStopCondition.INSTANCE), ParentFilter.INSTANCE),
                ParentMapper.INSTANCE
            )
        )
        val parent = (DescriptorExt.parentsWithSelf(k).find { it is ClassInfo } as? ClassInfo)
            ?.typeConstructor()?.parameters() ?: emptyList()
        // When nothing is captured from outside, the declared list is returned unchanged.
        if (parameters.isEmpty() && parent.isEmpty()) return k.declaredTypeParameters()

        // Captured parameters follow the declared ones, and each wrapper is given declared.size.
        // For example, two declared and one captured gives three entries.
        return declared + (parameters + parent).map { CapturedTypeParameter(it, k, declared.size) }
    }

    @JvmStatic
    fun copyValueParameters(
        newValueParameterTypes: Collection<KotlinType>,
        oldValueParameters: Collection<ValueParam>,
        b: CallableMember
    ): List<ValueParameterImpl> =
        newValueParameterTypes.zip(oldValueParameters).map { (type, oldParameter) ->
            oldParameter as ValueParameterImpl
            ValueParameterImpl(
                b,
                null,
                oldParameter.index,
                oldParameter.annotations(),
                oldParameter.name(),
                type,
                oldParameter.declaresDefaultValue(),
                oldParameter.isCrossinline,
                oldParameter.isNoinline,
                if (oldParameter.varargElementType != null) DescriptorExt.module(b).builtIns().arrayElementType(type) else null,
                oldParameter.source()
            )
        }


    @JvmStatic
    fun ensureActive(h: CoroutineContext) {
        // A context without a job is never treated as cancelled.
        val scope = h.get(ContextKeys.job) as CoroutineScope? ?: return

        if (!scope.isActive()) throw (scope as BaseJob).cancellationException()
    }


    @JvmStatic
    tailrec fun findSuperclassDescriptor(g: ClassInfo): JavaStaticScope? {
        // Any is skipped and only class descriptors are kept. Only the first such supertype is
        // followed at each level.
        val firstSuper = g
            .defaultType()
            .constructor()
            .supertypes()
            .asSequence()
            .filterNot { BuiltinTypes.isAny(it) }
            .map { it.constructor().declarationDescriptor() }
            .filter { DescriptorUtils.isClass(it) }
            .firstOrNull() ?: return null
        val staticScope = (firstSuper as ClassInfo).staticScope()
        // The walk climbs the class chain until it finds a JavaStaticScope. It returns null once a
        // class has no class supertype.
        return (staticScope as? JavaStaticScope) ?: findSuperclassDescriptor(firstSuper)
    }

    @JvmStatic
    fun toVisibility(a0: ModifierOwner): MemberVisibility {
        val modifiers = a0.modifiers()
        return when {
            // Public is tested first. Protected splits on static, and no access modifier means
            // package visibility.
            Modifier.isPublic(modifiers) -> PublicVisibility.INSTANCE
            Modifier.isPrivate(modifiers) -> PrivateVisibility.INSTANCE
            Modifier.isProtected(modifiers) ->
                if (Modifier.isStatic(modifiers)) {
                    ProtectedStaticVisibility.INSTANCE
                } else {
                    ProtectedAndPackageVisibility.INSTANCE
                }
            else -> PackageVisibility.INSTANCE
        }
    }


    @JvmStatic
    fun handleCoroutineException(h: CoroutineContext, e: Throwable) {
        var exception = e
        // Invoke an exception handler from the context if present
        try {
            (h.get(HandlerKeys.exceptionHandler) as CoroutineExceptionHandler?)?.let {
                it.handleException(h, exception)
                // Returning here skips the fallback once the handler has succeeded.
                return
            }
        } catch (throwable: Throwable) {
            // handler itself thrown an exception, don't lose the original one
            if (exception !== throwable) {
                val wrapped = RuntimeException("Exception while trying to handle coroutine exception", throwable)
                AppUtils.addSuppressed(wrapped, exception)
                exception = wrapped
            }
        }
        // If a handler is not present in the context or an exception was thrown, fallback to the global behavior
        FallbackExceptionHandler.handle(h, exception)
    }


    @JvmStatic
    fun isNonNullableTypeParameter(x: KotlinType): Boolean {
        val classifier = x.constructor().declarationDescriptor()
        // An inline class counts as non-nullable, except the one with the excluded name.
        val sourceIsDefinitelyNonNullable = classifier != null &&
            InlineClassUtils.isInlineClass(classifier) &&
            DescriptorExt.fqName(classifier as ClassInfo) != KnownNames.excludedName
        // For a type parameter the check recurses into its representative upper bound. For
        // example, T : U where U's bound is an inline class gives true.
        return sourceIsDefinitelyNonNullable ||
            (x.constructor().declarationDescriptor() as? TypeParam)?.let {
                isNonNullableTypeParameter(TypeBounds.representativeUpperBound(it))
            } == true
    }

    // Binary search of the directory for i + 1; yields the insertion point when it is absent
    @JvmStatic
    fun findIndexOfKey(w: SegmentedBytes, i: Int): Int {
        var low = 0
        val key = i + 1
        val keys = w.directory
        // The upper bound comes from the segment count. The directory must hold at least that many
        // entries, sorted ascending.
        var high = w.segments.size - 1
        while (low <= high) {
            // ushr binds looser than +, so this is (low + high) ushr 1. The unsigned shift keeps
            // mid non-negative even if the sum overflows.
            val mid = low + high ushr 1
            val n = keys[mid]

            when {
                n < key  -> low = mid + 1
                n > key  -> high = mid - 1
                else     -> return mid
            }
        }
        // For example, directory [3, 7] with i = 4 searches for 5 and returns 1.
        return low
    }

    @JvmStatic
    fun invokeWithReceiver(l: ScopedCoroutine, o: Any?, c: BinaryFunction): Any? {
        // A throwing block becomes CompletedExceptionally, so it still passes through
        // makeCompleting.
        val result = try {
            c.invoke(o, l)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
        val state = l.makeCompleting(result)
        // Completion that waits for children is reported as suspended.
        if (state === CompletionStates.waitingChildren) return CoroutineSingletons.COROUTINE_SUSPENDED
        // An exceptional final state rethrows its cause to the caller.
        if (state is CompletedExceptionally) throw state.cause
        return CompletionStates.unbox(state)
    }
}
