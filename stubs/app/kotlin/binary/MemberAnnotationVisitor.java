// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.kotlin.binary;

public class MemberAnnotationVisitor {
    public final AnnotationLoader loader;
    public final java.util.HashMap<MemberSignature, java.util.List<Object>> memberAnnotations;

    public MemberAnnotationVisitor(AnnotationLoader loader, java.util.HashMap<MemberSignature, java.util.List<Object>> memberAnnotations,
            KotlinBinaryClass kotlinClass, java.util.HashMap<MemberSignature, Object> annotationDefaults, java.util.HashMap<MemberSignature, Object> propertyConstants) {
        this.loader = loader;
        this.memberAnnotations = memberAnnotations;
    }

    public MethodAnnotationVisitor visitMethod(app.names.Identifier name, String desc) {
        return new MethodAnnotationVisitor(this);
    }
}
