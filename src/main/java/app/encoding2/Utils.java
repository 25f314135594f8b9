/*
 * Groups stateless static helpers for the ads code. They cover argument and state checks, text
 * hashing and tokenizing, MIME type tests, WebView script dispatch, tracing and StrictMode
 * wrappers, and intent building and browser resolution. computeShingleHash hashes each token with
 * murmurHash3 and combines the results modulo 1073807359, the same modulus modPow uses. tokenize
 * produces the string arrays that buildShingle and computeShingleHash take as input. The helpers
 * that log or record read shared configuration from FeatureFlags and AdsGlobals.
 */
package app.encoding2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.StrictMode;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.PriorityQueue;

import org.json.JSONObject;

import app.ads.wiring.BuildInfo;
import app.ads.wiring.ErrorReporter;
import app.ads.wiring.EventKey;
import app.ads.wiring.EventRecorder;
import app.ads.wiring.FeatureFlags;
import app.ads.wiring.LaunchContext;
import app.ads.wiring.LoggerState;
import app.ads.wiring.ScoredItem;
import app.ads.wiring.SupplierTask;
import app.ads.wiring.ValueHolder;
import app.ads.wiring.WebViewBridge;
import app.clock.ClockProvider;
import app.globals.AdsGlobals;
import app.logging.Logger2;

public abstract class Utils {
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The message is cast to String only when the check fails. A non-String message then makes the
     * failing check throw ClassCastException instead of IllegalArgumentException;
     * checkStateMessage behaves the same way.
     */
    public static void checkArgumentMessage(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException((String) message);
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateMessage(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException((String) message);
        }
    }

    /**
     * Valid indexes run from 0 to length minus 1, so a length of 0 rejects every index. Returning
     * the index lets a caller check and use it in one expression.
     */
    public static int checkIndex(int index, int length) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    // 32-bit MurmurHash3 with seed 0 over the UTF-8 bytes of the text.
    public static int murmurHash3(String text) {
        // The platform default charset is used only if UTF-8 is reported unsupported. Because the
        // hash is over bytes, non-ASCII text hashes differently under another encoding.
        byte[] bytes;
        try {
            bytes = text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            bytes = text.getBytes();
        }
        int i = 0;
        int hash = 0;
        // Rounds the byte count down to a multiple of 4. For example, 10 bytes gives a blockEnd of
        // 8 and leaves 2 tail bytes.
        int blockEnd = bytes.length & -4;
        for (int i2 = 0; i2 < blockEnd; i2 += 4) {
            // Assembles four bytes little-endian. The top byte is not masked, but shifting it left
            // by 24 discards its sign-extended bits. The block is then multiplied, rotated left 15
            // and multiplied again, xored into hash, and hash is rotated left 13 and scaled.
            int k1 = ((bytes[i2] & 255) | ((bytes[i2 + 1] & 255) << 8) | ((bytes[i2 + 2] & 255) << 16) | (bytes[i2 + 3] << 24)) * -862048943;
            int k12 = hash ^ ((k1 << 15) | (k1 >>> 17)) * 461845907;
            hash = ((k12 << 13) | (k12 >>> 19)) * 5 - 430675100;
        }
        // The tail holds 0 to 3 bytes. With 3 or 2, a partial little-endian word is built; with 1,
        // the single byte is used; with 0, no mixing happens. The tail is mixed without the
        // rotate-13 step applied to full blocks.
        int i3 = bytes.length & 3;
        if (i3 != 1) {
            int k2 = blockEnd;
            if (i3 != 2) {
                if (i3 == 3) {
                    i = (((bytes[k2 + 2] & 255) << 16) | 0) | ((bytes[k2 + 1] & 255) << 8);
                    int k13 = (i | (255 & bytes[k2])) * -862048943;
                    hash ^= ((k13 << 15) | (k13 >>> 17)) * 461845907;
                }
            } else {
                i = ((bytes[k2 + 1] & 255) << 8) | 0;
                int k132 = (i | (bytes[k2] & 255)) * -862048943;
                hash ^= ((k132 << 15) | (k132 >>> 17)) * 461845907;
            }
        } else {
            int k133 = (bytes[blockEnd] & 255) * -862048943;
            hash ^= ((k133 << 15) | (k133 >>> 17)) * 461845907;
        }
        // Finalization xors in the byte count, not the char count, so é adds 2. It then applies
        // three shift-xor steps with two multiplications between them.
        int highHalf = hash ^ bytes.length;
        int highHalf2 = -2048144789 * (highHalf ^ (highHalf >>> 16));
        int highHalf3 = -1028477387 * (highHalf2 ^ (highHalf2 >>> 13));
        return highHalf3 ^ (highHalf3 >>> 16);
    }

    // Splits text into words; CJK and half-width kana characters each become a token of their own.
    public static String[] tokenize(String line2, boolean saveMiddleQuote) {
        // A null line gives null, while an empty line gives an empty array.
        if (line2 == null) {
            return null;
        }
        List<String> tokens = new ArrayList<>();
        char[] chars = line2.toCharArray();
        int l = line2.length();
        boolean inWord = false;
        int wordStart = 0;
        int i = 0;
        // Walks the text by code point, so a surrogate pair advances by 2 chars and is never split
        // across tokens.
        while (i < l) {
            int cp = Character.codePointAt(chars, i);
            int size = Character.charCount(cp);
            if (Character.isLetter(cp)) {
                Character.UnicodeBlock block = Character.UnicodeBlock.of(cp);
                if (block == Character.UnicodeBlock.BOPOMOFO || block == Character.UnicodeBlock.BOPOMOFO_EXTENDED || block == Character.UnicodeBlock.CJK_COMPATIBILITY || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B || block == Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS || block == Character.UnicodeBlock.HANGUL_JAMO || block == Character.UnicodeBlock.HANGUL_SYLLABLES || block == Character.UnicodeBlock.HIRAGANA || block == Character.UnicodeBlock.KATAKANA || block == Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS || (cp >= 65382 && cp <= 65437) || (cp >= 65441 && cp <= 65500)) {
                    // An ideographic character first flushes any word in progress and then stands
                    // alone. For example, ab中c yields ab, 中, c.
                    if (inWord) {
                        tokens.add(new String(chars, wordStart, i - wordStart));
                    }
                    tokens.add(new String(chars, i, size));
                    inWord = false;
                    i += size;
                    continue;
                }
            }
            // Word characters are letters, digits and Character types 6 and 8 (NON_SPACING_MARK
            // and COMBINING_SPACING_MARK). This keeps combining marks inside their word.
            if (Character.isLetterOrDigit(cp) || Character.getType(cp) == 6 || Character.getType(cp) == 8) {
                if (!inWord) {
                    wordStart = i;
                }
                inWord = true;
                i += size;
            } else {
                boolean isSingleQuote = false;
                // With saveMiddleQuote set, an apostrophe counts as a word character, so don't
                // stays one token. A quote can also start or end a word, so 'x and x' keep their
                // quote.
                if (saveMiddleQuote && Character.charCount(cp) == 1 && Character.toChars(cp)[0] == '\'') {
                    isSingleQuote = true;
                }
                if (isSingleQuote) {
                    if (!inWord) {
                        wordStart = i;
                    }
                    inWord = true;
                    i += size;
                } else {
                    // Any other character ends the current word and is dropped from the output.
                    if (inWord) {
                        tokens.add(new String(chars, wordStart, i - wordStart));
                        inWord = false;
                    }
                    i += size;
                }
            }
        }
        // Flushes a word that runs to the end of the text.
        if (inWord) {
            tokens.add(new String(chars, wordStart, i - wordStart));
        }
        return (String[]) tokens.toArray(new String[tokens.size()]);
    }

    // Polynomial rolling hash of the first shingleSize tokens, modulo 1073807359.
    public static long computeShingleHash(String[] shingles, int start, int shingleSize) {
        // Adds 2147483647 in long arithmetic before reducing, so a token hash of -5 becomes
        // 2147483642 and then 1073676283. Since hash is long, the int literals are promoted and
        // hash*16785407 stays well within long range.
        long hash = (murmurHash3(shingles[0]) + 2147483647L) % 1073807359L;
        for (int i = 1; i < shingleSize; i++) {
            // Each further token applies hash = hash*16785407 + tokenValue, reduced after each
            // operation. A shingleSize of 1 returns just the first token's reduced value.
            hash = (hash * 16785407 % 1073807359 + ((((long) murmurHash3(shingles[i])) + 2147483647L) % 1073807359)) % 1073807359;
        }
        return hash;
    }

    /**
     * Square-and-multiply that halves e on each call. For example, modPow(3,5) becomes
     * modPow(9,2)*3, then 81*3, giving 243. e must be at least 1, because the only base case is e
     * == 1, where b is returned without reduction.
     */
    public static long modPow(long b, int e) {
        if (e == 1) {
            return b;
        }
        if ((e & 1) == 0) {
            return modPow((b * b) % 1073807359, e >> 1) % 1073807359;
        }
        return (modPow((b * b) % 1073807359, e >> 1) % 1073807359 * b) % 1073807359;
    }

    /**
     * Joins tokens index through index+shingleSize-1 with single spaces. For example, a,b,c,d with
     * index 1 and size 2 gives "b c". Too few tokens logs an error and returns the empty string.
     */
    public static String buildShingle(String[] tokens, int index, int shingleSize) {
        if (tokens.length < index + shingleSize) {
            Logger2.error("Unable to construct shingle");
            return "";
        }
        StringBuilder shingle = new StringBuilder();
        // The loop stops one short so the last token is appended without a trailing space.
        for (int i = index; i < (index + shingleSize) - 1; i++) {
            shingle.append(tokens[i]);
            shingle.append(' ');
        }
        shingle.append(tokens[((index + shingleSize) - 1) + 0]);
        return shingle.toString();
    }

    /**
     * Codes 2 to 8 have their own names. Any other code, including 0 and 1, maps to
     * WRONG_EXP_SETUP.
     */
    public static String errorCodeName(int errorCode) {
        switch (errorCode) {
            case 2:
                return "CONTEXT_NOT_AN_ACTIVITY";
            case 3:
                return "CONTEXT_NULL";
            case 4:
                return "CCT_NOT_SUPPORTED";
            case 5:
                return "CCT_READY_TO_OPEN";
            case 6:
                return "ACTIVITY_NOT_FOUND";
            case 7:
                return "EMPTY_URL";
            case 8:
                return "UNKNOWN";
            default:
                return "WRONG_EXP_SETUP";
        }
    }

    public static String getMimeTopLevelType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        // Takes the part before the first '/', so video/mp4 gives video. Null gives null, which
        // isVideoMimeType and isAudioMimeType treat as false. A type without a slash throws
        // instead.
        int typeEndIndex = mimeType.indexOf(47);
        if (typeEndIndex != -1) {
            return mimeType.substring(0, typeEndIndex);
        }
        throw new IllegalArgumentException("Invalid mime type: " + mimeType);
    }

    public static boolean isVideoMimeType(String mimeType) {
        return "video".equals(getMimeTopLevelType(mimeType));
    }

    public static boolean isAudioMimeType(String mimeType) {
        return "audio".equals(getMimeTopLevelType(mimeType));
    }

    /**
     * Two nulls or the same reference give true. Otherwise lhs.equals decides, and a null lhs with
     * a non-null rhs gives false.
     */
    public static boolean equalsOrNull(Object lhs, Object rhs) {
        return lhs == rhs || (lhs != null && lhs.equals(rhs));
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so both are rejected.
     */
    public static String requireNonEmpty(String string) {
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        throw new IllegalArgumentException();
    }

    /**
     * The result is run as raw script text name(data);, so data must already be valid JavaScript,
     * such as JSON or a quoted string.
     */
    public static void callJsFunction(WebViewBridge webview, String methodName, String data) {
        webview.executeScript(methodName + "(" + data + ");");
    }

    /**
     * Falls back to an empty function when window.AFMA_ReceiveMessage is undefined, so pages
     * without it run the call as a no-op. The full script is logged before it runs.
     */
    public static void dispatchAfmaEvent(WebViewBridge webview, String messageType, JSONObject data) {
        StringBuilder sb = new StringBuilder();
        sb.append("(window.AFMA_ReceiveMessage || function() {})('");
        sb.append(messageType);
        sb.append("',");
        sb.append(data.toString());
        sb.append(");");
        Logger2.debug("Dispatching AFMA event: " + sb.toString());
        webview.executeScript(sb.toString());
    }

    // Keeps at most k items in the queue, evicting the head once the limit is exceeded.
    public static void addToTopK(int k, long score, String element, int count, PriorityQueue queue) {
        ScoredItem candidate = new ScoredItem(score, element, count);
        // When the queue is full, the candidate is dropped if the head has a higher count or a
        // higher score. To get in, it must match or beat the head on both.
        if (queue.size() == k && (((ScoredItem) queue.peek()).count > count || ((ScoredItem) queue.peek()).score > score)) {
            return;
        }
        // Duplicates are detected through ScoredItem equality and skipped. Otherwise the candidate
        // is added, and if that takes the size past k, the head is removed.
        if (queue.contains(candidate)) {
            return;
        }
        queue.add(candidate);
        if (queue.size() > k) {
            queue.poll();
        }
    }

    public static void logIfEnabled(String message) {
        // The flag value is cast to Boolean, and the message is logged at debug level only when it
        // is true.
        if (((Boolean) FeatureFlags.verboseLogging.get()).booleanValue()) {
            Logger2.debug(message);
        }
    }

    public static boolean recordEvent(EventRecorder eventReporter, EventKey interaction, String... extraDims) {
        // A null key records nothing and returns false. Otherwise AdsGlobals must hold a clock or
        // NullPointerException is thrown. The event is then stamped with
        // SystemClock.elapsedRealtime, time since boot, and extraDims are passed through.
        if (interaction == null) {
            return false;
        }
        Objects.requireNonNull((ClockProvider) AdsGlobals.instance.clock);
        eventReporter.record(interaction, SystemClock.elapsedRealtime(), extraDims);
        return true;
    }

    public static void beginTrace(String dapperName) {
        // android.os.Trace exists only from API 18, so both calls are skipped on older versions.
        // Each beginTrace needs a matching endTrace on the same thread.
        if (BuildInfo.sdkInt >= 18) {
            Trace.beginSection(dapperName);
        }
    }

    public static void endTrace() {
        if (BuildInfo.sdkInt >= 18) {
            Trace.endSection();
        }
    }

    /**
     * Widens the current thread's StrictMode policy to allow disk reads and writes while the
     * action runs. The finally block restores the previous policy even if the action throws.
     */
    public static Object runWithDiskAccess(SupplierTask action) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
            return action.get();
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * The held value must be a String or the cast throws. It is added only when it is non-null and
     * non-empty.
     */
    public static void addNonEmptyValue(List l, ValueHolder v) {
        String str = (String) v.getValue();
        if (!TextUtils.isEmpty(str)) {
            l.add(str);
        }
    }

    /**
     * Copies the base intent and targets it explicitly at the resolved activity's package and
     * class name.
     */
    public static final Intent createActivityIntent(Intent baseIntent, ResolveInfo resolveInfo, Context context) {
        Intent activityIntent = new Intent(baseIntent);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        activityIntent.setClassName(activityInfo.packageName, activityInfo.name);
        return activityIntent;
    }

    /**
     * A null uri gives null. Otherwise the result is a VIEW intent carrying the uri, with a launch
     * flag added.
     */
    public static final Intent createViewIntent(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(268435456);
        intent.setData(uri);
        intent.setAction("android.intent.action.VIEW");
        return intent;
    }

    public static final ResolveInfo findDefaultBrowserResolver(Intent intent, ArrayList resolverList, Context context, LaunchContext launchContext, View ignored) {
        LoggerState diagnosticsManager;
        ResolveInfo defaultResolverInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            // Two lookups are made: all matching activities, and the single activity the package
            // manager resolves as best.
            List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 65536);
            ResolveInfo bestResolver = packageManager.resolveActivity(intent, 65536);
            boolean hasDefaultBrowser = false;
            // The best match counts as the default only if an activity with the same class name
            // appears in the queried list. Package names are not compared.
            if (resolveInfoList != null && bestResolver != null) {
                for (int i = 0; i < resolveInfoList.size(); i++) {
                    if (bestResolver.activityInfo.name.equals(resolveInfoList.get(i).activityInfo.name)) {
                        hasDefaultBrowser = true;
                        break;
                    }
                }
            }
            // On success the whole queried list is appended to resolverList whether or not a
            // default was found. A null PackageManager returns null before anything is appended.
            if (hasDefaultBrowser) {
                defaultResolverInfo = bestResolver;
            }
            resolverList.addAll(resolveInfoList);
            return defaultResolverInfo;
        } catch (Throwable e) {
            diagnosticsManager = AdsGlobals.instance.loggerState;
            ErrorReporter.obtain(diagnosticsManager.appContext, diagnosticsManager.versionInfo).report(e, "OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent");
            return defaultResolverInfo;
        }
    }
}
