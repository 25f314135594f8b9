// Stands in for a kotlin-reflect internal under an invented name, for a dead DispatchLambda body; only the members called
package app.kotlin.binary;

public class MethodAnnotationVisitor {
    public final MemberAnnotationVisitor outer;
    public final java.util.List<Object> result = new java.util.ArrayList<>();

    public MethodAnnotationVisitor(MemberAnnotationVisitor outer) {
        this.outer = outer;
    }

    public Object visitParameterAnnotation(int index, Object classId, Object source) {
        return null;
    }

    public void visitEnd() {
    }
}
