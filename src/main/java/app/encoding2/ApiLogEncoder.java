/*
 * Encoder singleton that ProtoConfigurator registers for s5_2; its static initializer pairs the
 * field name api with an object whose f0 is set to 1.
 */
package app.encoding2;

public final class ApiLogEncoder implements k9.d_2 {
    public static final ApiLogEncoder INSTANCE = new ApiLogEncoder();

    static {
        z6.f_2 apiField = k9.c_2.a("api");
        e.k_2 apiTag = new e.k_2(15, null);
        apiTag.f0 = 1;
        e.a_2.t(apiTag, apiField);
    }

    @Override // k9.d_2
    public final void encode(Object obj, Object obj2) {
        a4.r_2.y(obj);
        throw null;
    }
}
