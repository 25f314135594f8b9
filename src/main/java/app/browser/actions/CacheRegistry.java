/*
 * Holds process-wide static state: a null EMPTY constant, an LruCache capped at 1000 entries under
 * default sizing, and a list.
 */
package app.browser.actions;

import android.util.LruCache;

import java.util.ArrayList;
import java.util.List;

public abstract class CacheRegistry {
    public static final CacheRegistry EMPTY = null;
    public static final LruCache pageCache = new LruCache(1000);
    public static final List pendingList = new ArrayList();
}
