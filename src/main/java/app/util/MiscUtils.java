/*
 * Gathers unrelated helpers behind one class: a remote-config bootstrap, an instrumented HTTP GET,
 * byte and number parsing, a barcode codeword encoder and an emoji-aware delete for text input,
 * plus several fixed-answer stubs. The only shared state is the static remoteConfig, which
 * initRemoteConfig must fill before getRemoteConfig can return anything, and the instance field
 * type, which parseDouble reuses as its read cursor. readUnsignedLong and readVarint both funnel
 * into readUnsignedBits with different bit widths, and longToBytes writes in the same
 * most-significant-first order. getInstance hands out one lazily built shared instance, and encode
 * works entirely through the EncoderContext it is given.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.emoji2.text.EmojiSpan;

import coil.ImageLoader;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.sylevio.ufo_browser.TheApplication;
import com.sylevio.ufo_browser.ui.HiddenRuleEditActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import actions.UiCallbackLambda;
import app.ads.wiring.ExtractorInput;
import app.ui.helpers.BrowserUtilsKt;
import barcode.datamatrix.Encoder;
import barcode.datamatrix.EncoderContext;
import functional.invoke.UnaryFunction;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import lottie.network.HttpConnectionWrapper;

public class MiscUtils implements Encoder {

    /**
     * Lazily created by getInstance with type 0; the getter is synchronized, so two threads cannot
     * each build one.
     */
    public static MiscUtils instance;
    public static MiscUtils secondaryInstance;
    /**
     * Set by the first initRemoteConfig call; null until then.
     */
    public static FirebaseRemoteConfig remoteConfig;
    /**
     * Thirty-nine float powers of ten, indexed by exponent from 0 to 38, which parseDouble
     * multiplies by when its decimal exponent is positive.
     */
    public static final float[] POWERS_OF_TEN = {1.0F, 10.0F, 100.0F, 1000.0F, 10000.0F, 100000.0F, 1E06F, 1E07F,
            1E08F, 1E09F, 1E10F, 1E11F, 1E12F, 1E13F, 1E14F, 1E15F, 1E16F, 1E17F, 1E18F, 1E19F, 1E20F, 1E21F, 1E22F,
            1E23F, 1E24F, 1E25F, 1E26F, 1E27F, 1E28F, 1E29F, 1E30F, 1E31F, 1E32F, 1E33F, 1E34F, 1E35F, 1E36F, 1E37F,
            1E38F};
    /**
     * Matching table of 10^0 down to 10^-38, indexed by the negated exponent, for parseDouble's
     * negative scaling; exponents below -38 are first brought into range by a separate 1e-20 step.
     */
    public static final float[] NEGATIVE_POWERS_OF_TEN = {1.0F, 0.1F, 0.01F, 0.001F, 0.0001F, 1e-05F, 1e-06F,
            1e-07F, 1e-08F, 1e-09F, 1e-10F, 1e-11F, 1e-12F, 1e-13F, 1e-14F, 1e-15F, 1e-16F, 1e-17F, 1e-18F, 1e-19F,
            1e-20F, 1e-21F, 1e-22F, 1e-23F, 1e-24F, 1e-25F, 1e-26F, 1e-27F, 1e-28F, 1e-29F, 1e-30F, 1e-31F, 1e-32F,
            1e-33F, 1e-34F, 1e-35F, 1e-36F, 1e-37F, 1e-38F};
    /**
     * Starts as the constructor's value, but parseDouble overwrites it with its read position, so
     * after a parse it holds the index just past the parsed text.
     */
    public int type;

    public MiscUtils(int type) {
        this.type = type;
    }

    /**
     * Always answers false without looking at the menu.
     */
    public boolean canBeUsed(MenuBuilder miniComp) {
        return false;
    }

    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
    }

    /**
     * Matches on the MIME type alone; the capabilities argument is ignored, so any codec
     * advertising video/avc passes.
     */
    public boolean isAvc(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return "video/avc".equals(mimeType);
    }

    /**
     * Thin pass-through to the platform codec list; valid indexes run from 0 to getCodecCount() -
     * 1.
     */
    public MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    /**
     * Folds length bytes starting at offset into one value, most significant first: each step
     * shifts the total left by shift bits and ORs in the byte masked by mask. Returns null when
     * the window starts before 0 or runs past the array. With shift 8 and mask 255, bytes 0x01
     * 0x02 give 258; with shift 7 and mask 127 the same bytes give 130. Only the last 64 bits
     * survive, so long windows lose their leading bytes.
     */
    public Long readUnsignedBits(int offset, byte[] data, int length, int shift, int mask) {
        if (offset < 0 || offset + length > data.length) return null;
        long value = 0;
        int pos = offset;
        int end = offset + length;
        while (pos < end) {
            // The mask drops the sign extension a Java byte gets when widened, and at 127 it also
            // discards the top bit of every byte, whatever its value.
            value = (value << shift) | (data[pos++] & mask);
        }
        return value;
    }

    /**
     * If remoteConfig is already set, the callback gets TRUE at once and nothing else runs.
     * Otherwise the config is stored, its settings and defaults installed, and the callback gets
     * whether fetchAndActivate succeeded.
     */
    public void initRemoteConfig(Activity activity, UnaryFunction callback) {
        FirebaseRemoteConfig remoteConfig;

        BrowserUtilsKt.requireParameterNotNull(activity, "activity");

        if (MiscUtils.remoteConfig != null) {
            callback.invoke(Boolean.TRUE);
            return;
        }
        // Reached only while no config is stored yet.
        FirebaseRemoteConfig remoteConfig2 = FirebaseRemoteConfig.getInstance();

        BrowserUtilsKt.checkNotNullState(remoteConfig2, "FirebaseRemoteConfig.getInstance()");

        // Must be stored before the getRemoteConfig() calls below, which throw while
        // remoteConfig is null.
        MiscUtils.remoteConfig = remoteConfig2;

        // Whatever this callback case applies to the builder is what build() captures below and
        // what setConfigSettingsAsync receives.
        UiCallbackLambda callbackLambdaCustom = UiCallbackLambda.CASE_6;
        FirebaseRemoteConfigSettings.Builder configSettingsCustom = new FirebaseRemoteConfigSettings.Builder();
        callbackLambdaCustom.invoke(configSettingsCustom);

        // Each getRemoteConfig() call re-reads the static just stored, so these reassignments all
        // yield the same object.
        remoteConfig = getRemoteConfig();

        remoteConfig.setConfigSettingsAsync(configSettingsCustom.build());

        remoteConfig = getRemoteConfig();

        // Setup config defaults.
        Map defaults = MapsKt.mapOf(
                new Pair(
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
                new Pair(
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
                new Pair(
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
        // Fresh map with String keys; setDefaultsAsync receives this copy rather than the mapOf
        // result.
        Map defaultsCopy = new HashMap();

        // byte[] values are decoded with the platform default charset and all others stored
        // through toString(), so the defaults hold only strings.
        for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                String defaultValueText = new String((byte[]) value);
                defaultsCopy.put((String) entry.getKey(), defaultValueText);
            } else {
                // Every default above is a JSON string, so this branch is the one taken, and
                // toString() returns the string as is.
                defaultsCopy.put((String) entry.getKey(), value.toString());
            }
        }

        // Installs the three JSON defaults under the keys home, search_engine and shortcuts;
        // Remote Config serves these for a key that has no fetched, activated value.
        remoteConfig.setDefaultsAsync(defaultsCopy);

        // The callback receives task.isSuccessful(), so it gets false when either the fetch or the
        // activation fails.
        remoteConfig = getRemoteConfig();
        // The listener is tied to the activity and dropped when it stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity, task -> callback.invoke(task.isSuccessful()));
    }

    /**
     * Wraps the connection in Firebase Performance instrumentation so the request is recorded,
     * then issues a GET and connects immediately; a malformed URL or a failed connect surfaces as
     * IOException from this method rather than on first read.
     */
    public HttpConnectionWrapper openHttpConnection(String url) throws IOException {
        HttpURLConnection instance = (HttpURLConnection)
                FirebasePerfUrlConnection.instrument(new URL(url).openConnection());

        instance.setRequestMethod("GET");
        instance.connect();

        return new HttpConnectionWrapper(instance);
    }

    /**
     * Returns the application's shared ImageLoader; the first call builds it through the Lazy, and
     * later calls get the same object.
     */
    public ImageLoader getSettings() {
        Lazy lazy = TheApplication.Companion.getLazyDefaults();
        return (ImageLoader) lazy.getValue();
    }

    /**
     * Reads the static set by initRemoteConfig; before that call it throws instead of returning
     * null.
     */
    public FirebaseRemoteConfig getRemoteConfig() {
        FirebaseRemoteConfig value = remoteConfig;

        if (value != null) {
            return value;
        } else {
            BrowserUtilsKt.throwUninitializedProperty("remoteConfig");
            // Lets the compiler see that this branch never returns; if the helper returned
            // normally, throw null would raise a NullPointerException.
            throw null;
        }
    }

    /**
     * Copies characters from the context into a buffer whose slot 0 is reserved for a length
     * prefix. It stops after any character at which findBreakOpportunity no longer reports 5, then
     * signals a switch back to encoding 0. It sizes the symbol for the codewords so far plus the
     * data and one latch codeword, and writes the length prefix when more input remains or the
     * symbol has spare capacity. Every buffered codeword is then appended to the context after a
     * position-dependent pseudo-random value is added to it.
     */
    @Override
    public void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder().append('\0');  // temporary buffer copy of message
        while (context.hasMoreCharacters()) {
            char character = context.getCurrentChar();
            buffer.append(character);

            // Advancing before the lookahead makes findBreakOpportunity examine the text after the
            // character just copied.
            context.pos++;

            int count = AppUtils.findBreakOpportunity(context.msg, context.pos, 5);
            // Any answer other than 5 ends this mode: newEncoding 0 hands control back, and the
            // loop stops with the current character already taken.
            if (count != 5) {
                context.newEncoding = 0;
                break;
            }
        }

        // Slot 0 is the placeholder, not data.
        int dataCount = buffer.length() - 1;  // number of data codewords in our message.
        int currentSize = context.getCodewordCount() + dataCount + 1;  // plus latch codeword
        // Grows the chosen symbol if the codewords would not fit; symbolInfo is read right after,
        // so this call must come first.
        context.ensureSymbolInfo(currentSize);

        boolean speedUpToC = context.symbolInfo.dataCapacity - currentSize > 0;  // room left for padding

        // If neither condition holds, the placeholder keeps the value 0 and is still randomized
        // and emitted as the first codeword.
        if (context.hasMoreCharacters() || speedUpToC) {
            // A count up to 249 fits in the single prefix codeword.
            if (dataCount <= 249) {
                buffer.setCharAt(0, (char) dataCount);
            } else if (dataCount <= 1555) {
                buffer.setCharAt(0, (char) (dataCount / 250 + 249));
                buffer.insert(1, (char) (dataCount % 250));
            } else {
                throw new IllegalStateException(
                        "Message length not in valid ranges: " + dataCount
                );
            }
        }

        // Randomize each codeword and append it to the output
        int codeCount = buffer.length();
        for (int i = 0; i < codeCount; i++) {
            char character = buffer.charAt(i);
            // Adds ((149 * p) % 255) + 1 to the codeword, where p is the codeword count plus one,
            // and wraps any result past 255 by subtracting 256. With p = 1 and codeword 5: 149 + 1
            // + 5 = 155. With p = 2 and codeword 250: 298 % 255 = 43, so 44 + 250 = 294, which
            // wraps to 38.
            char latchCodeword = (char) (1 + ((149 * (context.getCodewordCount() + 1)) % 255) + character);

            if (latchCodeword > 255) {
                latchCodeword -= 256;
            }

            character = latchCodeword;

            context.codewords.append(character);
        }
    }

    /**
     * Unsigned read of whole bytes, most significant first; up to 8 bytes fit without loss, and
     * {0x00, 0xFF} at offset 0 with length 2 yields 255.
     */
    public Long readUnsignedLong(int offset, byte[] data, int length) {
        return readUnsignedBits(offset, data, length, 8, 255);
    }

    /**
     * Writes value into bytesLength bytes, most significant first, keeping only the lowest
     * bytesLength octets. 258 in two bytes gives {0x01, 0x02}; 258 in one byte gives {0x02}. The
     * shift is arithmetic, so a negative value fills extra leading bytes with 0xFF, and a negative
     * bytesLength fails at array creation.
     */
    public byte[] longToBytes(long value, int bytesLength) {
        byte[] convertedBytes = new byte[bytesLength];  // defaults to 0

        // Filling from the last index backwards is what puts the lowest octet at the end.
        for (int i = bytesLength - 1; i >= 0; i--) {
            int bitewiseLong = (int) (value & 0xff);  // keep lower 8 bits (1 octet) and clobber the rest
            convertedBytes[i] = (byte) bitewiseLong;
            value = value >> 8;  // shift the next octet into the lowest position
        }

        return convertedBytes;
    }

    /**
     * Deletes text around the caret only when that range touches an emoji span, and widens the
     * deletion to the full span so no emoji is split. Returns false and deletes nothing for a null
     * editable, a negative count, no selection, a selection that is a range, a broken surrogate
     * walk, or a range with no EmojiSpan. before and after count code points when inCodePoints is
     * true and chars otherwise.
     */
    public boolean deleteEmoji(InputConnection inputConnection, Editable editable, int before, int after,
                               boolean inCodePoints) {
        int start;
        int end;
        int rangeEnd;

        if (editable == null || before < 0 || after < 0) {
            return false;
        }

        // Validate selection.
        start = Selection.getSelectionStart(editable);
        end = Selection.getSelectionEnd(editable);

        // Only a collapsed caret qualifies.
        if (start == -1 || end == -1 || start != end) {
            return false;
        }

        if (inCodePoints) {
            // Go backwards `before` code points; a broken surrogate pair makes the range invalid (-1).
            int deleteStart = Math.max(before, 0);
            int textLength = editable.length();
            findStart:
            {
                // Each non-surrogate char counts as one code point, and a low surrogate counts
                // only together with the high surrogate just before it. A high surrogate met
                // first, or a low surrogate without its high, marks the text as broken and start
                // becomes -1. Example: 'ab' plus one emoji pair at indexes 2 and 3, caret 4,
                // before 1: start steps to 3 (low), then to 2 (high), the count reaches 0 and
                // start stays 2.
                if (start >= 0 && textLength >= start && deleteStart >= 0) {
                    boolean hasSurrogatePair = false;
                    while (true) {
                        if (deleteStart == 0) {
                            break findStart;
                        }
                        // Running off the front after a whole code point is accepted: start clamps
                        // to 0 and fewer code points are taken than asked; only a dangling low
                        // surrogate at index 0 invalidates the range.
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
                        if (Character.isHighSurrogate(curChar)) {
                            break;
                        }
                        hasSurrogatePair = true;
                    }
                }
                // Reached through every break of the inner loop and when the entry check fails,
                // marking the range invalid.
                start = -1;
            }

            // Go forwards `after` code points in the same way.
            int deleteEnd = Math.max(after, 0);
            rangeEnd = editable.length();
            findEnd:
            {
                // Mirrors the backward walk: end moves past one char per plain code point or past
                // a high-low pair, and stops early at the end of the text.
                if (end >= 0 && rangeEnd >= end && deleteEnd >= 0) {
                    boolean hasSurrogatePair = false;
                    while (true) {
                        if (deleteEnd == 0) {
                            // rangeEnd is reused: it held the text length as the loop bound and
                            // now becomes the end of the deletion.
                            rangeEnd = end;
                            break findEnd;
                        }
                        // At the end of the text, rangeEnd keeps the text length, which equals end
                        // here, unless a high surrogate was left without its low one.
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
            rangeEnd = Math.min(end + after, editable.length());
        }

        // Widen the range to cover every emoji span it touches.
        EmojiSpan[] spans =
                editable.getSpans(start, rangeEnd, EmojiSpan.class);
        // With no emoji in reach, nothing is deleted and false is returned.
        if (spans == null || spans.length <= 0) {
            return false;
        }

        // The range becomes the union of itself and every overlapping span, so a span that starts
        // before it or ends after it is removed whole.
        for (EmojiSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            start = Math.min(spanStart, start);
            rangeEnd = Math.max(spanEnd, rangeEnd);
        }

        // Keeps the span-widened bounds inside the text before deleting.
        start = Math.max(start, 0);
        rangeEnd = Math.min(rangeEnd, editable.length());

        // delete
        inputConnection.beginBatchEdit();
        editable.delete(start, rangeEnd);
        inputConnection.endBatchEdit();

        return true;
    }

    /**
     * Reads length bytes as 7-bit groups, most significant first; every byte adds its low 7 bits
     * whatever its top bit, and nine groups fit in 63 bits.
     */
    public Long readVarint(int offset, byte[] data, int length) {
        return readUnsignedBits(offset, data, length, 7, 127);
    }

    /**
     * Builds an explicit intent for the rule-editing screen; the caller still has to start it.
     */
    public Intent createRuleEditIntent(Context context) {
        BrowserUtilsKt.requireParameterNotNull(context, "context");
        return new Intent(context, HiddenRuleEditActivity.class);
    }

    /**
     * Parses a float from string, starting at start and stopping before length, and leaves the
     * position after the parsed text in the type field. Returns Float.NaN if no number can be read.
     */
    public float parseDouble(String string, int start, int length) {
        // Caps the running value so one more multiplication by 10 cannot overflow a long.
        final long MAX_VALUE = (Long.MAX_VALUE / 10);
        // type becomes the cursor from the outset, so even an early NaN leaves it at a meaningful
        // position.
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

            // A zero after a significant digit is held back in expAdjust instead of entering
            // value: '1200' ends with value 12 and expAdjust 2.
            if (ch == '0') {
                if (integer_length == 0) {
                    zeroesAfterSign++;
                } else {
                    expAdjust++;
                }
            } else if (ch >= '1' && ch <= '9') {
                // Held-back zeros are multiplied in only when a later nonzero digit needs them:
                // for '105', value 1 becomes 10, then 105, and integer_length becomes 3.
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
                // The earlier cap lets value * 10 fit, but adding the digit can still wrap past
                // Long.MAX_VALUE, which shows up as a negative value.
                if (value < 0L) {
                    return Float.NaN;
                }
            } else {
                if (ch != '.' || hasPoint) {
                    break;
                }
                // Records how many characters precede the point, counted from after the sign.
                integer_end = this.type - integer_start;
                hasPoint = true;
            }
            this.type++;
        }
        // For unsigned '5.', the point sits at offset 1 and the cursor stops at 2, so this returns
        // NaN.
        if (hasPoint && this.type == integer_end + 1) {
            return Float.NaN;
        }

        // Only zeros were seen: '0' or '000' parse to zero, while input with no digits at all
        // gives NaN.
        if (integer_length == 0) {
            if (zeroesAfterSign == 0) {
                return Float.NaN;
            }
            integer_length = 1;
        }

        if (hasPoint) {
            // Turns the point position into a power-of-ten adjustment, replacing any zeros held
            // back after the last digit. '12.5' gives 2 - 0 - 3 = -1, so 125 * 10^-1. '0.05' gives
            // 1 - 2 - 1 = -2, so 5 * 10^-2. '1.50' gives 1 - 0 - 2 = -1, so 15 * 10^-1.
            expAdjust = integer_end - zeroesAfterSign - integer_length;
        }

        // Next comes the exponent. Look for it and parse it if it's there.
        if (this.type < length) {
            char ch = string.charAt(this.type);
            // An exponent marker is only taken with a digit or a sign after it; '1ex' stops before
            // the 'e' and yields 1.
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
                    // '1e+' reaches here with no digits and returns NaN.
                    if (this.type == expStart) {
                        // There are no digits after the exponent
                        return Float.NaN;
                    }

                    // '12.5e2' turns expAdjust -1 into 1, giving 125 * 10 = 1250.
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
        // magnitude estimates the decimal exponent of the result, and outside -44 to 39 the result
        // is NaN rather than an infinity or zero. Inside that window a positive expAdjust is at
        // most 38, because integer_length is at least 1, so POWERS_OF_TEN stays in range.
        if (magnitude <= 39 && magnitude >= -44) {
            float base = value;
            // Zero needs no scaling and still gets its sign below: '-0' returns -0.0f.
            if (value != 0L) {
                if (expAdjust > 0) {
                    base *= POWERS_OF_TEN[expAdjust];
                } else if (expAdjust < 0) {
                    // For expAdjust -40, the value is multiplied by 1e-20 in double, and index 20
                    // of the negative table then supplies the remaining 10^-20.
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

    /**
     * Pass-through to the platform; bounds the index accepted by getCodecInfoAt.
     */
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    /**
     * Leaves type at 0, the same value getInstance passes explicitly.
     */
    public MiscUtils() {
    }

    public static synchronized MiscUtils getInstance() {
        if (instance == null) {
            instance = new MiscUtils(0);
        }
        return instance;
    }

    /**
     * Returns its argument unchanged.
     */
    public Object identity(Object schedulerConfig) {
        return schedulerConfig;
    }

    /**
     * Reports -1 without reading the input.
     */
    public long getDurationUs(ExtractorInput input) {
        return -1L;
    }

    /**
     * Ignores the requested position.
     */
    public void seek(long timeUs) {
    }

    /**
     * Always reports false.
     */
    public boolean isEnded() {
        return false;
    }

    /**
     * Does nothing.
     */
    public void run() {
    }

    /**
     * Throws any Throwable, checked or not, without a throws clause for it. The cast to the type
     * parameter is unchecked after erasure, so the original exception object propagates. The
     * declared RuntimeException return only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
