/*
 * A reusable one-argument function whose N ignores its input and returns Boolean.TRUE; INSTANCE is
 * the shared copy.
 */
package app.functional;

import df.k_2;

/**
 * A function that always returns {@code true}.
 */
public final class AlwaysTrueFunction extends k_2 implements cf.b_2 {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    @Override
    public Object N(Object o) {
        return Boolean.TRUE;
    }

    public AlwaysTrueFunction() {
        super(1);
    }
}
