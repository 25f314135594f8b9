/*
 * Adapts a function object to CancelSignal: cancelled() calls it and unboxes the result as a
 * Boolean. Equality and hashing follow the wrapped function.
 */
package download2;

public final class FunctionWrapper implements df.f_2, CancelSignal {
    public final cf.a_2 function;

    @Override
    public final boolean equals(Object other) {
        return other instanceof FunctionWrapper && other instanceof df.f_2 ? kotlin.jvm.internal.Intrinsics.areEqual(function, ((df.f_2) other).a()) : false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    public FunctionWrapper(cf.a_2 function) {
        this.function = function;
    }

    @Override
    public final re.a_2 a() {
        return function;
    }

    @Override
    public boolean cancelled() {
        // The function must return a non-null Boolean.
        return (Boolean) function.b();
    }
}
