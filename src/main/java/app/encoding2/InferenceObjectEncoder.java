/*
 * Encoder singleton that ProtoConfigurator registers for q6_2. Its static initializer walks four
 * field names in order, inferenceCommonLogEvent, imageInfo, detectorOptions and objectInfos, and
 * pairs each with an object whose f0 is set to 1 through 4.
 */
package app.encoding2;

public final class InferenceObjectEncoder implements k9.d_2 {
    public static final InferenceObjectEncoder INSTANCE = new InferenceObjectEncoder();

    static {
        z6.f_2 eventField = k9.c_2.a("inferenceCommonLogEvent");
        e.k_2 eventTag = new e.k_2(15, null);
        eventTag.f0 = 1;
        z6.f_2 imageInfoField = e.a_2.s(eventTag, eventField, "imageInfo");
        e.k_2 imageInfoTag = new e.k_2(15, null);
        imageInfoTag.f0 = 2;
        z6.f_2 detectorOptionsField = e.a_2.s(imageInfoTag, imageInfoField, "detectorOptions");
        e.k_2 detectorOptionsTag = new e.k_2(15, null);
        detectorOptionsTag.f0 = 3;
        z6.f_2 objectInfosField = e.a_2.s(detectorOptionsTag, detectorOptionsField, "objectInfos");
        e.k_2 objectInfosTag = new e.k_2(15, null);
        objectInfosTag.f0 = 4;
        // The last pair goes to e.a_2.t instead of e.a_2.s, and nothing it returns is kept, so
        // this call ends the chain.
        e.a_2.t(objectInfosTag, objectInfosField);
    }

    @Override // k9.d_2
    public final void encode(Object obj, Object obj2) {
        a4.r_2.y(obj);
        throw null;
    }
}
