// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (load.kotlin.KotlinJvmBinaryClass)
package binary;

public interface KotlinBinaryClass {

}
