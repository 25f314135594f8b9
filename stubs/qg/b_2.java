// Stands in for kotlin-reflect's shaded protobuf MessageLite under its obfuscated name, for the copied metadata
// messages (proto/, app/proto/): c() is getSerializedSize, f() writeTo, b() isInitialized.
package qg;

public interface b_2 {
    boolean b();

    int c();

    void f(i_2 output);
}
