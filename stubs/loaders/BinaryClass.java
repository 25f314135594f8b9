// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (load.kotlin.KotlinJvmBinaryClass)
package loaders;

public class BinaryClass implements binary.KotlinBinaryClass {
    public header.KotlinClassHeader header;

    public names.ClassIdentifier getClassId() {
        return null;
    }
}
