/*
 * Performs one of many unrelated jobs, chosen by the kind value fixed at construction. The jobs
 * are cursor-to-entity queries, transactional DAO writes, deleting or sending cached crash
 * reports, reading a user agent, configuring WebView settings, analytics lookups, and running an
 * image detector on a frame. call() is the single entry point: it routes each kind to runVoid,
 * queryList, flushReports or executeWrite, or handles the kind inline. The helpers switch on the
 * same kind again, so a kind must be routed to the helper whose switch expects it. Source and
 * argument are cast to the types each kind requires, so a mismatched pair fails with
 * ClassCastException.
 */
package app.task2;

import app.tasks.AnalyticsHolder;
import app.tasks.CrashFileFilter;
import app.tasks.TaskUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import app.ads.AdsSettings;
import app.ads.FlagsRegistry;

import app.browser.AppDatabaseHolder;
import app.browser.BlockDao;
import app.browser.BookmarkDao;
import app.browser.HiddenDaoImpl;
import app.browser.PageStore;

import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.sylevio.ufo_browser.db.entity.BlockHost;
import com.sylevio.ufo_browser.db.entity.Bookmark;
import com.sylevio.ufo_browser.db.entity.Hidden;
import com.sylevio.ufo_browser.db.entity.PageInfo;
import com.sylevio.ufo_browser.db.entity.Visited;

import app.adclient.Logger2;
import app.adclient.SdkConstants;

import app.util.AppUtils;

import app.encoding2.ErrorCodes;
import app.encoding2.TypeSubstitutor;
import app.encoding2.NoOpTracker;
import app.encoding2.ResourceTaskTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.dispatch.AnalyticsRequest;
import app.dispatch.AnalyticsController;
import app.dispatch.AnalyticsConfig;
import app.dispatch.AnalyticsManager;
import app.dispatch.ConsentSettings;
import app.dispatch.ConsentType;

import app.work.TaskInfo;
import app.work.SearchEngineBinding;

import app.coroutines2.BrowserHelper;
import app.coroutines2.InsertAdapter;
import app.coroutines2.RoomSqlQuery;
import app.coroutines2.StatementPool;

import app.callbacks.ActivityCallback;

import app.ads.wiring.FlagKey;
import app.ads.wiring.FlagKeys;

import app.delegate.Checks;
import app.collection.StringListMap;
import app.data.BlobDecoder;
import app.async.AppSetIdInfo;
import app.async.TaskCompletionSource;
import app.reports.MainBinding;
import app.reports.ReportCleaner;
import app.crash.FailingCreator;
import app.continuations.FieldDescriptor;
import app.settings.ReportSettings;
import app.adsettings.AdSettingsHolder;
import app.detect.DetectionException;
import imaging.ImageFrame;
import app.result.Unit;
import app.markers.SyntheticMarker;
import app.sqlite.SqlStatement;

/**
 * Immutable after construction; each instance does exactly one job when call() runs.
 */
public class WorkerTask implements Callable {
    /**
     * Selects the job in call() and in each helper, and fixes which runtime types source and
     * argument must have.
     */
    public final int kind;
    /**
     * Receiver of the job, such as a DAO, context, controller, holder or frame, cast per kind.
     */
    public final Object source;
    /**
     * Input of the job, such as a query, entity, list, array, flag, context or string; kind 2
     * accepts null here, and kinds 12 and 17 bind a null as SQL NULL.
     */
    public final Object argument;

    /**
     * Values are stored unchecked; their types are only checked when call() casts them.
     */
    public WorkerTask(Object source, Object argument, int kind) {

        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    /**
     * Kind 0 runs the argument as a Runnable; any other kind, which call() uses for kind 7, passes
     * the argument string to AnalyticsHolder.handle with the source as holder. Both return null to
     * fit the Callable result.
     */
    public Void runVoid() {
        switch (this.kind) {
            case 0:
                ((Runnable) this.argument).run();
                return null;
            default:
                AnalyticsHolder.handle((AnalyticsHolder) this.source, (String) this.argument);
                return null;
        }
    }

    /**
     * Maps the rows of the argument query to entities: kind 1 to TaskInfo inside a transaction, 13
     * to BlockHost, 14 to Bookmark, and any other kind to Visited. Kinds 13, 14 and the default
     * release the query after closing the cursor; kind 1 leaves the release to finalize().
     */
    public List queryList() {
        switch (this.kind) {
            case 1: {
                // The main query and the two relation fills run inside one transaction, so all
                // three reads come from the same transaction.
                BrowserHelper database = (BrowserHelper) ((SearchEngineBinding) this.source).database;
                database.checkThread();
                database.beginTransaction();
                ArrayList list;
                try {
                    // Nested try blocks close the cursor in the inner finally before the outer
                    // finally ends the transaction, even when mapping throws.
                    Cursor cursor = Checks.query((BrowserHelper) ((SearchEngineBinding) this.source).database, (RoomSqlQuery) this.argument, true, null);
                    try {
                        // Column positions are resolved once and reused for every row in both
                        // passes.
                        int idIndex = ActivityCallback.columnIndex(cursor, "id");
                        int stateIndex = ActivityCallback.columnIndex(cursor, "state");
                        int outputIndex = ActivityCallback.columnIndex(cursor, "output");
                        int attemptIndex = ActivityCallback.columnIndex(cursor, "run_attempt_count");
                        // Maps from work id to a list of related values, one for tags and one for
                        // progress, filled by the binding after the first pass.
                        StringListMap tagsById = new StringListMap();
                        StringListMap progressById = new StringListMap();
                        // First pass: reserve an empty list for every id so the relations can be filled in.
                        while (cursor.moveToNext()) {
                            // Rows with a null id get no entry; a repeated id keeps the list
                            // created for its first row.
                            if (!cursor.isNull(idIndex)) {
                                String id = cursor.getString(idIndex);
                                if ((ArrayList) tagsById.get(id) == null) {
                                    tagsById.put(id, new ArrayList<>());
                                }
                            }
                            if (!cursor.isNull(idIndex)) {
                                String id = cursor.getString(idIndex);
                                if ((ArrayList) progressById.get(id) == null) {
                                    progressById.put(id, new ArrayList<>());
                                }
                            }
                        }
                        // Rewinds to before the first row so the second loop's moveToNext starts
                        // again at row 0; without it the second pass would see no rows.
                        cursor.moveToPosition(-1);
                        ((SearchEngineBinding) this.source).fillTags(tagsById);
                        ((SearchEngineBinding) this.source).fillProgress(progressById);
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            ArrayList tags;
                            if (!cursor.isNull(idIndex)) {
                                tags = (ArrayList) tagsById.get(cursor.getString(idIndex));
                            } else {
                                tags = null;
                            }
                            // Falls back to a fresh empty list when the id is null or the fill
                            // left no entry, so tags and progress are never null on a TaskInfo.
                            if (tags == null) {
                                tags = new ArrayList<>();
                            }
                            ArrayList progress;
                            if (!cursor.isNull(idIndex)) {
                                progress = (ArrayList) progressById.get(cursor.getString(idIndex));
                            } else {
                                progress = null;
                            }
                            if (progress == null) {
                                progress = new ArrayList<>();
                            }
                            TaskInfo info = new TaskInfo();
                            info.id = cursor.getString(idIndex);
                            // State is stored as an int and converted by stateFromInt; output is a
                            // blob decoded by BlobDecoder.decode.
                            info.state = NetworkReachability.stateFromInt(cursor.getInt(stateIndex));
                            info.output = BlobDecoder.decode(cursor.getBlob(outputIndex));
                            info.runAttemptCount = cursor.getInt(attemptIndex);
                            info.tags = tags;
                            info.progress = progress;
                            list.add(info);
                        }
                        ((BrowserHelper) ((SearchEngineBinding) this.source).database).setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    ((BrowserHelper) ((SearchEngineBinding) this.source).database).endTransaction();
                }
                // Reached only after endTransaction; if mapping threw, setTransactionSuccessful
                // was skipped and the transaction ended without being marked successful.
                return list;
            }
            case 13: {
                // Single-table read without a surrounding transaction, unlike kind 1.
                Cursor cursor = Checks.query(((BlockDao) this.source).database, (RoomSqlQuery) this.argument, false, null);
                ArrayList list;
                try {
                    int pkIndex = ActivityCallback.columnIndex(cursor, "pk");
                    int hostIndex = ActivityCallback.columnIndex(cursor, "host");
                    int containIndex = ActivityCallback.columnIndex(cursor, "contain");
                    int createdIndex = ActivityCallback.columnIndex(cursor, "created");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String pk = cursor.isNull(pkIndex) ? null : cursor.getString(pkIndex);
                        String host = cursor.isNull(hostIndex) ? null : cursor.getString(hostIndex);
                        String contain = cursor.isNull(containIndex) ? null : cursor.getString(containIndex);
                        // A null created column stays null before conversion, so toDate receives
                        // null rather than a number.
                        Long createdMillis = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                        Date created = ((BlockDao) this.source).converters.toDate(createdMillis);
                        list.add(new BlockHost(pk, host, contain, created));
                    }
                } finally {
                    // The query is released only after its cursor is closed, on both success and
                    // failure.
                    cursor.close();
                    ((RoomSqlQuery) this.argument).release();
                }
                return list;
            }
            case 14: {
                Cursor cursor = Checks.query(((BookmarkDao) this.source).database, (RoomSqlQuery) this.argument, false, null);
                ArrayList list;
                try {
                    int idIndex = ActivityCallback.columnIndex(cursor, "id");
                    int parentIdIndex = ActivityCallback.columnIndex(cursor, "parentId");
                    int urlIndex = ActivityCallback.columnIndex(cursor, "url");
                    int nickIndex = ActivityCallback.columnIndex(cursor, "nick");
                    int titleIndex = ActivityCallback.columnIndex(cursor, "title");
                    int contentsIndex = ActivityCallback.columnIndex(cursor, "contents");
                    int sortIndexIndex = ActivityCallback.columnIndex(cursor, "sortIndex");
                    int imageUrlIndex = ActivityCallback.columnIndex(cursor, "imageUrl");
                    int folderIndex = ActivityCallback.columnIndex(cursor, "folder");
                    int createdIndex = ActivityCallback.columnIndex(cursor, "created");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        Long parentId = cursor.isNull(parentIdIndex) ? null : Long.valueOf(cursor.getLong(parentIdIndex));
                        String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                        String nick = cursor.isNull(nickIndex) ? null : cursor.getString(nickIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String contents = cursor.isNull(contentsIndex) ? null : cursor.getString(contentsIndex);
                        // sortIndex and folder are read without null checks, unlike the other
                        // columns; folder is true for any non-zero int, e.g. 1 or 2 gives true and
                        // 0 gives false.
                        long sortIndex = cursor.getLong(sortIndexIndex);
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        boolean folder = cursor.getInt(folderIndex) != 0;
                        Long createdMillis = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                        Date created = ((BookmarkDao) this.source).converters.toDate(createdMillis);
                        list.add(new Bookmark(id, parentId, url, nick, title, contents, sortIndex, imageUrl, folder, created));
                    }
                } finally {
                    cursor.close();
                    ((RoomSqlQuery) this.argument).release();
                }
                return list;
            }
            default: {
                Cursor cursor = Checks.query(((AppDatabaseHolder) this.source).database, (RoomSqlQuery) this.argument, false, null);
                ArrayList list;
                try {
                    int urlIndex = ActivityCallback.columnIndex(cursor, "url");
                    int titleIndex = ActivityCallback.columnIndex(cursor, "title");
                    int publicDomainIndex = ActivityCallback.columnIndex(cursor, "public_domain");
                    int privateDomainIndex = ActivityCallback.columnIndex(cursor, "private_domain");
                    // Date and time come back as strings and are stored on Visited without
                    // parsing.
                    int dateIndex = ActivityCallback.columnIndex(cursor, "yyyymmdd");
                    int timeIndex = ActivityCallback.columnIndex(cursor, "hhmmss");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String publicDomain = cursor.isNull(publicDomainIndex) ? null : cursor.getString(publicDomainIndex);
                        String privateDomain = cursor.isNull(privateDomainIndex) ? null : cursor.getString(privateDomainIndex);
                        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        String time = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        list.add(new Visited(url, title, publicDomain, privateDomain, date, time));
                    }
                } finally {
                    cursor.close();
                    ((RoomSqlQuery) this.argument).release();
                }
                return list;
            }
        }
    }

    /**
     * Kind 6 deletes or sends cached crash reports depending on the Boolean argument; any other
     * kind, which call() uses for kind 8, delegates to TaskUtils.process with the settings
     * argument. The resulting task is returned wrapped in AppSetIdInfo.
     */
    public AppSetIdInfo flushReports() {
        switch (this.kind) {
            case 6: {
                AppSetIdInfo task;
                // False argument: deletes the matching files in the store directory, then the
                // pending, native and priority reports. It then resolves unsentReports with null
                // and returns an already completed task.
                if (!(Boolean) this.argument) {
                    // In android.util.Log, level 2 is VERBOSE and level 3 is DEBUG, so each
                    // message appears only when that level is enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    MainBinding fileStore = ((AnalyticsHolder) ((FailingCreator) this.source).controller).fileStore;
                    CrashFileFilter filter = CrashFileFilter.instance;
                    // Only files accepted by the shared CrashFileFilter are listed, and the
                    // listing passes through safeList before iteration.
                    for (File file : (List<File>) MainBinding.safeList(((File) fileStore.directory).listFiles(filter))) {
                        file.delete();
                    }
                    ReportCleaner cleaner = ((AnalyticsHolder) ((FailingCreator) this.source).controller).sessions.cleaner;
                    cleaner.deleteAll(cleaner.store.pendingReports());
                    cleaner.deleteAll(cleaner.store.nativeReports());
                    cleaner.deleteAll(cleaner.store.priorityReports());
                    ((AnalyticsHolder) ((FailingCreator) this.source).controller).unsentReports.setResult(null);
                    task = new AppSetIdInfo(AppUtils.completedTask(null));
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean granted = (Boolean) this.argument;
                    AdsSettings settings = ((AnalyticsHolder) ((FailingCreator) this.source).controller).settings;
                    // Fails fast with NullPointerException if the controller has no settings,
                    // before anything is completed.
                    Objects.requireNonNull(settings);
                    if (!granted) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskCompletionSource) settings.collectionAllowed).setResult(null);
                    FailingCreator creator = (FailingCreator) this.source;
                    Executor executor = (Executor) ((AnalyticsHolder) creator.controller).workers.executor;
                    // Completing collectionAllowed comes first. The creator's task then continues
                    // on the workers executor with a FieldDescriptor built from this task and that
                    // executor.
                    task = ((AppSetIdInfo) creator.task).continueOn(executor, new FieldDescriptor(this, executor, 8));
                }
                return task;
            }
            default:
                return TaskUtils.process((TaskUtils) this.source, (ReportSettings) this.argument);
        }
    }

    @Override
    public Object call() throws DetectionException {
        int mode = this.kind;
        // Set to 0 when a remote context supplies the preferences, so only a value read from the
        // local file is written back; only kind 2 uses it.
        int persist = 1;
        // Stays null unless both consent checks in kind 5 pass.
        String appInstanceId = null;
        switch (mode) {
            case 0: {
                this.runVoid();
                return null;
            }
            case 1:
                return this.queryList();
            case 2: {
                // Kind 2 reads the stored user agent from the remote context's preferences when
                // one is given, else from the app context's. If the stored value is missing or
                // empty, it falls back to WebSettings.getDefaultUserAgent(appContext).
                Context remoteContext = (Context) this.argument;
                Context appContext = (Context) this.source;
                SharedPreferences preferences;
                if (remoteContext != null) {
                    Logger2.debug("Attempting to read user agent from Google Play Services.");
                    preferences = remoteContext.getSharedPreferences("admob_user_agent", 0);
                    persist = 0;
                } else {
                    Logger2.debug("Attempting to read user agent from local cache.");
                    preferences = appContext.getSharedPreferences("admob_user_agent", 0);
                }
                // A missing key yields the empty default, so the isEmpty check catches absent and
                // empty stored values alike.
                String userAgent = preferences.getString("user_agent", "");
                if (TextUtils.isEmpty(userAgent)) {
                    Logger2.debug("Reading user agent from WebSettings");
                    userAgent = WebSettings.getDefaultUserAgent(appContext);
                    // Only the local cache is written back.
                    if (persist != 0) {
                        preferences.edit().putString("user_agent", userAgent).apply();
                        Logger2.debug("Persisting user agent.");
                    }
                }
                return userAgent;
            }
            case 3: {
                // Kind 3 configures WebView settings and returns TRUE. It points the web database
                // at a path from the app's database directory and enables DOM storage. Zoom is
                // supported with on-screen controls hidden, and content access is turned off.
                WebSettings webSettings = (WebSettings) this.argument;
                Context context = (Context) this.source;
                AdSettingsHolder defaults = SdkConstants.defaults;
                webSettings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                FlagKey textZoomFlag = FlagKeys.textZoomEnabled;
                // Text zoom is pinned to 100 percent only when the registry flag is set; otherwise
                // the WebView keeps its current text zoom.
                if ((Boolean) FlagsRegistry.shared.flags.get(textZoomFlag)) {
                    webSettings.setTextZoom(100);
                }
                webSettings.setAllowContentAccess(false);
                return Boolean.TRUE;
            }
            case 4: {
                ((AnalyticsController) this.source).manager.checkOnWorker();
                AnalyticsConfig cfg = ((AnalyticsController) this.source).manager.config;
                AnalyticsManager.requireInitialized(cfg);
                return cfg.lookup((String) this.argument);
            }
            case 5: {
                AnalyticsManager manager = (AnalyticsManager) this.source;
                String appId = ((AnalyticsRequest) this.argument).appId;
                // Throws before any consent lookup when the request carries no appId.
                Objects.requireNonNull(appId, "null reference");
                ConsentSettings consent = manager.consentFor(appId);
                ConsentType storage = ConsentType.ANALYTICS_STORAGE;
                // Both the stored and the request's consent must allow analytics storage.
                if (consent.allows(storage) && ConsentSettings.parse(((AnalyticsRequest) this.argument).consent).allows(storage)) {
                    // Taken only when both checks allow analytics storage; otherwise an info line
                    // is logged and null is returned.
                    appInstanceId = ((AnalyticsManager) this.source).instanceFor((AnalyticsRequest) this.argument).appInstanceId();
                } else {
                    ((AnalyticsManager) this.source).logger().info.print("Analytics storage consent denied. Returning null app instance id");
                }
                return appInstanceId;
            }
            case 6:
                return this.flushReports();
            case 7: {
                this.runVoid();
                return null;
            }
            case 8:
                return this.flushReports();
            case 9: {
                // Kind 9 runs detection on the frame between tracker.start() and tracker.close().
                // Close also runs when detection throws; any failure from close is ignored and the
                // original throwable is rethrown.
                MobileVisionBase base = (MobileVisionBase) this.argument;
                ImageFrame frame = (ImageFrame) this.source;
                Objects.requireNonNull(base);
                Map trackers = ResourceTaskTracker.registry;
                TypeSubstitutor.ensureLoaded();
                int code = ErrorCodes.code;
                TypeSubstitutor.ensureLoaded();
                ResourceTaskTracker tracker;
                if (!Boolean.parseBoolean("")) {
                    tracker = NoOpTracker.instance;
                } else {
                    HashMap registry = (HashMap) ResourceTaskTracker.registry;
                    // Creates the tracker for this key on first use and reuses the stored one
                    // afterwards.
                    if (registry.get("detectorTaskWithResource#run") == null) {
                        registry.put("detectorTaskWithResource#run", new ResourceTaskTracker("detectorTaskWithResource#run"));
                    }
                    tracker = (ResourceTaskTracker) registry.get("detectorTaskWithResource#run");
                }
                tracker.start();
                Object result;
                try {
                    result = base.f0.B(frame);
                } catch (Throwable e) {
                    try {
                        tracker.close();
                    } catch (Throwable ignored) {}
                    throw e;
                }
                tracker.close();
                return result;
            }
            case 10:
                return this.executeWrite();
            case 11:
                return this.executeWrite();
            case 12:
                return this.executeWrite();
            case 13:
                return this.queryList();
            case 14:
                return this.queryList();
            case 15:
                return this.executeWrite();
            case 16:
                return this.executeWrite();
            case 17:
                return this.executeWrite();
            case 18:
                return this.executeWrite();
            case 19:
                return this.executeWrite();
            case 20:
                return this.executeWrite();
            // Kinds above 20 and negative kinds run the Visited query in queryList.
            default:
                return this.queryList();
        }
    }

    /**
     * Performs one write per kind inside a transaction on the owning DAO's database. 10 inserts a
     * BlockHost, 11 and 15 insert lists, and 12 and 17 run a pooled update with one string
     * parameter. 16 applies a batch, 18 inserts each Hidden in an array, 19 inserts a PageInfo,
     * and any other kind inserts a Visited. Each returns Unit.INSTANCE.
     */
    public Unit executeWrite() {
        int mode = this.kind;
        // Loop counter used only by kind 18.
        int index = 0;
        switch (mode) {
            case 10: {
                BrowserHelper helper = ((BlockDao) this.source).database;
                // In every write, checkThread precedes beginTransaction; endTransaction runs even
                // when the write throws, leaving the transaction unmarked.
                helper.checkThread();
                helper.beginTransaction();
                try {
                    ((BlockDao) this.source).insertAdapter.insert((BlockHost) this.argument);
                    ((BlockDao) this.source).database.setTransactionSuccessful();
                    // The return value is computed before the finally block runs, so Unit is
                    // handed back only after endTransaction completes.
                    return Unit.INSTANCE;
                } finally {
                    ((BlockDao) this.source).database.endTransaction();
                }
            }
            case 11: {
                BrowserHelper helper = ((BlockDao) this.source).database;
                helper.checkThread();
                helper.beginTransaction();
                try {
                    ((BlockDao) this.source).insertAdapter.insertAll((List) this.argument);
                    ((BlockDao) this.source).database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ((BlockDao) this.source).database.endTransaction();
                }
            }
            case 12: {
                // Kind 12 acquires the pooled statement and binds parameter 1 before the
                // transaction starts; a null string is bound as SQL NULL.
                SqlStatement stmt = ((BlockDao) this.source).statementPool.acquire();
                String value = (String) this.argument;
                if (value == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value);
                }
                BrowserHelper helper = ((BlockDao) this.source).database;
                helper.checkThread();
                helper.beginTransaction();
                Unit result;
                // On failure, the transaction ends and the statement is handed to release() before
                // the throwable is rethrown.
                try {
                    stmt.executeUpdate();
                    ((BlockDao) this.source).database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    ((BlockDao) this.source).database.endTransaction();
                    ((BlockDao) this.source).statementPool.release(stmt);
                    throw e;
                }
                ((BlockDao) this.source).database.endTransaction();
                // On success, release() is not called; instead the pool's lock flag is cleared,
                // and only when the acquired statement is the pool's own statement.
                StatementPool pool = ((BlockDao) this.source).statementPool;
                if (stmt == pool.statement) {
                    pool.lock.set(false);
                }
                return result;
            }
            case 15: {
                BrowserHelper helper = ((BookmarkDao) this.source).database;
                helper.checkThread();
                helper.beginTransaction();
                try {
                    ((BookmarkDao) this.source).insertAdapter.insertAll((List) this.argument);
                    ((BookmarkDao) this.source).database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ((BookmarkDao) this.source).database.endTransaction();
                }
            }
            case 16: {
                BrowserHelper browser = ((HiddenDaoImpl) this.source).database;
                browser.checkThread();
                browser.beginTransaction();
                // Kind 16 hands the whole list to batchAdapter in one call inside the transaction.
                try {
                    ((HiddenDaoImpl) this.source).batchAdapter.applyAll((List) this.argument);
                    ((HiddenDaoImpl) this.source).database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ((HiddenDaoImpl) this.source).database.endTransaction();
                }
            }
            case 17: {
                // Kind 17 follows the same acquire, bind and lock-clearing steps as kind 12,
                // against the hidden-entries DAO's statement pool.
                SqlStatement stmt = ((HiddenDaoImpl) this.source).statementPool.acquire();
                String value = (String) this.argument;
                if (value == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value);
                }
                BrowserHelper helper = ((HiddenDaoImpl) this.source).database;
                helper.checkThread();
                helper.beginTransaction();
                Unit result;
                try {
                    stmt.executeUpdate();
                    ((HiddenDaoImpl) this.source).database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    ((HiddenDaoImpl) this.source).database.endTransaction();
                    ((HiddenDaoImpl) this.source).statementPool.release(stmt);
                    throw e;
                }
                ((HiddenDaoImpl) this.source).database.endTransaction();
                StatementPool pool = ((HiddenDaoImpl) this.source).statementPool;
                if (stmt == pool.statement) {
                    pool.lock.set(false);
                }
                return result;
            }
            case 18: {
                BrowserHelper helper = ((HiddenDaoImpl) this.source).database;
                helper.checkThread();
                helper.beginTransaction();
                try {
                    InsertAdapter adapter = ((HiddenDaoImpl) this.source).insertAdapter;
                    Hidden[] items = (Hidden[]) this.argument;
                    // One statement is reused for every element, with a bind and an executeInsert
                    // per item; e.g. 3 items give 3 inserts on one statement. An empty array
                    // inserts nothing but the transaction is still marked successful.
                    SqlStatement stmt = adapter.acquire();
                    try {
                        int length = items.length;
                        for (; index < length; index++) {
                            adapter.bind(stmt, items[index]);
                            stmt.executeInsert();
                        }
                    } finally {
                        // The statement goes back to the adapter even when an insert throws,
                        // before the transaction ends.
                        adapter.release(stmt);
                    }
                    ((HiddenDaoImpl) this.source).database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ((HiddenDaoImpl) this.source).database.endTransaction();
                }
            }
            case 19: {
                // Kind 19 inserts the PageInfo through the page store's insert statement.
                BrowserHelper helper = ((PageStore) this.source).database;
                helper.checkThread();
                helper.beginTransaction();
                try {
                    ((PageStore) this.source).insertStatement.insert((PageInfo) this.argument);
                    ((PageStore) this.source).database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ((PageStore) this.source).database.endTransaction();
                }
            }
            default: {
                // Kind 20 and any other kind insert the Visited argument.
                BrowserHelper helper = ((AppDatabaseHolder) this.source).database;
                helper.checkThread();
                helper.beginTransaction();
                try {
                    ((AppDatabaseHolder) this.source).insertAdapter.insert((Visited) this.argument);
                    ((AppDatabaseHolder) this.source).database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ((AppDatabaseHolder) this.source).database.endTransaction();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                ((RoomSqlQuery) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    // Takes the argument before the source; the marker only tells this overload apart.
    public WorkerTask(Object argument, Object source, int kind, SyntheticMarker marker) {
        // Callers choosing this overload must pass the two objects in swapped order, or the casts
        // in call() will fail.
        this.kind = kind;
        this.argument = argument;
        this.source = source;
    }
}
