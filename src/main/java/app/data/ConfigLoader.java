/*
 * Keeps one loader per content Uri and lazily reads a flag map from that Uri. getInstance and
 * resetAll both lock the class monitor around the shared sInstances map. Each loader registers a
 * ConfigObserver on its Uri when it is built, and resetAll unregisters every observer before it
 * clears the map. loadFlags uses double-checked locking on the volatile flagMap: the first caller
 * builds the map through a ConcurrentMapCreator with disk reads allowed, and later callers reuse
 * the cached map.
 */
package app.data;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import app.collection.BaseIndexedMap;
import app.collection.IndexedMap;
import app.content.ConfigObserver;
import app.tasks.ConcurrentMapCreator;
import app.util.ExpressionUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ConfigLoader {
    public ConfigLoader(final ContentResolver cr, final Uri uri) {
        this.observer = (ContentObserver)new ConfigObserver(this);
        this.lock = new Object();
        this.listeners = new ArrayList();
        Objects.requireNonNull(cr);
        Objects.requireNonNull(uri);
        this.resolver = cr;
        this.uri = uri;
        // Registration happens inside the constructor, so a SecurityException here reaches
        // getInstance.
        cr.registerContentObserver(uri, false, this.observer);
    }

    public static ConfigLoader getInstance(final ContentResolver cr, final Uri uri) {
        synchronized (ConfigLoader.class) {
            final BaseIndexedMap sInstances = (BaseIndexedMap) ConfigLoader.sInstances;
            ConfigLoader instance;
            if ((instance = (ConfigLoader) sInstances.get(uri)) == null) {
                try {
                    // If the constructor throws SecurityException, nothing is stored and null is
                    // returned, so a later call tries again.
                    instance = new ConfigLoader(cr, uri);
                    sInstances.put(uri, instance);
                }
                catch (final SecurityException ex) {}
            }
            return instance;
        }
    }

    /**
     * A static synchronized method locks ConfigLoader.class, the same monitor that getInstance
     * uses.
     */
    public static synchronized void resetAll() {
        final Iterator<Object> iterator = ((IndexedMap) ConfigLoader.sInstances).values().iterator();
        while (iterator.hasNext()) {
            final ConfigLoader configLoader = (ConfigLoader) iterator.next();
            configLoader.resolver.unregisterContentObserver(configLoader.observer);
        }
        ((BaseIndexedMap) ConfigLoader.sInstances).clear();
    }

    public final Map loadFlags() {
        Map flagMap;
        if ((flagMap = this.flagMap) == null) {
            synchronized (this.lock) {
                if ((flagMap = this.flagMap) == null) {
                    // allowThreadDiskReads returns the earlier policy, and the finally block
                    // restores it whether or not loading succeeds.
                    final StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        flagMap = (Map) ExpressionUtils.call(new ConcurrentMapCreator(this, 9));
                    }
                    catch (final SecurityException | SQLiteException | IllegalStateException ex) {
                        Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
                        // After a failure null is cached, so the next call sees null and tries
                        // loading again.
                        flagMap = null;
                    }
                    finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    this.flagMap = flagMap;
                }
            }
        }
        if (flagMap != null) {
            return flagMap;
        }
        // When loading failed, callers get an empty map instead of null.
        return Collections.emptyMap();
    }

    public static final Map sInstances;
    public static final String[] COLUMNS;

    /**
     * volatile lets the first, unlocked read in loadFlags see a map that another thread has fully
     * published.
     */
    public volatile Map flagMap;

    public final ContentObserver observer;

    public final Object lock;

    public final List listeners;

    public final ContentResolver resolver;

    public final Uri uri;

    static {
        sInstances = new IndexedMap();
        COLUMNS = new String[] { "key", "value" };
    }

}
