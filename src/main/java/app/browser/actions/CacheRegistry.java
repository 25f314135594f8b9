package app.browser.actions;

import i0.e_2;

import java.util.ArrayList;
import java.util.List;

public abstract class CacheRegistry {
    public static final CacheRegistry EMPTY = null;
    public static final e_2 pageCache = new e_2(1000);
    public static final List pendingList = new ArrayList();
}
