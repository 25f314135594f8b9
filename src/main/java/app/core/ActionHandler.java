/*
 * Implements several unrelated callbacks in one class, with the constructor that was used deciding
 * which methods apply. `owner` holds the object each role works on and is cast to that role's type
 * with no check, so a caller may only use methods that match the owner it passed in. `done` is
 * shared by every role but means something different in each: a re-entry guard while a menu
 * closes, a wait/notify completion latch, a build-once guard for the sparse-boolean builder, the
 * switch for the unsafe fallback in creator lookup, and a flag handed on to request items, tasks
 * and signal runnables. Creator lookup runs as a chain: registered adapters, then a no-arg
 * constructor, then collection and map defaults, then the unsafe fallback. Signal handling turns a
 * bundle into format and network data for an executor, and the database action reports stored
 * offline signals and then clears their tables.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;

import androidx.appcompat.widget.e3_2;
import androidx.appcompat.widget.h3_2;
import androidx.appcompat.widget.m_2;

import app.util.AdUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.Executor;

import adcore.Logger2;
import adcore.PrivacyHolder;
import api.TypeAdapterEntry;
import app.ads.wiring.Future2;
import app.ads.wiring.RequestItem;
import app.ads.wiring.DataHelper;
import app.ads.wiring.ResultListener;
import app.ads.wiring.RequestBatch;
import app.ads.wiring.SignalBuilder;
import app.ads.wiring.ErrorReporter;
import app.ads.wiring.SignalData;
import app.ads.wiring.Lockable;
import app.ads.wiring.EnumNamer;
import app.ads.wiring.ListBuilder;
import app.ads.wiring.ReportAction;
import app.ads.wiring.Signal;
import app.ads.wiring.FormatList;
import app.ads.wiring.Constants7;
import app.ads.wiring.FlagKeys;
import app.ads.wiring.AdFormat;
import app.ads.wiring.NetworkState;
import app.ads.wiring.ProtoBuilder;
import app.ads.wiring.ClientInfo;
import app.ads.wiring.OfflineConfig;
import app.ads.wiring.ListenableTask;
import app.ads.wiring.SignalManager;
import app.ads.wiring.AnalyticsEvent;
import app.ads.wiring.EventSink;
import app.ads.wiring.ExecutorOptions;
import app.ads.wiring.BitSetReader;
import app.ads.wiring.SessionStats;
import app.ads.wiring.FailureListener;
import app.ads.wiring.ClearcutLogger;
import app.ads.wiring.ListBuilder2;
import app.ads.wiring.ClearcutEvent;
import app.ads.wiring.ErrorContext;
import app.ads.wiring.MediaGroup;
import app.delegate.Checks;
import clock.DefaultClock;
import common.Preconditions;
import construct.ConstructorCreator;
import creators.EnumCreator;
import creators.ObjectCreator;
import creators.TypeAdapterCreator;
import defaults.DefaultMapCreator;
import failure.FailingCreator;
import app.ads.FlagsRegistry;
import keyed.ComplexKeyMapCreator;
import lists.ListCreator;
import maps.ConcurrentMapCreator;
import menu.MenuBuilder;
import menu.MenuCallback;
import navigable.NavigableMapCreator;
import app.reflect.TypeToken;
import runtime.AdGlobals;
import sets.SortedSetCreator;
import sorted.SortedMapCreator;
import tasks.StatusRunnable;
import types.TypeUtil;
import unsafe.UnsafeCreator;

public class ActionHandler implements MenuCallback, FailureListener, ResultListener, Lockable {

    /**
     * Role tag, either passed in or fixed by the constructor (4, 6 or 11); in this class only
     * toString reads it.
     */
    public final int kind;
    /**
     * Shared target object; its expected type depends on the role, such as a panel host,
     * RequestBatch, SparseBooleanArray, adapter Map, SignalManager or DataHelper.
     */
    public final Object owner;

    /**
     * Multi-purpose flag whose meaning is set by the role; see each method for how it is read or
     * changed.
     */
    public boolean done;

    public ActionHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public ActionHandler(Object owner, boolean done, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.done = done;
    }

    /**
     * Fixes kind to 4 with a DataHelper owner, which matches the cast in submitTask.
     */
    public ActionHandler(boolean done, DataHelper owner) {
        this.kind = 4;
        this.done = done;
        this.owner = owner;
    }

    /**
     * Fixes kind to 6 and creates the empty SparseBooleanArray that addIndex fills and build hands
     * over.
     */
    public ActionHandler() {
        this.kind = 6;
        this.owner = new SparseBooleanArray();
    }

    /**
     * Fixes kind to 11 with a List owner.
     */
    public ActionHandler(List owner, boolean done) {
        this.kind = 11;
        this.owner = owner;
        this.done = done;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (done) { return; }
        done = true;

        // Reaches a menu view through the panel host's toolbar; if either lookup yields null, that
        // step is skipped and the panel-closed callback still runs.
        ActionMenuView mMenuView = ((e3_2) ((PanelHost) owner).
                decorToolbar).a.e0;
        if(mMenuView != null) {
            m_2 p = mMenuView.x0;
            if (p != null) {
                p.a();
            }
        }
        ((PanelHost) owner).windowCallback
                .onPanelClosed(108, menu);
        done = false;
    }

    /**
     * Forwards the open to the panel host's window callback and always reports the menu as
     * handled, whatever that callback returns.
     */
    @Override
    public boolean onMenuOpened(MenuBuilder subMenu) {
        ((PanelHost) owner).windowCallback.
                onMenuOpened(108, subMenu);
        return true;
    }

    /**
     * One-shot completion: only the first call after construction or after takeDone returns true,
     * and notifyAll wakes every thread blocked in awaitDone.
     */
    public synchronized boolean finish() {
        if (this.done) {
            return false;
        }
        this.done = true;
        notifyAll();
        return true;
    }

    /**
     * Reads and clears the flag under the same lock, so after a single finish the first takeDone
     * returns true and the next one returns false.
     */
    public synchronized boolean takeDone() {
        boolean b = this.done;
        done = false;
        return b;
    }

    /**
     * Blocks until done is true. An interrupt does not end the wait; it is recorded and the
     * thread's interrupt status is set again just before returning, so callers still see it
     * without catching an exception. done is left set.
     */
    public synchronized void awaitDone() {
        boolean interrupted = false;
        while (true) {
            try {
                while (!this.done) {
                    wait();
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
    }

    /**
     * Requires a DataHelper owner; the current done value is copied into the task when it is
     * created.
     */
    public Future2 submitTask(Callable callable, Executor executor) {
        return new ListenableTask((DataHelper) this.owner, done, executor, callable);
    }

    @Override
    public List buildRequests(int requestType, MediaGroup requestedAdSizes,
                              int[] adUnitIds) {
        // Requires a RequestBatch owner; done is read once so that every item gets the same value.
        RequestBatch requestBatch = (RequestBatch) owner;
        boolean a = done;
        ExecutorOptions options = Constants7.DEFAULT_OPTIONS;

        ListBuilder2 builder = DataHelper.createBuilder();

        // Only the entry at index 0 is ever added.
        int i = 0;
        while (true) {
            // A null size group fails here before anything is added. adUnitIds needs at least one
            // element, and elements after the first are ignored.
            Objects.requireNonNull(requestedAdSizes);
            if (i > 0) {
                return builder.build();
            }
            builder.add(
                    new RequestItem(requestType,
                            requestedAdSizes,
                            i, requestBatch, adUnitIds[i], a));
            i++;
        }
    }

    /**
     * Only allowed before build; each index is stored as true, and the handler is returned so
     * calls can be chained.
     */
    public ActionHandler addIndex(int v) {
        Checks.checkState(!this.done);
        ((SparseBooleanArray)this.owner).append(v, true);
        return this;
    }

    /**
     * Can only be called once: it sets done, so a later build or addIndex fails the state check.
     * The reader receives the builder's own array.
     */
    public BitSetReader build() {
        Checks.checkState(!done);
        done = true;

        return new BitSetReader((SparseBooleanArray) this.owner);
    }

    /**
     * Tries the exact generic type in the adapter map first, then the raw class; the last argument
     * (0 or 1) records which of the two matched. For example, List<String> with no adapter
     * registered: List is an interface, so it counts as abstract, the default creator returns
     * null, and the collection branch returns a ListCreator.
     */
    public ObjectCreator findCreator(TypeToken typeToken) {
        Type type = typeToken.type;
        Class rawType = typeToken.rawType;
        final TypeAdapterEntry typeAdapter = (TypeAdapterEntry) ((Map) owner).get(type);

        if (typeAdapter != null) {
            return new TypeAdapterCreator(this, typeAdapter, type, 0);
        }

        final TypeAdapterEntry delegate = (TypeAdapterEntry) ((Map) owner).get(rawType);
        if (delegate != null) {
            return new TypeAdapterCreator(this, delegate, type, 1);
        }

        ObjectCreator defaultCreator = createDefaultCreator(rawType);
        if (defaultCreator != null) {
            return defaultCreator;
        }

        ObjectCreator specialCollectionCreator = createCollectionOrMapCreator(type, rawType);
        if(specialCollectionCreator != null) {return specialCollectionCreator;}

        return createUnsafeCreator(rawType);
    }

    /**
     * Returns null for abstract types or types without a declared no-arg constructor, so the
     * lookup chain moves on. If setAccessible fails, the error is not thrown here; it is stored in
     * a FailingCreator to be reported when creation is tried.
     */
    public ObjectCreator createDefaultCreator(Class rawType) {
        if (Modifier.isAbstract(rawType.getModifiers())) {
            return null;
        }

        final Constructor<?> constructor;
        try {
            constructor = rawType.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            return null;
        }

        String exceptionMessage = null;
        try {
            constructor.setAccessible(true);
        } catch (Exception e) {
            StringBuilder builder = Preconditions.buildMessage("Failed making constructor '");
            // The signature text is built as class name, '#', simple name and the parameter list;
            // because the constructor takes no arguments the list is always empty, giving for
            // example "a.b.Foo#Foo()".
            StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName());
            sb.append('#').append(constructor.getDeclaringClass().getSimpleName()).append('(');
            Class<?>[] parameters = constructor.getParameterTypes();
            for (int i = 0; i < parameters.length; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(parameters[i].getSimpleName());
            }
            exceptionMessage = builder.append(sb.append(')').toString())
                    .append("' accessible; either change its visibility"
                            + " or write a custom InstanceCreator or TypeAdapter for its declaring type: ")
                    .append(e.getMessage())
                    .toString();
        }
        if (exceptionMessage != null) {
            return new FailingCreator(this, exceptionMessage, 11, null);
        } else {
            return new ConstructorCreator(this, constructor, 15);
        }
    }

    /**
     * Only reached for types the constructor step rejected, such as interfaces or abstract
     * classes, so a concrete ArrayList never gets here. Returns null for types that are neither a
     * Collection nor a Map.
     */
    public ObjectCreator createCollectionOrMapCreator(final Type type, final Class rawType) {
        if (Collection.class.isAssignableFrom(rawType)) {
            // Order matters: SortedSet and EnumSet are also Sets, so they must be tested before
            // the general Set branch, and anything not caught by the set or queue checks falls
            // through to a list creator.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                return new SortedSetCreator(this, 17);
            }

            if (EnumSet.class.isAssignableFrom(rawType)) {
                return new EnumCreator(this, type, 1);
            }

            if (Set.class.isAssignableFrom(rawType)) {
                return new SetCreator(this, 15);
            }

            if (Queue.class.isAssignableFrom(rawType)) {
                return new QueueCreator(this, null);
            }

            return new ListCreator(this, 14);
        }

        if (Map.class.isAssignableFrom(rawType)) {
            // Matches only EnumMap itself, through reference equality and not isAssignableFrom.
            if (rawType == EnumMap.class) {
                return new EnumCreator(this, type, 0);
            }

            // ConcurrentNavigableMap is also a ConcurrentMap and a SortedMap, so it is tested
            // before both.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                return new NavigableMapCreator(this, 14);
            }

            if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                return new ConcurrentMapCreator(this, 14);
            }

            if (SortedMap.class.isAssignableFrom(rawType)) {
                return new SortedMapCreator(this);
            }

            // A parameterized map whose key type is not String or a subtype of it, such as
            // Map<Integer, X>, gets the complex-key creator; raw maps and String-keyed maps fall
            // through to the default map creator.
            if (type instanceof ParameterizedType) {
                Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                Objects.requireNonNull(keyType);
                Type normalizedKeyType = TypeUtil.normalize(keyType);
                Class rawKeyType = TypeUtil.getRawType(normalizedKeyType);
                normalizedKeyType.hashCode();
                if (!String.class.isAssignableFrom(rawKeyType)) {
                    return new ComplexKeyMapCreator(this, 17);
                }
            }

            return new DefaultMapCreator(this);
        }

        return null;
    }

    /**
     * done works here as the switch that allows unsafe allocation; when it is false, a creator
     * carrying the explanatory message is returned in place of an instance creator.
     */
    public ObjectCreator createUnsafeCreator(final Class rawType) {
        if (done) {
            return new UnsafeCreator(this, rawType);
        } else {
            final String exceptionMessage =
                    "Unable to create instance of "
                            + rawType
                            + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator"
                            + " or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe"
                            + " may fix this problem.";
            return new ConstructorCreator(this, exceptionMessage, 14);
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Only a fixed message is logged; the throwable itself is not passed on.
        Logger2.log("Failed to get signals bundle");
    }

    @Override
    public void handleSignals(Object o) {
        Bundle bundle = (Bundle) o;
        SignalManager signalManager = (SignalManager) owner;
        // When the privacy holder reports a restriction, the bundle is ignored and nothing is sent
        // to the executor.
        if (!((PrivacyHolder) signalManager.privacy).isRestricted()) {
            // ad_types may come as a List or a String[]; any other value, including null, is
            // treated as empty, and non-String elements are dropped.
            Object unverifiedGmsCoreAdTypes = bundle.get("ad_types");
            List adTypes;
            if (unverifiedGmsCoreAdTypes instanceof List) {
                adTypes = (List) unverifiedGmsCoreAdTypes;
            } else if (unverifiedGmsCoreAdTypes instanceof String[]) {
                adTypes = Arrays.asList((String[]) unverifiedGmsCoreAdTypes);
            } else {
                adTypes = Collections.emptyList();
            }
            List filteredAdTypes = new ArrayList<String>(adTypes.size());
            for (Object adType : adTypes) {
                if (adType instanceof String) {
                    filteredAdTypes.add((String) adType);
                }
            }
            List adTypes2 = Collections.unmodifiableList(filteredAdTypes);
            ArrayList<AdFormat> list = new ArrayList<>();
            Iterator it = adTypes2.iterator();
            while (it.hasNext()) {
                // Unknown strings still add an entry, so the format list is as long as the
                // filtered strings; for example ["banner", "video"] gives [BANNER,
                // AD_FORMAT_TYPE_UNSPECIFIED].
                switch ((String) it.next()) {
                    case "banner":
                        list.add(AdFormat.BANNER);
                        break;
                    case "interstitial":
                        list.add(AdFormat.INTERSTITIAL);
                        break;
                    case "native":
                        list.add(AdFormat.NATIVE_APP_INSTALL);
                        break;
                    case "rewarded":
                        list.add(AdFormat.REWARD_BASED_VIDEO_AD);
                        break;
                    default:
                        list.add(AdFormat.AD_FORMAT_TYPE_UNSPECIFIED);
                        break;
                }
            }
            // A missing device or network bundle is replaced by an empty one, so
            // active_network_state falls back to -1, which is looked up like any other key; keys
            // missing from NETWORK_STATES give UNSPECIFIED.
            Bundle sys_bundle = bundle.getBundle("device");
            Bundle sys_bundle1 = (sys_bundle == null) ? new Bundle() : sys_bundle;
            Bundle networkExtras = sys_bundle1.getBundle("network");
            networkExtras = (networkExtras == null) ? new Bundle() : networkExtras;
            int activeNetworkState =
                    networkExtras.getInt("active_network_state", -1);
            NetworkState networkState = (NetworkState) SignalManager.NETWORK_STATES.get(activeNetworkState,
            NetworkState.UNSPECIFIED);
            SignalManager signalManager2 = (SignalManager) owner;
            SignalBuilder builder = SignalData.newBuilder();
            // Only cnt equal to -1 marks signalState 2 and leaves network and cell type unset. A
            // missing cnt defaults to -2, so it takes the else branch. There cnt 0 sets network
            // type 2, cnt 1 sets 3, and any other value sets 1.
            int connectionType = bundle.getInt("cnt", -2);
            int networkSubtype = bundle.getInt("gnt", 0);
            if (connectionType == -1) {
                signalManager2.signalState = 2;
            } else {
                signalManager2.signalState = 1;
                int cellType = 2;
                if (connectionType != 0) {
                    if (connectionType != 1) {
                        builder.setNetworkType(1);
                    } else {
                        builder.setNetworkType(3);
                    }
                } else {
                    builder.setNetworkType(2);
                }
                // Groups gnt values into cell types 2, 3 and 5, with 1 as the default; a missing
                // gnt reads as 0 and so gives 1, and 13 gives 5.
                switch (networkSubtype) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                    case 16:
                        cellType = 2;
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                    case 17:
                        cellType = 3;
                        break;
                    case 13:
                        cellType = 5;
                        break;
                    default:
                        cellType = 1;
                        break;
                }
                // Runs copyOnWrite and clears isBuilt before the instance is written, the same
                // sequence that comes before every builder write in this file; leaving it out
                // would write into the instance while isBuilt stayed true.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                SignalData.setCellType((SignalData) builder.instance,
                        cellType);
            }
            // When cnt was -1, the built data has neither network type nor cell type set.
            SignalData signalData = (SignalData) builder.build();
            ListBuilder listBuilder = signalManager2.executor;
            boolean closing = done;
            // The handler itself is passed in with the current done value, next to the formats,
            // signal data and network state, and the runnable is handed to the signal manager's
            // executor.
            listBuilder.execute(new StatusRunnable(
                    this, closing,
                    list,
                    signalData, networkState));
        }
    }

    @Override
    public String toString() {
        // Only kind 10 delegates to the owner map's text; the fixed-kind constructors never
        // produce 10, so only the two constructors that take a kind can reach it.
        switch (kind) {
            case 10:
                return ((Map) owner).toString();

            default:
                return super.toString();
        }
    }

    @Override
    public Object runOnDatabase(Object o) {
        h3_2 onAdShow = (h3_2) owner;
        boolean isDirectoryEmpty = done;
        SQLiteDatabase db = (SQLiteDatabase) o;
        AnalyticsEvent event;
        String s;

        if (isDirectoryEmpty) {
            ((Context) onAdShow.f0).deleteDatabase("OfflineUpload.db");
        } else {
            if (((Boolean) FlagsRegistry.instance.values.get(FlagKeys.OFFLINE_ANALYTICS)).booleanValue()) {
                event = AnalyticsEvent.create("oa_upload");
                // set some parameters
                String val = String.valueOf(AdUtils.getIntStatistic(db, 0));
                event.params.put("oa_failed_reqs", val);

                val = String.valueOf(AdUtils.getIntStatistic(db, 1));
                event.params.put("oa_total_reqs", val);

                // Fails fast when the global clock is not set, although the timestamp itself is
                // read from System.currentTimeMillis.
                Objects.requireNonNull((DefaultClock) AdGlobals.instance.clock);
                long currentTime = System.currentTimeMillis();
                val = String.valueOf(currentTime);
                event.params.put("oa_upload_time", val);

                val = String.valueOf(AdUtils.getLastSuccessfulRequestTime(db));
                event.params.put("oa_last_successful_time", val);

                // The session id is sent as an empty string while the privacy holder reports a
                // restriction, here and for each per-signal event.
                val = (((PrivacyHolder) onAdShow.l0).
                        isRestricted()) ? "" : (String) onAdShow.j0;
                event.params.put("oa_session_id", val);

                ((EventSink) onAdShow.k0).send(event);

                ArrayList signals = AdUtils.readOfflineSignals(db);
                h3_2.v(db, signals);
                int sigSize = signals.size();
                // Sends one oa_signals event for each stored signal, after the single oa_upload
                // summary event.
                for (int i = 0; i < sigSize; i++) {
                    Signal sig =
                            (Signal) signals.get(i);
                    event = AnalyticsEvent.create("oa_signals");

                    s = ((PrivacyHolder) onAdShow.l0).
                            isRestricted() ? "" : (String) onAdShow.j0;
                    event.params.put("oa_session_id", s);

                    SignalData signalDatum = sig.getNetworkInfo();
                    // The stored network type is lowered by one before it is sent (stored 3 gives
                    // "2"); an absent type is sent as "-1".
                    String networkType = signalDatum.hasNetworkType() ? String.valueOf(signalDatum.getNetworkType()
                            - 1) : "-1";
                    List formatList = sig.getFormats();
                    EnumNamer enumNamer =
                            format -> ((Enum) format).name();
                    String listString = new FormatList(formatList, enumNamer).toString();

                    s = String.valueOf(sig.getTimestamp());
                    event.params.put("oa_sig_ts", s);

                    // Status, wifi, airplane, data and offline values are each lowered by one in
                    // the same way, so a stored 1 is sent as "0"; latencies, timestamp, network
                    // response and network state are sent unchanged.
                    s = String.valueOf(
                            sig.getStatus()
                    - 1);
                    event.params.put("oa_sig_status", s);

                    s = String.valueOf(sig.getResponseLatency());
                    event.params.put("oa_sig_resp_lat", s);

                    s = String.valueOf(sig.getRenderLatency());
                    event.params.put("oa_sig_render_lat", s);

                    event.params.put("oa_sig_formats", listString);
                    event.params.put("oa_sig_nw_type", networkType);

                    int index = sig.getWifiState() - 1;
                    s = String.valueOf(index);
                    event.params.put("oa_sig_wifi", s);

                    index = sig.getAirplaneState() - 1;
                    s = String.valueOf(index);
                    event.params.put("oa_sig_airplane", s);

                    index = sig.getDataState() - 1;
                    s = String.valueOf(index);
                    event.params.put("oa_sig_data", s);

                    s = String.valueOf(sig.getNetworkResponse());
                    event.params.put("oa_sig_nw_resp", s);

                    index = sig.getOfflineState() - 1;
                    s = String.valueOf(index);
                    event.params.put("oa_sig_offline", s);

                    s = String.valueOf(sig.getNetworkState().value);
                    event.params.put("oa_sig_nw_state", s);

                    // Cell type is sent only when network type 2 is present, the value
                    // handleSignals writes for cnt 0, which is also the only case where it sets a
                    // cell type together with that network type.
                    if (signalDatum.hasCellType() && signalDatum.hasNetworkType() && signalDatum.getNetworkType() == 2) {
                        index = signalDatum.getCellType() - 1;
                        s = String.valueOf(index);
                        event.params.put("oa_sig_cell_type", s);
                    }
                    ((EventSink) onAdShow.k0).send(event);
                }
            } else {
                // Flag-off path: one client-info record holds the package name, device model, both
                // counters, the stored signals, the upload time and the last successful time.
                ArrayList signals = AdUtils.readOfflineSignals(db);

                ProtoBuilder adBuilder = ClientInfo.newBuilder();
                String pn = ((Context) onAdShow.f0).getPackageName();
                if (adBuilder.isBuilt) {
                    adBuilder.copyOnWrite();
                    adBuilder.isBuilt = false;
                }
                ClientInfo.setPackageName((ClientInfo) adBuilder.instance, pn);

                String ml = Build.MODEL;
                if (adBuilder.isBuilt) {
                    adBuilder.copyOnWrite();
                    adBuilder.isBuilt = false;
                }
                ClientInfo.setModel((ClientInfo) adBuilder.instance, ml);

                int count = AdUtils.getIntStatistic(db, 0);
                if (adBuilder.isBuilt) {
                    adBuilder.copyOnWrite();
                    adBuilder.isBuilt = false;
                }
                ClientInfo.setFailedRequests((ClientInfo) adBuilder.instance, count);

                if (adBuilder.isBuilt) {
                    adBuilder.copyOnWrite();
                    adBuilder.isBuilt = false;
                }
                ClientInfo.setSignals((ClientInfo) adBuilder.instance, signals);

                count = AdUtils.getIntStatistic(db, 1);
                if (adBuilder.isBuilt) {
                    adBuilder.copyOnWrite();
                    adBuilder.isBuilt = false;
                }
                ClientInfo.setTotalRequests((ClientInfo) adBuilder.instance, count);

                Objects.requireNonNull((DefaultClock) AdGlobals.instance.clock);
                long currentTime = System.currentTimeMillis();
                if (adBuilder.isBuilt) {
                    adBuilder.copyOnWrite();
                    adBuilder.isBuilt = false;
                }
                ClientInfo.setUploadTime((ClientInfo) adBuilder.instance, currentTime);

                long lastSuccTime = AdUtils.getLastSuccessfulRequestTime(db);
                if (adBuilder.isBuilt) {
                    adBuilder.copyOnWrite();
                    adBuilder.isBuilt = false;
                }
                ClientInfo.setLastSuccessfulTime((ClientInfo) adBuilder.instance, lastSuccTime);

                ClientInfo info = (ClientInfo) adBuilder.build();

                h3_2.v(db, signals);
                ClearcutLogger loggerA = (ClearcutLogger) onAdShow.g0;
                // Locks the logger while it is updated, and only if it is enabled; a
                // NullPointerException during the update is sent to the error reporter under a
                // fixed label and not rethrown.
                synchronized (loggerA) {
                    if (loggerA.enabled) {
                        try {
                            ProtoBuilder clientInfo =
                            loggerA.builder;
                            if (clientInfo.isBuilt) {
                                clientInfo.copyOnWrite();
                                clientInfo.isBuilt = false;
                            }
                            ClearcutEvent.setClientInfo((ClearcutEvent) clientInfo.
                                    instance, info);
                        } catch (NullPointerException e) {
                            ErrorContext errCtx =
                                    AdGlobals.instance.errorContext;
                            ErrorReporter reporter = ErrorReporter.forContext(
                                    errCtx.context, errCtx.info);
                            StringBuilder sb = new StringBuilder();
                            sb.append("AdMobClearcutLogger.modify");
                            reporter.report(e, sb.toString());
                        }
                    }
                }
                ProtoBuilder r = SessionStats.newBuilder();
                int a = ((OfflineConfig) onAdShow.i0).primaryVersion;
                if (r.isBuilt) {
                    r.copyOnWrite();
                    r.isBuilt = false;
                }
                SessionStats.setPrimaryVersion((SessionStats) r.instance, a);

                int b = ((OfflineConfig) onAdShow.i0).secondaryVersion;
                if (r.isBuilt) {
                    r.copyOnWrite();
                    r.isBuilt = false;
                }
                SessionStats.setSecondaryVersion((SessionStats) r.instance, b);

                // An embedded configuration is reported as client type 0, and any other
                // configuration as 2.
                int clientType = true == ((OfflineConfig) onAdShow.i0).isEmbedded ? 0 : 2;
                if (r.isBuilt) {
                    r.copyOnWrite();
                    r.isBuilt = false;
                }
                SessionStats.setClientType((SessionStats) r.instance, clientType);

                SessionStats sessionStatsWrapper = (SessionStats) r.build();
                ((ClearcutLogger) onAdShow.g0)
                        .modify(new ReportAction(sessionStatsWrapper, 19));
                ((ClearcutLogger) onAdShow.g0).log(10004);
            }
            ((SQLiteDatabase) o).delete("offline_signal_contents", null, null);

            // Both counters are set back to 0 by name; update only changes rows that already
            // exist, so a missing statistic row is not created.
            ContentValues c = new ContentValues();

            Integer val = 0;
            c.put("value", val);
            ((SQLiteDatabase) o).update("offline_signal_statistics", c, "statistic_name = ?", new String[]{"failed_requests"});

            ContentValues c1 = new ContentValues();
            c1.put("value", val);
            ((SQLiteDatabase) o).update("offline_signal_statistics", c1, "statistic_name = ?", new String[]{"total_requests"});
        }
        // Always returns null; the work is done only through the side effects on the database and
        // loggers.
        return null;
    }
}
