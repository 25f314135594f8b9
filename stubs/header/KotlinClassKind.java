// Stands in for a kotlin-reflect internal under an invented name, for a dead SwitchLambda body; only the members called (load.kotlin.header.KotlinClassHeader.Kind)
package header;

public enum KotlinClassKind {
    CLASS
}
