// Stands in for kotlin-reflect's shaded protobuf Internal.EnumLiteMap under its R8 name: d = findValueByNumber.
package qg;

public interface t_2 {
    s_2 d(int number);
}
