package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.R;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.sylevio.ufo_browser.TheApplication;
import com.sylevio.ufo_browser.ui.HiddenRuleEditActivity;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import actions.UiCallbackLambda;
import adloader.AdLoader;
import adutil.IntentLauncher;
import adutil.Logger2;
import anim.Interpolation;
import app.ads.FlagsRegistry;
import app.ads.wiring.AdConfig;
import app.ads.wiring.AdFuture;
import app.ads.wiring.AdInitHolder;
import app.ads.wiring.AdInitTask;
import app.ads.wiring.AdLoaderImpl;
import app.ads.wiring.AdRetryTask;
import app.ads.wiring.BoolSettings;
import app.ads.wiring.CodecCountProvider;
import app.ads.wiring.ConstantSeekMap;
import app.ads.wiring.CsiConfig;
import app.ads.wiring.CsiFlag;
import app.ads.wiring.CsiTask;
import app.ads.wiring.DefaultSignalSource;
import app.ads.wiring.ExecutorHolder;
import app.ads.wiring.ExecutorImpl;
import app.ads.wiring.ExtractorInput;
import app.ads.wiring.FlagKeys;
import app.ads.wiring.KeyValue;
import app.ads.wiring.ModuleProvider;
import app.ads.wiring.ProtoParseException;
import app.ads.wiring.RequestHandler;
import app.ads.wiring.SeekMap;
import app.ads.wiring.SignalHandler;
import app.ads.wiring.SignalSource;
import app.ads.wiring.TaskExecutor;
import app.ads.wiring.TaskRunnable;
import app.ads.wiring.Utf8Utils;
import app.core.DescriptorBuilder;
import app.db.open.LanguageBinding;
import app.task.adapters.TaskCallbackAdapter;
import app.task2.ExecutorWrapper;
import app.ui.actions.ActionCallback;
import app.ui.helpers.BrowserUtilsKt;
import barcode.datamatrix.Encoder;
import barcode.datamatrix.EncoderContext;
import basics.Lazy;
import basics.Pair2;
import configs.ConfigCallback;
import decoding.Decoder;
import defaults.ConfigDefaults;
import dispatch.Dispatcher;
import factory.ObjectFactory;
import fetch.FetchTask;
import functional.invoke.UnaryFunction;
import globals.AdsGlobals;
import hosting.Host;
import images.ImageLoader;
import json.JsonBuilder;
import launch.LaunchListener;
import launch.OverlayIntent;
import launch.ResultCallback;
import lifecycle.FragmentHolder;
import maps.FileUtils;
import markers.Marker;
import media.CodecChecker;
import menu.MenuBuilder;
import menu.MenuPresenterCallback;
import modules.ResolveResult;
import modules.ResolverHelper;
import modules.UrlResolver;
import lottie.network.HttpConnectionWrapper;
import objects.Helper;
import policy.ReleasePolicy;
import provider.ServiceProvider;
import release.ReleaseCallback;
import remoteconfig.ConfigComponent;
import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfig;
import schema.Names;
import schema.Registry;
import seeking.Seeker;
import tabview.ContentView;
import taskfactory.DefaultTaskFactory;
import taskfactory.TaskFactory;
import tasks.AppSetIdInfo;
import tasks.Callback;
import tasks.CompleteListener;
import tasks.ConfigTask;
import tasks.DirectExecutor;
import tasks.StopCallback;
import text.ArgChecks;

/**
 * Methods that depend on state branch on type, and parseDouble overwrites type with its cursor.
 */
public class MiscUtils implements MenuPresenterCallback, CodecChecker, ServiceProvider, UrlResolver, ObjectFactory,
        Seeker, ReleaseCallback, Encoder, ReleasePolicy, Decoder, TaskRunnable,
        ModuleProvider, CodecCountProvider, RequestHandler, SignalHandler {

    public static MiscUtils instance;
    public static MiscUtils secondaryInstance;
    /**
     * Index i holds 10 to the power i for i 0..38; 1e38 is the largest power of ten below
     * Float.MAX_VALUE.
     */
    public static final float[] POWERS_OF_TEN = {1.0F, 10.0F, 100.0F, 1000.0F, 10000.0F, 100000.0F, 1E06F, 1E07F,
            1E08F, 1E09F, 1E10F, 1E11F, 1E12F, 1E13F, 1E14F, 1E15F, 1E16F, 1E17F, 1E18F, 1E19F, 1E20F, 1E21F, 1E22F,
            1E23F, 1E24F, 1E25F, 1E26F, 1E27F, 1E28F, 1E29F, 1E30F, 1E31F, 1E32F, 1E33F, 1E34F, 1E35F, 1E36F, 1E37F,
            1E38F};
    /**
     * Index i holds 10 to the power -i; parseDouble indexes it with -expAdjust.
     */
    public static final float[] NEGATIVE_POWERS_OF_TEN = {1.0F, 0.1F, 0.01F, 0.001F, 0.0001F, 1e-05F, 1e-06F,
            1e-07F, 1e-08F, 1e-09F, 1e-10F, 1e-11F, 1e-12F, 1e-13F, 1e-14F, 1e-15F, 1e-16F, 1e-17F, 1e-18F, 1e-19F,
            1e-20F, 1e-21F, 1e-22F, 1e-23F, 1e-24F, 1e-25F, 1e-26F, 1e-27F, 1e-28F, 1e-29F, 1e-30F, 1e-31F, 1e-32F,
            1e-33F, 1e-34F, 1e-35F, 1e-36F, 1e-37F, 1e-38F};
    public int type;

    public MiscUtils(int type) {
        this.type = type;
    }

    /**
     * Flattens a name-to-values map into one KeyValue per value, keeping each name's values in
     * list order. Entries with a null key are skipped, and an empty value list adds nothing.
     */
    public static List makeKvList(final Map map) {
        List kvs = new ArrayList(map.size());

        for (Map.Entry<String, List<String>> entry : (Set<Map.Entry<String, List<String>>>) map.entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            for (String v : entry.getValue()) {
                kvs.add(new KeyValue(entry.getKey(), v));
            }
        }

        return kvs;
    }

    /**
     * Returns the future right after connect() is called; its result comes later through the tasks
     * that share holder and future.
     */
    public static final Future loadAdAsync(
            Context context, AdConfig adConfig) {
        AdInitHolder holder = new AdInitHolder(context);
        AdFuture future = new AdFuture(holder);
        AdInitTask initTask = new AdInitTask(holder, adConfig, future, 3, null);
        AdRetryTask retryTask = new AdRetryTask(holder, future, 11, null);

        // The loader is stored and connected while holder.lock is held, so code synchronizing on
        // that lock never sees one step without the other.
        synchronized (holder.lock) {
            AdLoader loader = new AdLoaderImpl(
                    (Context) holder.context,
                    AdsGlobals.services.handlerThreads.getLooper(),
                    initTask,
                    retryTask,
                    0);
            holder.loader = loader;
            loader.connect();
            return future;
        }
    }

    /**
     * context and afmaVersion are checked first and throw IllegalArgumentException before anything
     * is written to csiLogger.
     */
    public static final void setupCsi(
            LanguageBinding csiLogger, CsiConfig config) {
        Context context = (Context) config.context;
        if (context == null) {
            throw new IllegalArgumentException("Context can't be null. Please set up context in CsiConfiguration.");
        }
        if (TextUtils.isEmpty((String) config.afmaVersion)) {
            throw new IllegalArgumentException("AfmaVersion can't be null or empty. Please set up afmaVersion in CsiConfiguration.");
        }
        Context context2 = (Context) config.context;
        String str = (String) config.afmaVersion;
        String str2 = (String) config.pageId;
        Map map = (Map) config.extras;
        csiLogger.context = context2;
        csiLogger.afmaVersion = str;
        csiLogger.pageId = str2;
        AtomicBoolean enabled = new AtomicBoolean(false);
        csiLogger.enabled = enabled;
        // The setting is read once here; later changes to BoolSettings.enabled do not reach this
        // logger.
        enabled.set((Boolean) BoolSettings.enabled.get());
        // logFile is set only when enabled and external storage returns a directory; otherwise it
        // is left untouched.
        if (((AtomicBoolean) csiLogger.enabled).get()) {
            File file = Environment.getExternalStorageDirectory();
            if (file != null) {
                csiLogger.logFile = new File(file, "sdk_csi_data.txt");
            }
        }
        // Extras keep their iteration order in the LinkedHashMap. Keys and values are cast to
        // String, so other types throw ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ((LinkedHashMap) csiLogger.extras).put((String) entry.getKey(), (String) entry.getValue());
        }
        TaskExecutor executor = ExecutorHolder.executor;
        ((ExecutorImpl) executor).execute(new CsiTask(csiLogger, 8));
        Map params = (Map) csiLogger.params;
        params.put("action", CsiFlag.COMMON);
        ((Map) csiLogger.params).put("ad_format", CsiFlag.COMMON);
        ((Map) csiLogger.params).put("e", CsiFlag.EVENT);
    }

    /**
     * With z false the intent is started directly, and on success the launch listener runs before
     * the result callback gets true. With z true only the data Uri goes to the intent launcher,
     * and its code goes to onResult; true is returned only for 5. Exceptions other than
     * ActivityNotFoundException propagate.
     */
    public static final boolean startIntent(Context context, Intent intent, LaunchListener launchListener, ResultCallback resultCallback, boolean z) {
        int n;

        if (!z) {
            try {
                Logger2.debug("Launching an intent: " + intent.toURI());
                IntentLauncher.startActivity(context, intent);
                if (launchListener != null) {
                    launchListener.onLaunched();
                }
                if (resultCallback != null) {
                    resultCallback.onLaunchResult(true);
                }
                return true;
            } catch (ActivityNotFoundException e) {
                // The launch listener is not called on failure.
                Logger2.warn(e.getMessage());
                if (resultCallback != null) {
                    resultCallback.onLaunchResult(false);
                }
                return false;
            }
        }
        Uri data = intent.getData();
        try {
            n = AdsGlobals.services.intentLauncher.resolveUri(context, data);
            if (launchListener != null) {
                launchListener.onLaunched();
            }
        } catch (ActivityNotFoundException e2) {
            Logger2.warn(e2.getMessage());
            // onResult receives 6 when no activity could take the Uri, and the listener is
            // skipped.
            n = 6;
        }
        if (resultCallback != null) {
            resultCallback.onResult(n);
        }
        return n == 5;
    }

    /**
     * Builds a VIEW intent from the overlay fields and launches it through startIntent. A prebuilt
     * intent takes priority over every other field. A missing URL or a component without '/'
     * returns false without launching.
     */
    public static final boolean openLauncherOverlay(Context context, OverlayIntent overlayIntent, LaunchListener launchListener, ResultCallback resultCallback) {
        if (overlayIntent == null) {
            Logger2.warn("No intent data for launcher overlay.");
            return false;
        }

        FlagKeys.initialize(context);

        if (overlayIntent.intent != null) {
            return startIntent(context, overlayIntent.intent, launchListener, resultCallback, overlayIntent.useData);
        }

        Intent intent = new Intent();

        if (TextUtils.isEmpty(overlayIntent.url)) {
            Logger2.warn("Open GMSG did not contain a URL.");
            return false;
        }

        // setData and setType each clear the other, so with a MIME type both must be set in one
        // call.
        if (!TextUtils.isEmpty(overlayIntent.mimeType)) {
            intent.setDataAndType(Uri.parse(overlayIntent.url), overlayIntent.mimeType);
        } else {
            intent.setData(Uri.parse(overlayIntent.url));
        }

        intent.setAction("android.intent.action.VIEW");

        if (!TextUtils.isEmpty(overlayIntent.packageName)) {
            intent.setPackage(overlayIntent.packageName);
        }

        if (!TextUtils.isEmpty(overlayIntent.component)) {
            // Limit 2 keeps any further '/' in the class name: "pkg/a/B" gives package "pkg" and
            // class "a/B".
            String[] parts = overlayIntent.component.split("/", 2);
            if (parts.length < 2) {
                Logger2.warn("Could not parse component name from open GMSG: " + overlayIntent.component);
                return false;
            }
            intent.setClassName(parts[0], parts[1]);
        }

        int flags = 0;
        String flagsStr = overlayIntent.flagsText;
        if (!TextUtils.isEmpty(flagsStr)) {
            try {
                flags = Integer.parseInt(flagsStr);
            } catch (NumberFormatException e) {
                Logger2.warn("Could not parse intent flags.");
            }
            intent.addFlags(flags);
        }

        if ((Boolean) FlagsRegistry.instance.flags.get(FlagKeys.optOutFlag)) {
            // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(268435456);
            intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else {
            if ((Boolean) FlagsRegistry.instance.flags.get(FlagKeys.customTabFlag)) {
                IntentLauncher.startInBrowser(context, intent);
            }
        }

        return startIntent(context, intent, launchListener, resultCallback, overlayIntent.useData);
    }

    /**
     * Decodes size bytes of UTF-8 starting at the absolute index, leaving the buffer's position
     * unchanged. A character cut off before index + size throws the truncation error.
     */
    public static final String decodeUtf8(ByteBuffer byteBuffer, int index, int size) throws ProtoParseException {
        // OR-ing the three values is negative if any one is, so one test rejects a negative index,
        // a negative size, or a range past the limit. For limit 10, index 8 and size 5, 10 - 8 - 5
        // is -3 and the call throws.
        if ((index | size | byteBuffer.limit() - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("buffer limit=%d, index=%d, limit=%d",
                            Integer.valueOf(byteBuffer.limit()),
                            Integer.valueOf(index),
                            Integer.valueOf(size)));
        }

        int end = index + size;
        // size chars always suffice: a UTF-8 byte yields at most one UTF-16 unit, and the
        // four-byte form yields two units from four bytes.
        char[] result = new char[size];
        int resultPos = 0;

        // Fast path for leading ASCII bytes
        while (index < end) {
            byte b0 = byteBuffer.get(index);
            if (!Utf8Codec.isAscii(b0)) {
                break;
            }
            index++;
            result[resultPos++] = (char) b0;
        }

        while (index < end) {
            // As signed bytes, values below -32 are 0x80..0xDF, values below -16 are 0xE0..0xEF,
            // and the rest are 0xF0..0xFF. Each branch checks that enough bytes remain before end.
            byte b0 = byteBuffer.get(index++);
            if (Utf8Codec.isAscii(b0)) {
                result[resultPos++] = (char) b0;
                while (index < end) {
                    b0 = byteBuffer.get(index);
                    if (!Utf8Codec.isAscii(b0)) {
                        break;
                    }
                    index++;
                    result[resultPos++] = (char) b0;
                }
            } else if (b0 < -32) {
                // Two-byte form
                if (index >= end) {
                    throw ProtoParseException.createTruncated();
                }
                Utf8Codec.decodeTwoByte(b0, byteBuffer.get(index++), result, resultPos++);
            } else if (b0 < -16) {
                // Three-byte form
                if (index >= end - 1) {
                    // The three-byte form needs two more bytes, so index must be below end - 1;
                    // the four-byte form needs three, so below end - 2.
                    throw ProtoParseException.createTruncated();
                }
                Utf8Codec.decodeThreeByte(b0, byteBuffer.get(index++), byteBuffer.get(index++), result, resultPos++);
            } else {
                // Four-byte form, written as a surrogate pair
                if (index >= end - 2) {
                    throw ProtoParseException.createTruncated();
                }
                Utf8Codec.decodeFourByte(b0, byteBuffer.get(index++), byteBuffer.get(index++),
                        byteBuffer.get(index++), result, resultPos++);
                // The four-byte form fills two slots, a high and a low surrogate, so the position
                // moves once more after the call.
                resultPos++;
            }
        }

        // Only resultPos chars are used; multi-byte characters leave the tail of the array empty.
        return new String(result, 0, resultPos);
    }

    @Override
    public boolean canBeUsed(MenuBuilder miniComp) {
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        Preference editTextPreference = (EditTextPreference) preference;
        if (!TextUtils.isEmpty(null)) return null;
        Context context = editTextPreference.e0;
        return context.getString(R.string.not_set);
    }

    /**
     * Returns an empty rect for null. It returns the full view bounds when layout.F0 is set or the
     * view is not a ContentView; otherwise it returns a box centred on the tab around its content.
     */
    public static RectF getTabBounds(TabLayout layout, View tabView) {
        if (tabView == null) {
            return new RectF();
        }

        if (layout.F0 || !(tabView instanceof ContentView)) {
            return new RectF(tabView.getLeft(), tabView.getTop(), tabView.getRight(), tabView.getBottom());
        }

        ContentView tabContentView = (ContentView) tabView;
        int contentWidth = tabContentView.getContentWidth();
        int contentHeight = tabContentView.getContentHeight();
        // The box is never narrower than 24dp.
        int minWidth = (int) BrowserUtilsKt.dipToPixels(tabContentView.getContext(), 24);
        if (contentWidth < minWidth) {
            contentWidth = minWidth;
        }

        int left = tabContentView.getLeft();
        int centerX = (tabContentView.getRight() + left) / 2;
        int top = tabContentView.getTop();
        int centerY = (tabContentView.getBottom() + top) / 2;

        int halfWidth = contentWidth / 2;
        int startY = centerY - contentHeight / 2;
        int endY = centerX / 2 + centerY;
        return new RectF(centerX - halfWidth, startY, halfWidth + centerX, endY);
    }

    /**
     * Only left and right move between the two tabs' bounds by offset; top and bottom keep the
     * current bounds, and float edges are truncated to int first.
     */
    public void setIndicatorBoundsForOffset(TabLayout layout, View startView, View endView, float offset,
                                            Drawable indicator) {
        RectF startBounds = getTabBounds(layout, startView);
        RectF endBounds = getTabBounds(layout, endView);
        indicator.setBounds(Interpolation.lerp((int) startBounds.left, (int) endBounds.left, offset),
                indicator.getBounds().top,
                Interpolation.lerp((int) startBounds.right, (int) endBounds.right, offset),
                indicator.getBounds().bottom);
    }

    /**
     * Continues UTF-8 validation from a partial state. Returns 0 when the input is complete and valid,
     * -1 when it is malformed, or a non-zero state when a character is cut off at the end.
     */
    public int validateUtf8Partial(int state, byte[] bytes, int off, int len) {
        int invalid = -1;
        // A non-zero state packs the bytes of a character cut off by the previous call. The lead
        // byte sits in the low 8 bits. When the second byte has been seen, it is stored so that
        // ~(state >> 8) gives it back, and a 0 there means it is still to come. For lead 0xE0
        // (-32) and second byte 0xA0 (-96), -32 ^ (-96 << 8) is 24544; (byte) 24544 is -32 and
        // (byte) ~(24544 >> 8) is -96.
        if (state != 0) {
            // The previous decoding operation was unable to read a complete character.
            if (off >= len) {
                return state;
            }
            byte byte1 = (byte) state;
            if (byte1 < -32) {
                // Two-byte form. Need to fail fast for overlongs.
                if (byte1 < -62) {
                    return -1;
                }
                int next = off + 1;
                // A continuation byte must be 0x80..0xBF, which as a signed byte is -128..-65;
                // anything above -65 is malformed.
                if (bytes[off] > -65) {
                    return -1;
                }
                off = next;
            } else if (byte1 < -16) {
                // Three-byte form. Check the first trailing byte.
                byte byte2 = (byte) ~(state >> 8);
                int next;
                if (byte2 == 0) {
                    next = off + 1;
                    byte2 = bytes[off];
                    // Only the second byte of a three-byte character arrived, so both known bytes
                    // go into the new state with the same packing.
                    if (next >= len) {
                        MiscUtils processor = Utf8Utils.processor;
                        return byte1 <= -12 && byte2 <= -65 ? byte1 ^ byte2 << 8 : invalid;
                    }
                } else {
                    next = off;
                }
                // After 0xE0 the second byte must be at least 0xA0 (-96) to avoid an overlong
                // form. After 0xED it must be below 0xA0, so that no UTF-16 surrogate
                // U+D800..U+DFFF is encoded.
                if (
                        byte2 > -65
                                || (byte1 == -32 && byte2 < -96) // check for overlongs
                                || (byte1 == -19 && byte2 >= -96) // check for surrogates
                ) {
                    return -1;
                }
                off = next + 1;
                if (bytes[next] > -65) {
                    return -1;
                }
            } else {
                // Four-byte form.
                int byte2 = (byte) ~(state >> 8);
                int next;
                int byte3;
                if (byte2 == 0) {
                    next = off + 1;
                    byte2 = bytes[off];
                    if (next >= len) {
                        MiscUtils processor = Utf8Utils.processor;
                        return byte1 <= -12 && byte2 <= -65 ? byte1 ^ byte2 << 8 : invalid;
                    }
                    byte3 = 0;
                } else {
                    // The third byte is kept from bit 16 upward; 0 there means it has not been
                    // read yet.
                    byte3 = state >> 16;
                    next = off;
                }
                if (byte3 == 0) {
                    int afterThird = next + 1;
                    byte third = bytes[next];
                    if (afterThird >= len) {
                        // Lead, second and third byte are known but the fourth is not, so all
                        // three go into the returned state.
                        return Utf8Utils.stateForThreeBytes(byte1, byte2, third);
                    }
                    byte3 = third;
                    next = afterThird;
                }
                if (byte2 > -65) {
                    return -1;
                }
                // Adding 112 and shifting folds three checks into one: a lead above 0xF4, a lead
                // of 0xF0 with a second byte below 0x90 (overlong), and a lead of 0xF4 with a
                // second byte above 0x8F (beyond U+10FFFF). For F0 90 the sum is 0, which shifts
                // to 0 and passes. For F0 8F it is -1, which shifts to -1 and fails. For F4 90 it
                // is 0x40000000, which shifts to 1 and fails.
                byte2 += 112;
                if (byte2 + (byte1 << 28) >> 30 != 0 || byte3 > -65) {
                    return -1;
                }
                off = next + 1;
                if (bytes[next] > -65) {
                    return -1;
                }
            }
        }
        // Optimize for leading runs of ASCII bytes.
        while (off < len && bytes[off] >= 0) {
            off++;
        }
        if (off < len) {
            while (off < len) {
                int next = off + 1;
                byte byte1 = bytes[off];
                if (byte1 < 0) {
                    if (byte1 < -32) {
                        // Two-byte form.
                        if (next >= len) {
                            // A two-byte lead at the very end is returned as the state before the
                            // overlong test. Its value is at most -33, so it can never be mistaken
                            // for -1.
                            return byte1;
                        }
                        if (byte1 < -62) {
                            return invalid;
                        }
                        off = next + 1;
                        if (bytes[next] > -65) {
                            return invalid;
                        }
                    } else if (byte1 < -16) {
                        // Three-byte form.
                        if (next >= len - 1) {
                            // Fewer than two trailing bytes remain, so the pending state is built
                            // from what is there. At 576 the same happens when fewer than three
                            // remain.
                            return Utf8Utils.stateForRemaining(bytes, next, len);
                        }
                        int afterSecond = next + 1;
                        byte byte2 = bytes[next];
                        if (
                                byte2 > -65
                                        || (byte1 == -32 && byte2 < -96) // check for overlongs
                                        || (byte1 == -19 && byte2 >= -96) // check for surrogates
                        ) {
                            return invalid;
                        }
                        off = afterSecond + 1;
                        if (bytes[afterSecond] > -65) {
                            return invalid;
                        }
                    } else {
                        // Four-byte form.
                        if (next >= len - 2) {
                            return Utf8Utils.stateForRemaining(bytes, next, len);
                        }
                        int afterSecond = next + 1;
                        int byte2 = bytes[next];
                        if (byte2 > -65) {
                            return invalid;
                        }
                        byte2 += 112;
                        // Same single-shift range check as in the pending-state branch above.
                        if (byte2 + (byte1 << 28) >> 30 != 0) {
                            return invalid;
                        }
                        int afterThird = afterSecond + 1;
                        if (bytes[afterSecond] > -65) {
                            return invalid;
                        }
                        off = afterThird + 1;
                        if (bytes[afterThird] > -65) {
                            return invalid;
                        }
                    }
                } else {
                    off = next;
                }
            }
        }
        // 0 means every character ended inside this chunk. Any other value that is not -1 is
        // pending input, not success.
        return 0;
    }

    /**
     * Array form of decodeUtf8 with the same bounds rule and lead-byte branches. Any throwable,
     * including the checked ProtoParseException, is rethrown unchanged through sneakyThrow, though
     * no checked exception is declared.
     */
    public String decodeUtf8Bytes(byte[] data, int offset, int length) {
        try {
            int dataLength = data.length;
            if ((offset | length | dataLength - offset - length) < 0) {
                throw new ArrayIndexOutOfBoundsException(
                        String.format("buffer length=%d, index=%d, size=%d",
                                Integer.valueOf(dataLength),
                                Integer.valueOf(offset),
                                Integer.valueOf(length)));
            }

            int end = offset + length;
            char[] result = new char[length];
            int resultPos = 0;

            // Fast path: all input bytes are ASCII
            while (offset < end) {
                byte b0 = data[offset];
                if (!Utf8Codec.isAscii(b0)) {
                    break;
                }
                offset++;
                result[resultPos++] = (char) b0;
            }

            while (offset < end) {
                byte b0 = data[offset++];
                if (Utf8Codec.isAscii(b0)) {
                    // Fast inner-loop for runs of ASCII characters in the input.
                    result[resultPos++] = (char) b0;
                    while (offset < end) {
                        b0 = data[offset];
                        if (!Utf8Codec.isAscii(b0)) {
                            break;
                        }
                        offset++;
                        result[resultPos++] = (char) b0;
                    }
                } else if (b0 < -32) {
                    // Two-byte form
                    if (offset >= end) {
                        throw ProtoParseException.createTruncated();
                    }
                    Utf8Codec.decodeTwoByte(b0, data[offset++], result, resultPos++);
                } else if (b0 < -16) {
                    // Three-byte form
                    if (offset >= end - 1) {
                        throw ProtoParseException.createTruncated();
                    }
                    Utf8Codec.decodeThreeByte(b0, data[offset++], data[offset++], result, resultPos++);
                } else {
                    // Four-byte form
                    if (offset >= end - 2) {
                        throw ProtoParseException.createTruncated();
                    }
                    Utf8Codec.decodeFourByte(b0, data[offset++], data[offset++], data[offset++], result, resultPos++);
                    resultPos++;
                }
            }

            return new String(result, 0, resultPos);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Matches on the MIME type alone; capabilities are ignored.
     */
    @Override
    public boolean isAvc(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return "video/avc".equals(mimeType);
    }

    @Override
    public Object createHelper() {
        return new Helper();
    }

    @Override
    public Object get() {
        // Types other than 0 to 3 fall through to createDefaultFactory(), which gives
        // DefaultTaskFactory(1) only for type 4.
        switch (this.type) {
            case 0:
                return new ExecutorWrapper(Executors.newSingleThreadExecutor());
            case 1:
                return "com.google.android.datatransport.events";
            case 2:
                return Names.DEFAULT;
            case 3:
                Registry registry = Registry.INSTANCE;
                Objects.requireNonNull(registry, "Cannot return null from a non-@Nullable @Provides method");
                return registry;
            case 4:
                return createDefaultFactory();
            default:
                return createDefaultFactory();
        }
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    /**
     * Reads length bytes from offset, most significant first, keeping the mask bits of each and
     * shifting by shift per byte. Returns null if offset is negative or the range runs past the
     * array, and 0 for length 0. With shift 8 and mask 255, bytes 0x01 0x02 give 258; with shift 7
     * and mask 127 they give 130. Bits shifted past 64 are lost.
     */
    public Long readUnsignedBits(int offset, byte[] data, int length, int shift, int mask) {
        if (offset < 0 || offset + length > data.length) return null;
        long value = 0;
        int pos = offset;
        int end = offset + length;
        while (pos < end) {
            value = (value << shift) | (data[pos++] & mask);
        }
        return value;
    }

    /**
     * If TheApplication.remoteConfig is already set, the callback gets TRUE at once and nothing
     * else runs. Otherwise the config is stored, its settings fetch queued, defaults installed,
     * and the callback wired to the app-set-id task.
     */
    public void initRemoteConfig(Activity activity, UnaryFunction callback) {
        RemoteConfig remoteConfig;
        AppSetIdInfo appSetIdInfoTask;

        BrowserUtilsKt.requireParameterNotNull(activity, "activity");

        if (TheApplication.remoteConfig != null) {
            callback.invoke(Boolean.TRUE);
            return;
        }
        Host host = Host.current();
        host.ensureInitialized();
        ConfigComponent component = (ConfigComponent) host.components.get(ConfigComponent.class);
        RemoteConfig remoteConfig2 = component.get("firebase");

        BrowserUtilsKt.checkNotNullState(remoteConfig2, "FirebaseRemoteConfig.getInstance()");

        // Must be stored before the getRemoteConfig() calls below, which throw while
        // TheApplication.remoteConfig is null.
        TheApplication.remoteConfig = remoteConfig2;

        UiCallbackLambda callbackLambdaCustom = UiCallbackLambda.INSTANCE;
        ConfigSettings configSettingsCustom = new ConfigSettings();
        callbackLambdaCustom.invoke(configSettingsCustom);

        ConfigCallback configCallback = new ConfigCallback(configSettingsCustom, null);
        remoteConfig = getRemoteConfig();

        AppUtils.callOnExecutor(remoteConfig.executor, new FetchTask(remoteConfig, configCallback, 3));

        remoteConfig = getRemoteConfig();

        // Setup config defaults.
        Map defaults = FileUtils.mapOf(
                new Pair2(
                        "home", "\n        {\n" +
                                "  \"data\": [\n" +
                                "    {\n" +
                                "      \"name\": \"Google\",\n" +
                                "      \"url\": \"https://www.google.com/\",\n" +
                                "      \"key\": \"google\",\n" +
                                "      \"language\": [\n" +
                                "        \"all\",\n" +
                                "        \"ko\"\n" +
                                "      ]\n" +
                                "    },\n" +
                                "    {\n" +
                                "      \"name\": \"\ub124\uc774\ubc84\",\n" +
                                "      \"url\": \"https://www.naver.com/\",\n" +
                                "      \"key\": \"naver\",\n" +
                                "      \"language\": [\n" +
                                "        \"ko\"\n" +
                                "      ]\n" +
                                "    },\n" +
                                "    {\n" +
                                "      \"name\": \"\ub2e4\uc74c\",\n" +
                                "      \"url\": \"https://daum.net/\",\n" +
                                "      \"key\": \"daum\",\n" +
                                "      \"language\": [\n" +
                                "        \"ko\"\n" +
                                "      ]\n" +
                                "    },\n" +
                                "    {\n" +
                                "      \"name\": \"\ub124\uc774\ud2b8 \",\n" +
                                "      \"url\": \"https://www.nate.com/\",\n" +
                                "      \"key\": \"nate\",\n" +
                                "      \"language\": [\n" +
                                "        \"ko\"\n" +
                                "      ]\n" +
                                "    },\n" +
                                "    {\n" +
                                "      \"name\": \"Yahoo! JAPAN\",\n" +
                                "      \"url\": \"https://www.yahoo.co.jp/\",\n" +
                                "      \"key\": \"yahoo\",\n" +
                                "      \"language\": [\n" +
                                "        \"ja\"\n" +
                                "      ]\n" +
                                "    },\n" +
                                "    {\n" +
                                "      \"name\": \"goo\",\n" +
                                "      \"url\": \"https://www.goo.ne.jp/\",\n" +
                                "      \"key\": \"goo\",\n" +
                                "      \"language\": [\n" +
                                "        \"ja\"\n" +
                                "      ]\n" +
                                "    },\n" +
                                "    {\n" +
                                "      \"name\": \"@nifty\",\n" +
                                "      \"url\": \"https://www.nifty.com/\",\n" +
                                "      \"key\": \"nifty\",\n" +
                                "      \"language\": [\n" +
                                "        \"ja\"\n" +
                                "      ]\n" +
                                "    },\n" +
                                "    {\n" +
                                "      \"name\": \"MSN\",\n" +
                                "      \"url\": \"https://www.msn.com/\",\n" +
                                "      \"key\": \"msn\",\n" +
                                "      \"language\": [\n" +
                                "        \"all\",\n" +
                                "        \"-ko\"\n" +
                                "      ]\n" +
                                "    },\n" +
                                "    {\n" +
                                "      \"name\": \"Yahoo!\",\n" +
                                "      \"url\": \"https://www.nifty.com/\",\n" +
                                "      \"key\": \"yahoo\",\n" +
                                "      \"language\": [\n" +
                                "        \"all\",\n" +
                                "        \"-ko\",\n" +
                                "        \"-ja\"\n" +
                                "      ]\n" +
                                "    }\n" +
                                "  ],\n" +
                                "  \"hosting\": \"https://browser-hosting.example/\"\n" +
                                "}\n" +
                                "    "
                ),
                new Pair2(
                        "search_engine", "\n        {\n" +
                                "    \"data\": [\n" +
                                "        {\n" +
                                "            \"url\": \"https://www.google.com/search?q=%s\",\n" +
                                "            \"name\": \"Google\",\n" +
                                "            \"key\": \"google\",\n" +
                                "            \"language\": [\n" +
                                "                \"ko\",\n" +
                                "                \"all\"\n" +
                                "            ]\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"url\": \"https://search.naver.com/search.naver?ie=utf8&query=%s\",\n" +
                                "            \"name\": \"\ub124\uc774\ubc84\",\n" +
                                "            \"key\": \"naver\",\n" +
                                "            \"language\": [\n" +
                                "                \"ko\"\n" +
                                "            ]\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"url\": \"https://search.daum.net/search?q=%s\",\n" +
                                "            \"name\": \"\ub2e4\uc74c\",\n" +
                                "            \"key\": \"daum\",\n" +
                                "            \"language\": [\n" +
                                "                \"ko\"\n" +
                                "            ]\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"url\": \"https://www.bing.com/search?q=%s\",\n" +
                                "            \"name\": \"Bing\",\n" +
                                "            \"key\": \"bing\",\n" +
                                "            \"language\": [\n" +
                                "                \"all\"\n" +
                                "            ]\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"url\": \"https://search.yahoo.com/search?ei=UTF-8&p=%s\",\n" +
                                "            \"name\": \"Yahoo\",\n" +
                                "            \"key\": \"yahoo\",\n" +
                                "            \"language\": [\n" +
                                "                \"all\"\n" +
                                "            ]\n" +
                                "        },\n" +
                                "        {\n" +
                                "            \"url\": \"https://yandex.com/search/?text=%s\",\n" +
                                "            \"name\": \"Yandex\",\n" +
                                "            \"key\": \"yandex\",\n" +
                                "            \"language\": [\n" +
                                "                \"all\"\n" +
                                "            ]\n" +
                                "        }\n" +
                                "    ],\n" +
                                "    \"hosting\": \"https://browser-hosting.example/\",\n" +
                                "    \"version\": 202202211554\n" +
                                "}\n" +
                                "    "
                ),
                new Pair2(
                        "shortcuts", "\n        {\n" +
                                "  \"sites\": [\n" +
                                "    {\n" +
                                "      \"name\": \"Google\",\n" +
                                "      \"shortcut\": true,\n" +
                                "      \"url\": \"https://google.com/\",\n" +
                                "      \"favicon\": \"https://www.google.com/favicon.ico\"\n" +
                                "    },\n" +
                                "    {\n" +
                                "      \"name\": \"DuckDuckGo\",\n" +
                                "      \"shortcut\": true,\n" +
                                "      \"url\": \"https://duckduckgo.com/\",\n" +
                                "      \"favicon\": \"\"\n" +
                                "    }\n" +
                                "  ]\n" +
                                "}\n" +
                                "    "
                )
        );
        Map defaultsCopy = new HashMap();

        // byte[] values are decoded with the platform default charset and all others stored
        // through toString(), so the JSON object sees only strings.
        for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                String defaultValueText = new String((byte[]) value);
                defaultsCopy.put((String) entry.getKey(), defaultValueText);
            } else {
                defaultsCopy.put((String) entry.getKey(), value.toString());
            }
        }

        applyDefaults:
        {
            ConfigDefaults settings;

            try {
                Date fetchTime = ConfigDefaults.fetchTime;
                JsonBuilder builder = new JsonBuilder(28);
                builder.json = new JSONObject(defaultsCopy);
                settings = builder.build();
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                AppUtils.forResult(null);
                break applyDefaults;
            }

            remoteConfig.defaultsClient.setDefaults(settings).onSuccessTask(TaskCallbackAdapter.CLIENT_TASK);
        }

        CompleteListener listener;

        remoteConfig = getRemoteConfig();
        appSetIdInfoTask = remoteConfig.getAppSetIdInfo();

        ActionCallback actionCallback = new ActionCallback(callback, 6);
        ConfigTask configTask = (ConfigTask) appSetIdInfoTask;

        listener = new CompleteListener(DirectExecutor.INSTANCE, (Callback) actionCallback);
        configTask.tasks.addOnCompleteListener(listener);

        FragmentHolder lcFragment = LifecycleCallback.b(activity);
        // Reuses the stop callback already attached to this activity under "TaskOnStopCallback"
        // and creates one only if none exists.
        StopCallback lifecycleOnStop = (StopCallback) lcFragment.getCallback("TaskOnStopCallback", StopCallback.class);
        if (lifecycleOnStop == null) {
            lifecycleOnStop = new StopCallback(lcFragment);
        }

        synchronized (lifecycleOnStop.callbacks) {
            // The listener is held by weak reference, so this list does not keep it or the
            // callback alive; adds are synchronized on the list itself.
            lifecycleOnStop.callbacks.add(new WeakReference(listener));
        }

        // The task starts only after its listener is registered, so completion cannot come before
        // anyone listens.
        configTask.start();
    }

    /**
     * Wraps the connection with Firebase Performance instrumentation and connects here, so network
     * failures surface as IOException from this call.
     */
    public HttpConnectionWrapper openHttpConnection(String url) throws IOException {
        HttpURLConnection instance = (HttpURLConnection)
                FirebasePerfUrlConnection.instrument(new URL(url).openConnection());

        instance.setRequestMethod("GET");
        instance.connect();

        return new HttpConnectionWrapper(instance);
    }

    public TaskFactory createDefaultFactory() {
        switch (type) {
            case 4:
                return new DefaultTaskFactory(1);
            default:
                return new DefaultTaskFactory(0);
        }
    }

    public ImageLoader getSettings() {
        Lazy lazy = (Lazy) TheApplication.lazyDefaults;
        return (ImageLoader) lazy.getValue();
    }

    public RemoteConfig getRemoteConfig() {
        RemoteConfig value = TheApplication.remoteConfig;

        if (value != null) {
            return value;
        } else {
            // throwUninitializedProperty is expected to throw. throw null only ends the branch for
            // the compiler and would itself raise NullPointerException if reached.
            BrowserUtilsKt.throwUninitializedProperty("remoteConfig");
            throw null;
        }
    }

    /**
     * Data Matrix Base 256 encoding. Raw characters are copied one codeword each, a length field
     * is written in front, and every codeword is then randomized by its position in the symbol.
     */
    @Override
    public void encode(EncoderContext context) {
        // Slot 0 is a placeholder for the length field filled in below.
        StringBuilder buffer = ArgChecks.builderOf('\0');  // temporary buffer copy of message
        while (context.hasMoreChars()) {
            char character = context.currentChar();
            buffer.append(character);

            context.pos++;

            // The run continues only while the lookahead still returns 5. Any other answer ends it
            // and sets newEncoding to 0 for the next character.
            int count = AppUtils.findBreakOpportunity(context.msg, context.pos, 5);
            if (count != 5) {
                context.newEncoding = 0;
                break;
            }
        }

        int dataCount = buffer.length() - 1;  // number of data codewords in our message.
        int currentSize = context.codewordCount() + dataCount + 1;  // plus latch codeword
        context.ensureSymbolInfo(currentSize);

        boolean speedUpToC = context.symbolInfo.dataCapacity - currentSize > 0;  // room left for padding

        // The length field is written only when more input follows or the symbol has spare data
        // capacity. Otherwise slot 0 stays 0, which Data Matrix reads as data running to the end
        // of the symbol.
        if (context.hasMoreChars() || speedUpToC) {
            if (dataCount <= 249) {
                buffer.setCharAt(0, (char) dataCount);
            } else if (dataCount <= 1555) {
                // Lengths 250..1555 take two codewords: 300 becomes 250 and 50, and 1555 becomes
                // 255 and 55. Longer data cannot be expressed and throws.
                buffer.setCharAt(0, (char) (dataCount / 250 + 249));
                buffer.insert(1, (char) (dataCount % 250));
            } else {
                throw new IllegalStateException(
                        DescriptorBuilder.join("Message length not in valid ranges: ", dataCount)
                );
            }
        }

        // Randomize each codeword and append it to the output
        int codeCount = buffer.length();
        for (int i = 0; i < codeCount; i++) {
            char character = buffer.charAt(i);
            // The step uses the 1-based position of the codeword about to be written, and
            // codewords grows on each pass. With 10 codewords written, 149 × 11 = 1639 and 1639 %
            // 255 = 109, plus 1 gives 110; a codeword of 200 becomes 310, wrapped to 54.
            char latchCodeword = (char) (1 + ((149 * (context.codewordCount() + 1)) % 255) + character);

            if (latchCodeword > 255) {
                latchCodeword -= 256;
            }

            character = latchCodeword;

            context.codewords.append(character);
        }
    }

    @Override
    public Long readUnsignedLong(int offset, byte[] data, int length) {
        return readUnsignedBits(offset, data, length, 8, 255);
    }

    /**
     * Writes the low bytesLength bytes of value, most significant first: 258 with length 2 gives
     * 0x01 0x02. Higher bytes are dropped. For lengths above 8 the extra leading bytes are 0 for
     * non-negative values and 0xFF for negative ones, since >> keeps the sign.
     */
    @Override
    public byte[] longToBytes(long value, int bytesLength) {
        byte[] convertedBytes = new byte[bytesLength];  // defaults to 0

        for (int i = bytesLength - 1; i >= 0; i--) {
            int bitewiseLong = (int) (value & 0xff);  // keep lower 8 bits (1 octet) and clobber the rest
            convertedBytes[i] = (byte) bitewiseLong;
            value = value >> 8;  // shift the next octet into the lowest position
        }

        return convertedBytes;
    }

    /**
     * Deletes text around the cursor, widened so that any emoji span touched is removed whole. It
     * returns false without editing on bad arguments, on a selection rather than a cursor, on a
     * surrogate pair that would be split, or when no emoji span lies in the range.
     */
    public boolean deleteEmoji(InputConnection inputConnection, Editable editable, int before, int after,
                               boolean inCodePoints) {
        Object lock = androidx.emoji2.text.k_2.j;

        int start;
        int end;
        int rangeEnd;

        if (editable == null || before < 0 || after < 0) {
            return false;
        }

        // Validate selection.
        start = Selection.getSelectionStart(editable);
        end = Selection.getSelectionEnd(editable);

        // -1 means there is no selection; start != end means a range is selected, which this path
        // does not handle.
        if (start == -1 || end == -1 || start != end) {
            return false;
        }

        if (inCodePoints) {
            // Go backwards `before` code points; a broken surrogate pair makes the range invalid (-1).
            int deleteStart = Math.max(before, 0);
            int textLength = editable.length();
            findStart:
            {
                if (start >= 0 && textLength >= start && deleteStart >= 0) {
                    boolean hasSurrogatePair = false;
                    while (true) {
                        if (deleteStart == 0) {
                            break findStart;
                        }
                        // Reaching the start of the text with fewer code points than asked is
                        // allowed and clamps to 0, unless a low surrogate is still waiting for its
                        // high half.
                        if (--start < 0) {
                            if (hasSurrogatePair) {
                                break;
                            }
                            start = 0;
                            break findStart;
                        }

                        char curChar = editable.charAt(start);
                        if (hasSurrogatePair) {
                            if (!Character.isHighSurrogate(curChar)) {
                                break;
                            }
                            deleteStart--;
                            hasSurrogatePair = false;
                            continue;
                        }
                        if (!Character.isSurrogate(curChar)) {
                            deleteStart--;
                            continue;
                        }
                        // A high surrogate met walking backwards, with no low one after it, is
                        // unpaired, so the range is rejected.
                        if (Character.isHighSurrogate(curChar)) {
                            break;
                        }
                        // A low surrogate counts as one code point only together with the high
                        // surrogate before it.
                        hasSurrogatePair = true;
                    }
                }
                // Reached only by breaking out of the loop: an unpaired surrogate marks the start
                // invalid.
                start = -1;
            }

            // Go forwards `after` code points in the same way.
            int deleteEnd = Math.max(after, 0);
            rangeEnd = editable.length();
            findEnd:
            {
                if (end >= 0 && rangeEnd >= end && deleteEnd >= 0) {
                    boolean hasSurrogatePair = false;
                    while (true) {
                        if (deleteEnd == 0) {
                            rangeEnd = end;
                            break findEnd;
                        }
                        if (end >= rangeEnd) {
                            if (hasSurrogatePair) {
                                break;
                            }
                            break findEnd;
                        }

                        char curChar = editable.charAt(end);
                        if (hasSurrogatePair) {
                            if (!Character.isLowSurrogate(curChar)) {
                                break;
                            }
                            deleteEnd--;
                            end++;
                            hasSurrogatePair = false;
                            continue;
                        }
                        if (!Character.isSurrogate(curChar)) {
                            deleteEnd--;
                            end++;
                            continue;
                        }
                        // Walking forwards, a low surrogate with no high one before it is
                        // unpaired.
                        if (Character.isLowSurrogate(curChar)) {
                            break;
                        }
                        end++;
                        hasSurrogatePair = true;
                    }
                }
                rangeEnd = -1;
            }

            if (start == -1 || rangeEnd == -1) {
                return false;
            }
        } else {
            // In character coordinates
            start = Math.max(start - before, 0);
            // Character mode only clamps to the text bounds and does not look at surrogates.
            rangeEnd = Math.min(end + after, editable.length());
        }

        // Widen the range to cover every emoji span it touches.
        androidx.emoji2.text.x_2[] spans =
                editable.getSpans(start, rangeEnd, androidx.emoji2.text.x_2.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }

        // The range only grows, so an emoji partly inside it is deleted in full.
        for (androidx.emoji2.text.x_2 span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            start = Math.min(spanStart, start);
            rangeEnd = Math.max(spanEnd, rangeEnd);
        }

        start = Math.max(start, 0);
        rangeEnd = Math.min(rangeEnd, editable.length());

        // delete
        inputConnection.beginBatchEdit();
        editable.delete(start, rangeEnd);
        inputConnection.endBatchEdit();

        return true;
    }

    @Override
    public Long readVarint(int offset, byte[] data, int length) {
        // Each byte gives its low 7 bits; the high bit is dropped, not read as a continuation
        // flag, so length alone decides how many bytes are read.
        return readUnsignedBits(offset, data, length, 7, 127);
    }

    /**
     * Type 14 stops at the first source that reports non-zero: a local hit gives -1 without asking
     * the remote source. Other types query both, passing false to checkRemote after a local hit.
     * The outcome is 0 when both are 0, 1 when remote >= local (ties go to remote), and -1
     * otherwise.
     */
    @Override
    public ResolveResult resolveUrlType(Context context, String s, ResolverHelper resolverHelper) {
        int type = this.type;

        switch (type) {
            case 14:
                ResolveResult result = new ResolveResult(0);

                if ((result.localResult = resolverHelper.checkLocal(context, s)) != 0) {
                    result.outcome = -1;
                } else if ((result.remoteResult = resolverHelper.checkRemote(context, s, true)) != 0) {
                    result.outcome = 1;
                }

                return result;

            default:
                ResolveResult result2 = new ResolveResult(0);

                int local;
                int remote;

                if ((result2.localResult = resolverHelper.checkLocal(context, s)) != 0) {
                    remote = resolverHelper.checkRemote(context, s, false);
                    result2.remoteResult = remote;
                    local = result2.localResult;
                } else {
                    local = 0;
                    remote = resolverHelper.checkRemote(context, s, true);
                    result2.remoteResult = remote;
                }

                if (local == 0) {
                    if (remote == 0) {
                        result2.outcome = 0;
                        return result2;
                    }
                    local = 0;
                }

                if (remote >= local) {
                    result2.outcome = 1;
                } else {
                    result2.outcome = -1;
                }

                return result2;
        }
    }

    public Intent createRuleEditIntent(Context context) {
        BrowserUtilsKt.requireParameterNotNull(context, "context");
        return new Intent(context, HiddenRuleEditActivity.class);
    }

    /**
     * Parses a float from string, starting at start and stopping before length, and leaves the
     * position after the parsed text in the type field. Returns Float.NaN if no number can be read.
     */
    public float parseDouble(String string, int start, int length) {
        // Long.MAX_VALUE / 10 is 922337203685477580; any value above it would overflow when
        // multiplied by 10.
        final long MAX_VALUE = (Long.MAX_VALUE / 10);
        // type doubles as the read cursor. It is reset to start here and on return points just
        // past the last character consumed, also when NaN is returned. Calling this method
        // therefore overwrites the type the instance was built with.
        this.type = start;

        if (start >= length) {
            return Float.NaN;
        }

        // Check for a sign.
        boolean negative = false;
        char first = string.charAt(start);
        if (first == '-') {
            negative = true;
            this.type++;
        } else if (first == '+') {
            this.type++;
        }

        int integer_start = this.type;

        // Zeroes before the first significant digit; they only count when no other digit appears.
        int zeroesAfterSign = 0;

        long value = 0L;
        int integer_length = 0;
        int expAdjust = 0;
        boolean hasPoint = false;
        int integer_end = 0;

        while (this.type < length) {
            char ch = string.charAt(this.type);

            // Zeros after a non-zero digit are counted in expAdjust instead of being multiplied
            // in. "1000" stores value 1 with expAdjust 3, and the zeros are applied only if
            // another non-zero digit follows.
            if (ch == '0') {
                if (integer_length == 0) {
                    zeroesAfterSign++;
                } else {
                    expAdjust++;
                }
            } else if (ch >= '1' && ch <= '9') {
                // For "120.5", 1 and 2 give value 12, the 0 is deferred, and the point sets
                // integer_end to 3. The 5 first applies the deferred zero (120), then gives 1205
                // with integer_length 4.
                int digits = integer_length + expAdjust;
                for (; expAdjust > 0; expAdjust--) {
                    if (value > MAX_VALUE) {
                        return Float.NaN;
                    }
                    value *= 10L;
                }
                if (value > MAX_VALUE) {
                    return Float.NaN;
                }

                value = value * 10L + (ch - '0');
                integer_length = digits + 1;
                // Adding the digit can still overflow after the bound check, and a negative value
                // shows the wrap. For 922337203685477580 followed by 9, the sum exceeds
                // Long.MAX_VALUE.
                if (value < 0L) {
                    return Float.NaN;
                }
            } else {
                if (ch != '.' || hasPoint) {
                    break;
                }
                integer_end = this.type - integer_start;
                hasPoint = true;
            }
            this.type++;
        }
        if (hasPoint && this.type == integer_end + 1) {
            return Float.NaN;
        }

        // No non-zero digit was seen. If zeros were seen, the number is 0 counted as one digit;
        // otherwise there were no digits at all.
        if (integer_length == 0) {
            if (zeroesAfterSign == 0) {
                return Float.NaN;
            }
            integer_length = 1;
        }

        if (hasPoint) {
            // For "120.5" this is 3 - 0 - 4 = -1, so 1205 is scaled by 0.1. For "0.05",
            // integer_end is 1, zeroesAfterSign 2 and integer_length 1, giving -2 and 5 × 0.01.
            expAdjust = integer_end - zeroesAfterSign - integer_length;
        }

        // Next comes the exponent. Look for it and parse it if it's there.
        if (this.type < length) {
            char ch = string.charAt(this.type);
            if (ch == 'E' || ch == 'e') {
                this.type += 1; // Skip the E
                if (this.type == length) {
                    // There's a dangling E at the end.
                    return Float.NaN;
                }
                boolean negativeExp = false;
                boolean invalidExp = false;
                ch = string.charAt(this.type);
                if (ch == '+') {
                    this.type += 1;
                } else if (ch == '-') {
                    negativeExp = true;
                    this.type += 1;
                } else {
                    switch (ch) {
                        case '0':
                        case '1':
                        case '2':
                        case '3':
                        case '4':
                        case '5':
                        case '6':
                        case '7':
                        case '8':
                        case '9':
                            break;
                        default:
                            // Not an exponent; step back so the E is left unparsed.
                            invalidExp = true;
                            this.type -= 1;
                            break;
                    }
                }
                if (!invalidExp) {
                    int expStart = this.type;
                    int exp = 0;

                    while (this.type < length) {
                        ch = string.charAt(this.type);
                        if (ch < '0' || ch > '9') {
                            break;
                        }
                        if (exp > MAX_VALUE) {
                            return Float.NaN;
                        }

                        exp = (exp * 10) + (ch - '0');
                        this.type += 1;
                    }
                    if (this.type == expStart) {
                        // There are no digits after the exponent
                        return Float.NaN;
                    }

                    if (negativeExp) {
                        expAdjust -= exp;
                    } else {
                        expAdjust += exp;
                    }
                }
            }
        }

        // Rebuild the float from the digits and the decimal exponent.
        int magnitude = integer_length + expAdjust;
        // magnitude is the decimal position of the leading digit. A float tops out near 3.4e38 and
        // its smallest non-zero value is near 1.4e-45, so positions outside -44..39 give NaN
        // rather than infinity or zero.
        if (magnitude <= 39 && magnitude >= -44) {
            float base = value;
            if (value != 0L) {
                if (expAdjust > 0) {
                    // expAdjust is at most 38 here, since magnitude is at most 39 and
                    // integer_length is at least 1, so the index stays inside POWERS_OF_TEN.
                    base *= POWERS_OF_TEN[expAdjust];
                } else if (expAdjust < 0) {
                    if (expAdjust < -38) {
                        // Scale down first so the table of negative powers of ten is enough.
                        base = (float) (base * 1e-20);
                        expAdjust += 20;
                    }
                    base *= NEGATIVE_POWERS_OF_TEN[-expAdjust];
                }
            }
            return negative ? -base : base;
        }
        return Float.NaN;
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    /**
     * marker is not stored.
     */
    public MiscUtils(int type, Marker marker) {
        this.type = type;
    }

    @Override
    public SignalSource[] getModules() {
        return new SignalSource[]{
                new DefaultSignalSource()
        };
    }

    /**
     * Only 7 to 10 and 26 to 29 are kept; any other type becomes 6. The dispatcher is not stored.
     */
    public MiscUtils(Dispatcher dispatcher, int type) {
        this.type = type;
        switch (type) {
            case 7:
                this.type = 7;
                return;
            case 8:
                this.type = 8;
                return;
            case 9:
                this.type = 9;
                return;
            case 10:
                this.type = 10;
                return;
            default:
                switch (type) {
                    case 26:
                        this.type = 26;
                        return;
                    case 27:
                        this.type = 27;
                        return;
                    case 28:
                        this.type = 28;
                        return;
                    case 29:
                        this.type = 29;
                        return;
                    default:
                        this.type = 6;
                        return;
                }
        }
    }

    public MiscUtils() {
    }

    /**
     * Synchronized so concurrent first calls share one instance of type 0.
     */
    public static synchronized MiscUtils getInstance() {
        if (instance == null) {
            instance = new MiscUtils(0);
        }
        return instance;
    }

    @Override
    public SeekMap createSeekMap() {
        // -9223372036854775807 is Long.MIN_VALUE + 1.
        return new ConstantSeekMap(-9223372036854775807L, 0L);
    }

    @Override
    public Object identity(Object schedulerConfig) {
        return schedulerConfig;
    }

    @Override
    public long getDurationUs(ExtractorInput input) {
        return -1L;
    }

    @Override
    public void seek(long timeUs) {
    }

    @Override
    public boolean isEnded() {
        return false;
    }

    @Override
    public void run() {
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts a checked
     * exception thrown here without a throws clause. The method never returns; callers write throw
     * sneakyThrow(x) only so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
