package app.util;

import app.builders.ListBuilder;
import app.collections.CollectionUtil;
import app.coroutines.Continuation;
import app.coroutines.CoroutineContext;
import app.coroutines.EmptyCoroutineContext;
import app.declarations.Declaration;
import app.dispatch.CommonUtils;
import app.encoding2.CoroutineUtil;
import app.encoding2.Result;
import app.jobs.AbstractCoroutine;
import app.jobs.BlockingCoroutine;
import app.jobs.CompletedExceptionally;
import app.jobs.CoroutineScope;
import app.jobs.CoroutineScope2;
import app.jobs.Deferred;
import app.jobs.DispatchedCoroutine;
import app.jobs.DispatchersHolder;
import app.jobs.EventLoopImpl;
import app.jobs.EventLoopKt;
import app.jobs.Incomplete;
import app.jobs.LazyCoroutine;
import app.jobs.LazyJob;
import app.jobs.NewCoroutineKt;
import app.jobs.Outcome;
import app.jobs.StandaloneCoroutine;
import app.jobs.StandaloneJob;
import app.jobs.UndispatchedCoroutine;
import app.keys.JobKey;
import app.metadata.NameResolver;
import app.naming.ClassId;
import app.naming.Name;
import app.overriding.CollectorFilter;
import app.overriding.OverridingUtil;
import app.scoping.ContinuationImpl;
import app.scoping.ScopeCoroutine;
import app.scoping.ThreadContextKt;
import app.starters.ScopeUtil;
import app.task.ChipTypeMapper;
import app.ui.helpers.BrowserUtilsKt;
import functional.invoke.BinaryFunction;
import functional.invoke.UnaryFunction;
import java.util.Collection;
import java.util.LinkedList;
import java.util.concurrent.locks.LockSupport;

/**
 * Coroutine builders and small string, naming and enum helpers; the methods do not depend on each
 * other.
 */
public abstract class CoroutineBuilders {
    // Bit 0 of mask selects the empty context, bit 1 the default start mode.
    public static Deferred async$default(CoroutineScope2 scope, CoroutineContext coroutineContext, int start, BinaryFunction binaryFunction, int mask, Object marker) {
        // Each default is applied only when its mask bit is set. The caller's value is ignored in
        // that case.
        if ((mask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = 1;
        }
        CoroutineContext newCoroutineContext = NewCoroutineKt.newCoroutineContext(scope, coroutineContext);
        ChipTypeMapper.validateStart(start);
        // Start mode 2 picks the lazy variant, which also receives the block when it is
        // constructed; every mode then goes through start().
        StandaloneCoroutine lazyCoroutine = start == 2 ? new LazyCoroutine(newCoroutineContext, binaryFunction) : new StandaloneCoroutine(newCoroutineContext, true);
        lazyCoroutine.start(start, lazyCoroutine, binaryFunction);
        return lazyCoroutine;
    }

    /**
     * Only an ASCII lowercase first letter is uppercased, so "abc" gives "Abc", while "émile",
     * "Abc" and "" come back unchanged.
     */
    public static final String capitalize(String str) {
        char charAt;
        BrowserUtilsKt.requireParameterNotNull(str, "<this>");
        if (str.length() == 0 || (!((charAt = str.charAt(0)) <= 'z' && 'a' <= charAt))) {
            return str;
        }
        char upperCase = Character.toUpperCase(charAt);
        String substring = str.substring(1);
        BrowserUtilsKt.requireNotNullExpression(substring, "this as java.lang.String).substring(startIndex)");
        return upperCase + substring;
    }

    /**
     * The same index is used to look up both the package name and the relative name.
     */
    public static final ClassId getClassId(NameResolver nameResolver, int index) {
        BrowserUtilsKt.requireParameterNotNull(nameResolver, "<this>");
        return ClassId.create(nameResolver.getPackageName(index), nameResolver.getRelativeName(index));
    }

    public static final Name getName(NameResolver nameResolver, int index) {
        BrowserUtilsKt.requireParameterNotNull(nameResolver, "<this>");
        return Name.create(nameResolver.getString(index));
    }

    /**
     * '[' follows 'Z', so the ASCII branch accepts only 'A'..'Z'. An index outside the string
     * throws.
     */
    public static final boolean isUpperAt(String str, int index, boolean asciiOnly) {
        char charAt = str.charAt(index);
        return asciiOnly ? 'A' <= charAt && charAt < '[' : Character.isUpperCase(charAt);
    }

    // Bit 0 of mask selects the empty context, bit 1 the default start mode.
    public static CoroutineScope launch$default(CoroutineScope2 scope, CoroutineContext coroutineContext, int start, BinaryFunction binaryFunction, int mask, Object marker) {
        if ((mask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = 1;
        }
        CoroutineContext newCoroutineContext = NewCoroutineKt.newCoroutineContext(scope, coroutineContext);
        ChipTypeMapper.validateStart(start);
        AbstractCoroutine coroutine = start == 2 ? new LazyJob(newCoroutineContext, binaryFunction) : new StandaloneJob(newCoroutineContext, true);
        coroutine.start(start, coroutine, binaryFunction);
        return coroutine;
    }

    /**
     * A failed outcome resumes with a failure value and a successful one with the unboxed state.
     * The undispatched path casts, so the continuation must be a ContinuationImpl there.
     */
    public static final void resumeWithOutcome(Outcome outcome, Continuation continuation, boolean undispatched) {
        Object state = outcome.getState();
        Throwable exceptionOrNull = outcome.exceptionOrNull(state);
        Object failure = exceptionOrNull != null ? CommonUtils.failure(exceptionOrNull) : outcome.unbox(state);
        if (!undispatched) {
            continuation.resumeWith(failure);
            return;
        }
        ContinuationImpl continuationImpl = (ContinuationImpl) continuation;
        Continuation continuation2 = continuationImpl.delegate;
        Object obj = continuationImpl.countOrElement;
        CoroutineContext context = continuation2.getContext();
        Object updateThreadContext = ThreadContextKt.updateThreadContext(context, obj);
        // Undispatched completion is tracked only when the thread context really changed.
        UndispatchedCoroutine uCont = updateThreadContext != ThreadContextKt.UNDEFINED ? NewCoroutineKt.updateUndispatchedCompletion(continuation2, context, updateThreadContext) : null;
        try {
            continuationImpl.delegate.resumeWith(failure);
        } finally {
            // The old thread context is restored unless the tracked coroutine reports that it
            // still owns it.
            if (uCont == null || uCont.clearThreadContext()) {
                ThreadContextKt.restoreThreadContext(context, updateThreadContext);
            }
        }
    }

    public static Object runBlocking$default(CoroutineContext coroutineContext, BinaryFunction binaryFunction, int mask, Object marker) {
        try {
            EmptyCoroutineContext emptyCoroutineContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : null;
            Thread currentThread = Thread.currentThread();
            JobKey jobKey = JobKey.KEY;
            emptyCoroutineContext.get(jobKey);
            EventLoopKt eventLoopKt = EventLoopKt.INSTANCE;
            EventLoopImpl currentEventLoop = EventLoopKt.currentEventLoop();
            // The default element is added unless the loop already is that element or already
            // carries a job.
            CoroutineContext plus = (currentEventLoop == DispatchersHolder.DEFAULT || currentEventLoop.get(jobKey) != null) ? currentEventLoop : currentEventLoop.plus(DispatchersHolder.DEFAULT);
            BlockingCoroutine blockingCoroutine = new BlockingCoroutine(plus, currentThread, currentEventLoop);
            blockingCoroutine.start(1, blockingCoroutine, binaryFunction);
            EventLoopImpl eventLoopImpl = blockingCoroutine.eventLoop;
            // The use count goes up before blocking and comes down in the finally block, so it
            // stays balanced on interrupt or failure.
            if (eventLoopImpl != null) {
                int useCount = EventLoopImpl.useCount;
                eventLoopImpl.incrementUseCount(false);
            }
            try {
                // Park the current thread until the coroutine is no longer incomplete.
                while (true) {
                    // Thread.interrupted() clears the flag. The coroutine is cancelled with the
                    // same exception that is then thrown.
                    if (Thread.interrupted()) {
                        InterruptedException interruptedException = new InterruptedException();
                        blockingCoroutine.cancel(interruptedException);
                        throw interruptedException;
                    }
                    EventLoopImpl eventLoopImpl2 = blockingCoroutine.eventLoop;
                    // With no event loop there is no next task time, so the thread parks until it
                    // is unparked.
                    long nextTime = eventLoopImpl2 == null ? Long.MAX_VALUE : eventLoopImpl2.nextTime();
                    if (!(blockingCoroutine.getState() instanceof Incomplete)) {
                        break;
                    }
                    // parkNanos can return early or spuriously; the loop checks the state again
                    // each time.
                    LockSupport.parkNanos(blockingCoroutine, nextTime);
                }
            } finally {
                EventLoopImpl eventLoopImpl3 = blockingCoroutine.eventLoop;
                if (eventLoopImpl3 != null) {
                    int useCount = EventLoopImpl.useCount;
                    eventLoopImpl3.decrementUseCount(false);
                }
            }
            Object state = Result.toState(blockingCoroutine.getState());
            CompletedExceptionally completedExceptionally = state instanceof CompletedExceptionally ? (CompletedExceptionally) state : null;
            // Exceptional completion rethrows the stored cause instead of returning it.
            if (completedExceptionally != null) {
                throw completedExceptionally.cause;
            }
            return state;
        } catch (Throwable throwable) {
            // Checked throwables, such as the InterruptedException above, pass through undeclared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A collection of size 0 or 1 is returned as the same instance. Otherwise the result is a new
     * list.
     */
    public static final Collection groupOverridable(Collection collection, UnaryFunction unaryFunction) {
        BrowserUtilsKt.requireParameterNotNull(collection, "<this>");
        if (collection.size() <= 1) {
            return collection;
        }
        LinkedList linkedList = new LinkedList(collection);
        ListBuilder newBuilder = ListBuilder.Companion.newBuilder();
        // Each pass removes at least the head element, so the queue shrinks on every iteration.
        while (!linkedList.isEmpty()) {
            Object removeFirst = CollectionUtil.removeFirst(linkedList);
            ListBuilder newBuilder2 = ListBuilder.Companion.newBuilder();
            Collection<Object> extractOverridable = OverridingUtil.extractOverridable(removeFirst, linkedList, unaryFunction, new CollectorFilter(newBuilder2, 0));
            // A lone group with nothing collected is added as is. Otherwise the most specific
            // member is kept, and members it cannot override are added ahead of it.
            if (extractOverridable.size() != 1 || !newBuilder2.isEmpty()) {
                Object mostSpecific = OverridingUtil.getMostSpecific(extractOverridable, unaryFunction);
                Declaration declaration = (Declaration) unaryFunction.invoke(mostSpecific);
                for (Object obj : extractOverridable) {
                    BrowserUtilsKt.requireNotNullExpression(obj, "it");
                    if (!OverridingUtil.isOverridableBy(declaration, (Declaration) unaryFunction.invoke(obj))) {
                        newBuilder2.add(obj);
                    }
                }
                if (!newBuilder2.isEmpty()) {
                    newBuilder.addAll(newBuilder2);
                }
                newBuilder.add(mostSpecific);
            } else {
                Object single = CollectionUtil.single(extractOverridable);
                BrowserUtilsKt.requireNotNullExpression(single, "overridableGroup.single()");
                newBuilder.add(single);
            }
        }
        return newBuilder;
    }

    /**
     * Only 'A'..'Z' are lowered, so the result does not depend on the locale: "ÄBC" gives "Äbc".
     */
    public static final String toLowerCaseAscii(String str) {
        BrowserUtilsKt.requireParameterNotNull(str, "<this>");
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            sb.append(('A' <= charAt && charAt < '[') ? Character.toLowerCase(charAt) : charAt);
        }
        String sb2 = sb.toString();
        BrowserUtilsKt.requireNotNullExpression(sb2, "builder.toString()");
        return sb2;
    }

    /**
     * There are three paths. An unchanged context runs in place. The same job with a changed
     * context runs undispatched under the new thread context. A different job is dispatched and
     * its result is fetched.
     */
    public static final Object withContext(CoroutineContext coroutineContext, BinaryFunction binaryFunction, Continuation continuation) {
        Object obj;
        CoroutineContext context = continuation.getContext();
        CoroutineContext plus = context.plus(coroutineContext);
        // A cancelled context throws here, before the block runs.
        CoroutineUtil.ensureActive(plus);
        if (plus == context) {
            ScopeCoroutine scopeCoroutine = new ScopeCoroutine(plus, continuation);
            obj = CoroutineUtil.invokeWithReceiver(scopeCoroutine, scopeCoroutine, binaryFunction);
        } else {
            JobKey jobKey = JobKey.KEY;
            if (BrowserUtilsKt.areEqual(plus.get(jobKey), context.get(jobKey))) {
                UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine(plus, continuation);
                Object updateThreadContext = ThreadContextKt.updateThreadContext(plus, null);
                try {
                    obj = CoroutineUtil.invokeWithReceiver(undispatchedCoroutine, undispatchedCoroutine, binaryFunction);
                } finally {
                    ThreadContextKt.restoreThreadContext(plus, updateThreadContext);
                }
            } else {
                DispatchedCoroutine dispatchedCoroutine = new DispatchedCoroutine(plus, continuation);
                ScopeUtil.startCoroutine$default(binaryFunction, dispatchedCoroutine, dispatchedCoroutine, null, 4);
                obj = dispatchedCoroutine.getResult();
            }
        }
        return obj;
    }

    /**
     * Value 1 is rejected. Other values are shifted down by 2, so 2 gives 0 and 5 gives 3.
     */
    public static int getNumber(int value) {
        if (value != 1) {
            return value - 2;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Only 1 and 2 count as known.
     */
    public static final boolean isKnownValue(int value) {
        return value == 1 || value == 2;
    }

    /**
     * Inputs 0..4 map to 2..6. Any other input maps to 0.
     */
    public static int mapToProtoValue(int value) {
        switch (value) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            default:
                return 0;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged and no value is ever
        // returned.
        throw (T) thrown;
    }
}
