/*
 * Serves as the entry set of a FixedMap backed by an interleaved key/value array. Iteration and
 * array copying go through a lazily created EntryListView, while membership checks ask the map
 * itself.
 */
package app.util;

import app.collect.FixedMap;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends FixedSet {

	public final transient Object[] entries;
	public final transient int entryCount;
	public final transient FixedMap map;

	public ImmutableEntrySet(FixedMap map, Object[] entries, int entryCount) {
		this.map = map;
		this.entries = entries;
		this.entryCount = entryCount;
	}

	@Override
	public final boolean contains(Object obj) {
		// Only Map.Entry objects can match, and an entry with a null value never does; the answer
		// comes from map.get, not from scanning the array.
		if (obj instanceof Map.Entry) {
			Map.Entry entry = (Map.Entry) obj;
			Object key = entry.getKey();
			Object value = entry.getValue();
			if (value != null && value.equals(this.map.get(key))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int copyIntoArray(Object[] array, int length) {
		// The list view is built on first use and stored in cachedList, so copyIntoArray and
		// iterator share one instance afterwards.
		FixedList list = this.cachedList;
		if (list == null) {
			list = new EntryListView(this);
			this.cachedList = list;
		}
		return list.copyIntoArray(array, length);
	}

	@Override
	public final Iterator iterator() {
		FixedList list = this.cachedList;
		if (list == null) {
			list = new EntryListView(this);
			this.cachedList = list;
		}
		return list.listIterator(0);
	}

	@Override
	public final int size() {
		return this.entryCount;
	}
}
