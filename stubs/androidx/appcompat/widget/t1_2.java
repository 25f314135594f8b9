// Adapter for the obfuscated name of androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener (appcompat), as the first-commit listeners implement it.
package androidx.appcompat.widget;

public interface t1_2 extends PopupMenu.OnMenuItemClickListener {
}
