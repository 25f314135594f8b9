/*
 * Adds the RandomAccess marker to ImmutableListBase, passing all four constructor arguments to it
 * unchanged and adding no behaviour of its own.
 */
package app.util;

import java.util.List;
import java.util.RandomAccess;

public final class ImmutableRandomList extends ImmutableListBase implements RandomAccess {

	public ImmutableRandomList(NetworkReachability multimap, Object obj, List list, ShortcutDialogHolder shortcutDialogHolder) {
		super(multimap, obj, list, shortcutDialogHolder);
	}
}
