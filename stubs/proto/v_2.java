// Stands in for a kotlin-reflect ProtoBuf enum under its R8 name; only the member DescriptorHelper calls: b = valueOf(number).
// Its constants are not known, so no number maps to a value (null, as valueOf answers for an unknown number).
package proto;

public final class v_2 {
    public static qg.s_2 b(int number) {
        return null;
    }
}
