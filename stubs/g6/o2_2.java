// Stands in for ML Kit's shaded protobuf-lite Protobuf (c = the instance, a = schemaFor).
package g6;

public final class o2_2 {
    public static final o2_2 c = new o2_2();

    public t2_2 a(Class type) {
        return null;
    }
}
