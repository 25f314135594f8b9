// Stands in for ML Kit's shaded protobuf-lite GeneratedMessageLite (j = dynamicMethod, b = createBuilder, g = registerDefaultInstance, U = isInitialized).
package g6;

public abstract class f1_2 {
    public int zzb;

    public abstract Object j(int method, Object arg0, Object arg1);

    public Object b() {
        return null;
    }

    public final boolean U() {
        return false;
    }

    public static void g(Class type, f1_2 instance) {
    }
}
