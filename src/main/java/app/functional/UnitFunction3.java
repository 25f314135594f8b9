package app.functional;

import df.k_2;

import re.l_2;

/**
 * A three-argument function that always returns the same constant.
 */
public final class UnitFunction3 extends k_2 implements cf.d_2 {
    public static final UnitFunction3 INSTANCE = new UnitFunction3();

    /**
     * All three arguments are ignored, and the same constant is returned every time.
     */
    @Override
    public Object H(Object o1, Object o2, Object o3) {
        return l_2.a;
    }

    /**
     * Arity three matches the three parameters of H.
     */
    public UnitFunction3() {
        super(3);
    }
}
