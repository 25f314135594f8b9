// Stands in for kotlin.jvm.internal.FunctionBase (Kotlin stdlib) under an invented name; it is the real interface
// (getArity).
package df;

public interface ShortcutListAdapter extends kotlin.jvm.internal.FunctionBase<Object> {
}
