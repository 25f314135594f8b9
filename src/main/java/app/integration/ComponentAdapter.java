/*
 * Bundles many unrelated callback and provider interfaces into one class. Each instance stores a
 * kind code and a single value object, and every method casts value to the type that method needs.
 * A method therefore works only on an instance whose constructor stored a matching value; any
 * other value throws ClassCastException. The constructors pick value by kind, covering header
 * name/value arrays, a barcode writer, sets, a guarded value, window insets controllers and a
 * ComponentHolder. Some methods forward to that holder's delegate, others feed analytics
 * breadcrumbs or build the license screen, and the option methods hand this adapter to
 * ConfigDefaults.
 */
package app.integration;

import common.DownloadDispatcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.y0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.google.android.gms.oss.licenses.R$string;

import insets.WindowInsetsControllerApi26;
import insets.WindowInsetsControllerApi30;
import insets.WindowInsetsControllerBase;

import measurement.EventListenerWrapper;
import measurement.MeasurementHolder;
import measurement.MeasurementTask;
import app.data.MultiTypeHolder;

import listeners.ComponentListener;

import support.BuildTag;
import support.ViewCommandArgs;

import forward.ForwardTarget;

import menu.MenuPresenterCallback;
import menu.MenuBuilder;
import menu.MenuItemImpl;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.json.JSONException;
import org.json.JSONObject;

import task.OptionMatcher;
import task.SaveCallback;

import connectivity.ConnectivityState;
import connectivity.ComponentHolder;

import licenses.LicenseReader;

import config.ConfigOption;
import config.ConfigSource;
import config.GuardedValue;
import config.OptionBundle;
import config.OptionConfig;
import config.OptionPriority;

import dispatch.SettingsDialog;

import com.google.zxing.BarcodeFormat;
import core.RequestHandler;

import ads.AdResult;

import app.work.util.VariantHolder;

import data.HeaderList;

import events.EventSource;
import testing.TestingDirProvider;
import host.ComponentHost;
import reflect.ObjectCreator;
import tasks.AppSetIdInfo;
import tasks.CompletionListener;
import items.ListItem;
import fonts.TypefaceHolder;
import breadcrumbs.AnalyticsReceiver;
import breadcrumbs.BreadcrumbController;
import breadcrumbs.BreadcrumbCore;
import breadcrumbs.WriteLogTask;
import analytics.MeasurementEventListener;
import resources.PackageResources;
import entries.LicenseEntry;
import barcode.BarcodeWriter;
import com.google.zxing.common.BitMatrix;
import inject.ContextModule;
import tags.KindTag;
import binding.BindingTag;
import pager.PagerController;
import groups.SourceGroup;
import util.Lists;

public class ComponentAdapter implements y0_2, MenuPresenterCallback, ConfigSource, ComponentListener, AdResult, CompletionListener, EventSource, DownloadDispatcher, TestingDirProvider, ComponentHost, SettingsDialog, ObjectCreator, RequestHandler {
    // Selects which role this adapter plays and how value is interpreted.
    public int kind;

    /**
     * Role object for this instance; its runtime type has to match whichever method is called.
     */
    public Object value;

    /**
     * Keeps only the kind; the tag is not stored and value stays null until something assigns it,
     * for example setEventReceiver.
     */
    public ComponentAdapter(int kind, KindTag tag) {
        this.kind = kind;
    }

    /**
     * Builds a JSON object with "name" and a "parameters" object holding every bundle entry; an
     * event "buy" with {qty=2} becomes {"name":"buy","parameters":{"qty":2}}.
     */
    public static String eventToJson(String name, Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        // Values go in as bundle.get returns them; a JSONException from put propagates to the
        // caller.
        for (String str : bundle.keySet()) jSONObject2.put(str, bundle.get(str));
        jSONObject.put("name", name);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * The forward methods, getItem and addListener all pass straight through to the delegate of
     * the ComponentHolder stored by the BindingTag constructor.
     */
    @Override
    public void forwardH(int index, ForwardTarget target) {
        ((ComponentHolder) this.value).delegate.forwardH(index, target);
    }

    /**
     * Each call returns a new TreeSet with natural ordering, so the elements added must be
     * mutually Comparable.
     */
    @Override
    public Object createSortedSet() {
        return new TreeSet<>();
    }

    /**
     * Turns an analytics event into a breadcrumb; a null value means no receiver is registered
     * yet, and the event is dropped.
     */
    @Override
    public void methodInvoked(String str, Bundle bundle) {
        AnalyticsReceiver receiver = (AnalyticsReceiver) this.value;
        if (receiver != null) {
            try {
                // Message is "$A$:" followed by eventToJson's output for this event.
                String message = "$A$:" + ComponentAdapter.eventToJson(str, bundle);
                BreadcrumbCore breadcrumbCore = receiver.core;
                // Milliseconds since the core's startTime; a start of 1000 and a current time of
                // 4500 give 3500.
                long elapsed = System.currentTimeMillis() - breadcrumbCore.startTime;
                BreadcrumbController controller = breadcrumbCore.controller;
                // The write runs on the controller's worker, so the calling thread does no log
                // I/O.
                controller.worker.submit(new WriteLogTask(controller, elapsed, message));
            } catch (JSONException e10) {
                // A serialization failure only logs a warning, so the event is lost without the
                // caller seeing an exception.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable) null);
            }
        }
    }

    /**
     * The holder is refreshed only when updateTypeface reports a change.
     */
    @Override
    public void onFontRetrieved(Typeface typeface) {
        TypefaceHolder typefaceHolder = (TypefaceHolder) this.value;
        if (typefaceHolder.updateTypeface(typeface)) {
            typefaceHolder.refresh(false);
        }
    }

    @Override
    public void forwardM(VariantHolder obj) {
        ((ComponentHolder) this.value).delegate.forwardM(obj);
    }

    /**
     * Accepts only UPC-A; any other format throws IllegalArgumentException before the writer is
     * touched.
     */
    @Override
    public BitMatrix execute(String contents, BarcodeFormat format, int width, int height, Map hints) {
        if (format != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
        }
        // Encodes UPC-A as EAN-13 with a leading zero, so "12345678901" is sent as "012345678901".
        return ((BarcodeWriter) this.value).execute("0" + contents, BarcodeFormat.EAN_13, width, height, hints);
    }

    /**
     * value is a flat String[] of alternating names and values, and pair i's name sits at 2i; i=1
     * reads index 2, and a negative or too-large index returns null.
     */
    public String getKeyAt(int i10) {
        int i11 = i10 * 2;
        return i11 >= 0 && i11 < ((String[]) this.value).length ? ((String[]) this.value)[i11] : null;
    }

    /**
     * Registers the listener with the MeasurementHolder. A listener equal to any stored Pair's
     * first element only logs a warning; otherwise its wrapper is stored under the list's lock.
     */
    public void removeEventListener(MeasurementEventListener listener) {
        MeasurementHolder holder = (MeasurementHolder) this.value;
        EventListenerWrapper wrapper;
        synchronized (holder.listeners) {
            for (int i = 0; i < holder.listeners.size(); i++) {
                if (listener.equals(((Pair) holder.listeners.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new EventListenerWrapper(listener);
            holder.listeners.add(new Pair(listener, wrapper));
        }
        // The service call runs outside the lock. When there is no service, or the call throws one
        // of the listed exceptions, registration falls back to a MeasurementTask run on the
        // holder's executor.
        if (holder.service != null) {
            try {
                holder.service.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e10) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        MeasurementTask task = new MeasurementTask(holder, wrapper, 2);
        holder.executor.execute(task);
    }

    /**
     * Returns whatever the SaveCallback in value reports.
     */
    public boolean stop() {
        return ((SaveCallback) this.value).stop();
    }

    /**
     * Pair i's value sits at 2i+1, so i=0 reads index 1; an index outside the array returns null.
     */
    public String getValueAt(int i10) {
        int i11 = (i10 * 2) + 1;
        return i11 >= 0 && i11 < ((String[]) this.value).length ? ((String[]) this.value)[i11] : null;
    }

    @Override
    public ListItem getItem(int i10) {
        return ((ComponentHolder) this.value).delegate.getItem(i10);
    }

    /**
     * Replaces value with the receiver that methodInvoked later reads; the debug line appears only
     * when DEBUG (3) is loggable for the tag.
     */
    @Override
    public void setEventReceiver(AnalyticsReceiver eventReceiver) {
        this.value = eventReceiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable) null);
        }
    }

    /**
     * Returns the directory named by the "local_testing_dir" manifest meta-data under the external
     * files dir. It returns null when there is no meta-data, no such key, or the package lookup
     * fails.
     */
    @Override
    public Object get() {
        Context context = ((ContextModule) this.value).get();
        File file = null;
        Bundle bundle;
        try {
            // Flag 128 is PackageManager.GET_META_DATA; without it metaData would be null.
            bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            if (bundle == null) {
                return file;
            }
        } catch (PackageManager.NameNotFoundException e10) {
            return file;
        }
        String dirName = bundle.getString("local_testing_dir");
        if (dirName != null) {
            // If getExternalFilesDir returns null, File(null, name) resolves the name as a
            // relative path.
            file = new File(context.getExternalFilesDir(null), dirName);
        }
        return file;
    }

    /**
     * For a MenuItemImpl the root menu is closed first; the event is then passed on to the
     * presenter's i0 callback when one is set.
     */
    @Override
    public void onMenuModeChanged(MenuBuilder menuBuilder, boolean inputMode) {
        if (menuBuilder instanceof MenuItemImpl) {
            menuBuilder.getRootMenu().close(false);
        }
        MenuPresenterCallback menuPresenterCallback = ((androidx.appcompat.widget.m_2) this.value).i0;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onMenuModeChanged(menuBuilder, inputMode);
        }
    }

    @Override
    public void addListener(ConnectivityState networkConnectivityListener) {
        ((ComponentHolder) this.value).delegate.addListener(networkConnectivityListener);
    }

    /**
     * Returns false for the presenter's own g0 menu. Otherwise menuHelper must be non-null or a
     * NullPointerException is thrown, and the result comes from the i0 callback, or false when
     * none is set.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        androidx.appcompat.widget.m_2 presenter = (androidx.appcompat.widget.m_2) this.value;
        if (menuBuilder == presenter.g0) {
            return false;
        }
        Objects.requireNonNull(((MenuItemImpl) menuBuilder).menuHelper);
        MenuPresenterCallback menuPresenterCallback = ((androidx.appcompat.widget.m_2) this.value).i0;
        return menuPresenterCallback != null ? menuPresenterCallback.onOpenSubMenu(menuBuilder) : false;
    }

    /**
     * Advances the pager one page, for example from 2 to 3, and always reports the command as
     * handled.
     */
    @Override
    public boolean layout(View parentView, ViewCommandArgs arguments) {
        ((PagerController) this.value).setCurrentItem(((ViewPager2) parentView).getCurrentItem() + 1);
        return true;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 19:
                StringBuilder sb = new StringBuilder();
                // An odd-length array drops its last unpaired name, because the count is length/2.
                int i = ((String[]) this.value).length / 2;
                for (int i2 = 0; i2 < i; i2++) {
                    sb.append(this.getKeyAt(i2));
                    sb.append(": ");
                    sb.append(getValueAt(i2));
                    sb.append("\n");
                }
                // ["Host","a","Accept","b"] renders as "Host: a\nAccept: b\n".
                return sb.toString();

            default:
                return super.toString();
        }
    }

    /**
     * Always the empty bundle, so the ConfigDefaults methods below see no options from this
     * source.
     */
    @Override
    public OptionConfig getConfig() {
        return OptionBundle.EMPTY;
    }

    /**
     * Fills the license screen only while the activity is neither destroyed nor finishing.
     * Resources come from the package in the optional y0 when present, else the app's own package,
     * and the layout and view ids are looked up by name in that package.
     */
    @Override
    public void loadLicenses(AppSetIdInfo task) {
        OssLicensesActivity activity = (OssLicensesActivity) this.value;
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            String packageName = activity.getPackageName();
            String resourcePackage = activity.y0.isPresent() ? (String) activity.y0.get() : packageName;
            activity.A0 = MultiTypeHolder.getPackageResources(activity, resourcePackage);
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            PackageResources packageResources = activity.A0;
            Resources resources = packageResources.resources;
            XmlResourceParser xml = resources.getXml(resources.getIdentifier("libraries_social_licenses_license_activity", "layout", packageResources.packageName));
            activity.setContentView(layoutInflater.inflate(xml, null, false));
            activity.u0 = (ScrollView) activity.findViewById(activity.A0.resources.getIdentifier("license_activity_scrollview", "id", activity.A0.packageName));
            activity.v0 = (TextView) activity.findViewById(activity.A0.resources.getIdentifier("license_activity_textview", "id", activity.A0.packageName));

            // A text supplied through x0 takes priority over reading the license entry.
            if (activity.x0.isPresent()) {
                activity.t0 = (String) activity.x0.get();
            }

            // Reads only when no text is set yet, using the entry's byte offset and length. An
            // empty path reads the app's own "third_party_licenses" raw resource; any other path
            // is treated as a jar.
            if (activity.t0 == null || activity.t0.isEmpty()) {
                LicenseEntry entry = activity.s0;
                long offset = entry.offset;
                int length = entry.length;
                String path = entry.path;
                String licenseText = null;
                if (path.isEmpty()) {
                    licenseText = LicenseReader.readLicenseText(activity, "third_party_licenses", offset, length);
                } else {
                    // The license text is read from the raw resource inside the given jar.
                    JarFile jarFile = null;
                    try {
                        jarFile = new JarFile(path);
                        JarEntry jarEntry = jarFile.getJarEntry("res/raw/third_party_licenses");
                        if (jarEntry != null) {
                            licenseText = LicenseReader.readLicenseStream(jarFile.getInputStream(jarEntry), offset, length);
                        }
                    } catch (IOException e10) {
                        // I/O failures become a RuntimeException, and errors while closing the jar
                        // are ignored so they can't mask the result.
                        throw new RuntimeException("Failed to read license text.", e10);
                    } finally {
                        if (jarFile != null) {
                            try {
                                jarFile.close();
                            } catch (IOException e11) {
                            }
                        }
                    }
                    // A jar without the raw entry fails loudly instead of showing an empty text.
                    if (licenseText == null) {
                        throw new RuntimeException(path + " does not contain res/raw/third_party_licenses");
                    }
                }
                activity.t0 = licenseText;
            }
            // Null here can only come from the empty-path read, and it falls back to the localized
            // error string.
            if (activity.t0 == null) {
                activity.t0 = activity.getString(R$string.license_content_error);
            }
            activity.v0.setText(activity.t0);
            // When w0 is nonzero, a runnable is posted to the scroll view's queue, so it runs
            // later on the UI thread, after the text is set.
            if (activity.w0 != 0) {
                activity.u0.post(new androidx.activity.b_2(this, 27));
            }
        }
    }

    @Override
    public void forwardX(int x10, ForwardTarget networkForwarder) {
        ((ComponentHolder) this.value).delegate.forwardX(x10, networkForwarder);
    }

    @Override
    public void forwardZ(VariantHolder obj) {
        ((ComponentHolder) this.value).delegate.forwardZ(obj);
    }

    /**
     * General form; the caller must pass a value whose type fits the methods it will call for that
     * kind.
     */
    public ComponentAdapter(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 16 wraps the ComponentHolder that all forwarding methods read.
     */
    public ComponentAdapter(ComponentHolder holder, BindingTag tag) {
        this.kind = 16;
        this.kind = 16;
        this.value = holder;
    }

    /**
     * Kind 18 gets a BarcodeWriter for execute and kind 20 an empty HashSet; any other kind gets a
     * GuardedValue over a new lock object.
     */
    public ComponentAdapter(int kind) {
        this.kind = kind;
        if (kind != 18) {
            if (kind != 20) {
                Object lock = new Object();
                this.value = new GuardedValue(lock);
                return;
            }
            this.value = new HashSet();
            return;
        }
        this.value = new BarcodeWriter(0);
    }

    public ComponentAdapter(HeaderList headers, BuildTag tag) {
        this(headers);
    }

    /**
     * Kind 19 stores the header namesAndValues list as a String[] that getKeyAt, getValueAt and
     * toString index in pairs.
     */
    public ComponentAdapter(HeaderList headers) {
        this.kind = 19;
        List namesAndValues = headers.namesAndValues;
        this.value = (String[]) namesAndValues.toArray(new String[namesAndValues.size()]);
    }

    /**
     * Kind 7 holds the result of Lists.copyOf over the group's entries.
     */
    public ComponentAdapter(SourceGroup group) {
        this.kind = 7;
        this.value = Lists.copyOf(group.entries);
    }

    /**
     * Kind 5 picks the insets controller by SDK level: 30 and up, 26 to 29, or older; only the API
     * 30 variant receives this adapter.
     */
    public ComponentAdapter(Window window, View view) {
        this.kind = 5;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            this.value = new WindowInsetsControllerApi30(window, this);
        } else if (sdk >= 26) {
            this.value = new WindowInsetsControllerApi26(window, view);
        } else {
            this.value = new WindowInsetsControllerBase(window, view);
        }
    }

    /**
     * Kind 20 with the caller's set, in place of the fresh HashSet the int constructor makes for
     * 20.
     */
    public ComponentAdapter(Set value) {
        this.kind = 20;
        this.value = value;
    }

    /**
     * Each option method hands this adapter to the matching ConfigDefaults helper, which works
     * from getConfig's empty bundle.
     */
    @Override
    public Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority) {
        return ConfigDefaults.retrieveOptionWithPriority(this, option, priority);
    }

    @Override
    public void findOptions(String idSearchString, OptionMatcher matcher) {
        ConfigDefaults.findOptions(this, idSearchString, matcher);
    }

    @Override
    public OptionPriority getOptionPriority(ConfigOption option) {
        return ConfigDefaults.getOptionPriority(this, option);
    }

    @Override
    public boolean containsOption(ConfigOption option) {
        return ConfigDefaults.containsOption(this, option);
    }

    @Override
    public Set listOptions() {
        return ConfigDefaults.listOptions(this);
    }

    @Override
    public Object retrieveOption(ConfigOption option, Object defaultValue) {
        return ConfigDefaults.retrieveOption(this, option, defaultValue);
    }

    @Override
    public Object retrieveOption(ConfigOption option) {
        return ConfigDefaults.retrieveOption(this, option);
    }

    @Override
    public Set getPriorities(ConfigOption option) {
        return ConfigDefaults.getPriorities(this, option);
    }
}
