/*
 * Encoder singleton that ProtoConfigurator registers for u4_2. Its static initializer walks three
 * field names in order, inferenceCommonLogEvent, options and imageInfo, and pairs each with an
 * object whose f0 is set to 1, 2 and 3.
 */
package app.encoding2;

public final class InferenceLogEncoder implements k9.d_2 {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    static {
        z6.f_2 eventField = k9.c_2.a("inferenceCommonLogEvent");
        e.k_2 eventTag = new e.k_2(15, null);
        eventTag.f0 = 1;
        // Each e.a_2.s call returns the field that the next call takes as its argument, so these
        // steps must run in this order.
        z6.f_2 optionsField = e.a_2.s(eventTag, eventField, "options");
        e.k_2 optionsTag = new e.k_2(15, null);
        optionsTag.f0 = 2;
        z6.f_2 imageInfoField = e.a_2.s(optionsTag, optionsField, "imageInfo");
        e.k_2 imageInfoTag = new e.k_2(15, null);
        imageInfoTag.f0 = 3;
        e.a_2.t(imageInfoTag, imageInfoField);
    }

    @Override // k9.d_2
    public final void encode(Object obj, Object obj2) {
        a4.r_2.y(obj);
        throw null;
    }
}
