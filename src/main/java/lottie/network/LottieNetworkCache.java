/*
 * Serves many unrelated roles from one class. The int kind picks the role, and state holds the
 * object that role works on, so each method casts state to the type it expects. A method therefore
 * only works on an instance built for its role. The roles include naming and writing Lottie
 * network cache files, rebalancing rope byte-string concatenation over a Stack (kind 20) or an
 * ArrayDeque (kind 18), menu hover handling, window inset adjustment, analytics and
 * capture-session callbacks, config lookups forwarded to MathUtil, and PlayCore logging with a
 * UID/PID prefix.
 */
package lottie.network;

import reflect.ObjectCreator;

import inject.DownloadDispatcher;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.MenuItemHoverListener;

import view.SettingsDialog;
import view.ViewInsetsHelper;
import view.WindowInsetsInfo;

import core.ActivityDelegate;

import util.StackSource;
import app.util.AppUtilsKt;

import logging.Logger;

import menu.MenuItemHolder;
import menu.MenuHost;
import androidx.appcompat.view.menu.MenuBuilder;
import menu.MenuItemRunnable;

import futures.ResultCallback;

import function.Transformer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.Stack;

import task.CaptureSession;
import app.task.DispatchTask;

import bytestring.RopeByteString;
import bytestring.ByteString;

import result.ResultValue;

import store.ByteStringNode;
import store.ByteStringBuilder;
import store.ByteStringRope;

import ui.CallbackList;

import config.ConfigOption;
import config.ConfigReader;
import config.OptionPriority;
import config.PageCallback;

import dispatch.AnalyticsListener;
import dispatch.AnalyticsService;
import dispatch.AppLogger;

import provider.ConstantsShortcutHolder;

import app.integration.MathUtil;

public class LottieNetworkCache implements SettingsDialog, MenuItemHoverListener, ResultCallback, ConfigReader, Transformer, AnalyticsListener, DownloadDispatcher, ObjectCreator {

    // Selects the role this instance serves; state holds the data for that role.
    public int kind;
    /**
     * Calling a method whose cast does not match the object stored here throws ClassCastException.
     */
    public Object state;

    public LottieNetworkCache(Object o1, int i) {
        this.kind = i;
        this.state = o1;
    }

    public static String cacheFileName(String url, CacheFileType type, boolean isInProgress) {
        return isInProgress ?
                "lottie_cache_" + url.replaceAll("\\W+", "") + ".temp" + type.toString() :
                "lottie_cache_" + url.replaceAll("\\W+", "") + type.toString();
    }

    /**
     * Object-factory role: each call returns a new, empty LinkedHashMap.
     */
    @Override
    public Object create() {
        return new LinkedHashMap();
    }

    /**
     * Pushes the balanced leaves of left, then of right, onto the Stack in state, then pops
     * everything back into one rope. Anything already on the stack would be joined in as well. The
     * stack is drained on return, and it is never empty before the first pop, because each leaf
     * insertion pushes something.
     */
    public ByteString concatenate(ByteString left, ByteString right) {
        pushLeaves(left);
        pushLeaves(right);
        ByteString pop = (ByteString) ((Stack) this.state).pop();
        // Lower stack entries hold earlier bytes, so each popped entry becomes the left child of
        // the rope built so far, which keeps byte order.
        while(!((Stack) this.state).isEmpty()) {
            pop = new RopeByteString((ByteString) ((Stack) this.state).pop(), pop);
        }
        return pop;
    }

    /**
     * The same rebalancing concatenation as concatenate, over the ArrayDeque of a kind 18
     * instance. ArrayDeque push and pop both work at the head, so it acts as a stack.
     */
    public ByteStringNode concatenateDeques(ByteStringNode left, ByteStringNode right) {
        pushDequeLeaves(left);
        pushDequeLeaves(right);
        ByteStringNode pop = (ByteStringNode) ((ArrayDeque) this.state).pop();
        while(!((ArrayDeque) this.state).isEmpty()) {
            pop = new ByteStringRope((ByteStringNode) ((ArrayDeque) this.state).pop(), pop);
        }
        return pop;
    }

    /**
     * Walks depth-first, left before right. A node for which o() is true is inserted whole. An
     * unbalanced RopeByteString is split into g0 then h0. Any other unbalanced type throws
     * IllegalArgumentException.
     */
    public void pushLeaves(ByteString bs) {
        if(!bs.o()) {
            if(bs instanceof RopeByteString) {
                RopeByteString r = (RopeByteString) bs;
                pushLeaves(r.g0);
                pushLeaves(r.h0);
                return;
            }
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + bs.getClass());
        }
        insertIntoStack(bs);
    }

    /**
     * Same walk as pushLeaves for ByteStringNode: a balanced node is inserted whole, a
     * ByteStringRope is split into left then right, and any other type throws.
     */
    public void pushDequeLeaves(ByteStringNode node) {
        if(!node.isBalanced()) {
            if(node instanceof ByteStringRope) {
                ByteStringRope node2 = (ByteStringRope) node;
                pushDequeLeaves(node2.left);
                pushDequeLeaves(node2.right);
                return;
            }
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + node.getClass());
        }
        insertIntoDeque(node);
    }

    /**
     * Returns the index of the largest table entry not above totalLength. A hit returns its own
     * index; a miss returns the insertion point minus one. For example, in a table {1, 2, 3, 5,
     * 8}, a length of 4 gives insertion point 3 and result 2 (entry 3). A length below the first
     * entry gives -1. Kind 18 searches ByteStringRope.minLengthByDepth; every other kind searches
     * RopeByteString.l0.
     */
    public int findMinLengthIndex(int totalLength) {
        int match;
        switch (this.kind) {
            case 18:
                match = Arrays.binarySearch(ByteStringRope.minLengthByDepth, totalLength);
                if(match < 0) {
                    return -(match + 1) - 1;
                }
                return match;
            default:
                match = Arrays.binarySearch(RopeByteString.l0, totalLength);
                if(match < 0) {
                    return -(match + 1) - 1;

                }
                return match;
        }
    }

    /**
     * Pushes left unchanged when the stack is empty or the top entry already reaches the threshold
     * one bucket above left's size. Otherwise it merges the short entries near the top with left
     * before pushing. The thresholds come from RopeByteString.l0, which matches findMinLengthIndex
     * for every kind except 18.
     */
    public void insertIntoStack(ByteString left) {
        RopeByteString pop;
        ByteString right;
        ByteString pop2;
        int binarySearch = findMinLengthIndex(left.size());
        int[] lengths = RopeByteString.l0;
        int i2 = lengths[binarySearch + 1];
        // The top entry is shorter than the next threshold, so it must be joined to left rather
        // than stacked beneath it.
        if(!((Stack) this.state).isEmpty() && ((ByteString) ((Stack) this.state).peek()).size() < i2) {
            int i = lengths[binarySearch];
            ByteString pop3 = (ByteString) ((Stack) this.state).pop();
            // Folds further entries shorter than left's own threshold into one rope, with earlier
            // bytes kept as left children.
            while(!((Stack) this.state).isEmpty() && ((ByteString) ((Stack) this.state).peek()).size() < i) {
                pop3 = new RopeByteString((ByteString) ((Stack) this.state).pop(), pop3);
            }
            pop = new RopeByteString(pop3, left);
            while(!((Stack) this.state).isEmpty()) {
                // Stops merging and pushes once the entry below reaches the threshold after the
                // bucket of the merged length pop.f0; otherwise that entry is absorbed as a left
                // child.
                if(((ByteString) ((Stack) this.state).peek()).size() >= RopeByteString.l0[findMinLengthIndex(pop.f0) + 1]) {
                    ((Stack) this.state).push(pop);
                    return;
                }
                pop2 = (ByteString) ((Stack) this.state).pop();
                right = pop;
                pop = new RopeByteString(pop2, right);
            }
            ((Stack) this.state).push(pop);
            return;
        }
        ((Stack) this.state).push(left);
    }

    /**
     * Mirrors insertIntoStack for the ArrayDeque of kind 18, taking thresholds from
     * ByteStringRope.minLength and merged lengths from totalLength.
     */
    public void insertIntoDeque(ByteStringNode left) {
        ByteStringRope pop;
        ByteStringNode right;
        ByteStringNode pop2;
        int binarySearch = findMinLengthIndex(left.size());
        int upperBound = ByteStringRope.minLength(binarySearch + 1);
        // upperBound is the threshold one bucket above left's size. A top entry below it is merged
        // with left instead of being pushed under it.
        if(!((ArrayDeque) this.state).isEmpty() && ((ByteStringNode) ((ArrayDeque) this.state).peek()).size() < upperBound) {
            int lowerBound = ByteStringRope.minLength(binarySearch);
            ByteStringNode pop3 = (ByteStringNode) ((ArrayDeque) this.state).pop();
            while(!((ArrayDeque) this.state).isEmpty() && ((ByteStringNode) ((ArrayDeque) this.state).peek()).size() < lowerBound) {
                pop3 = new ByteStringRope((ByteStringNode) ((ArrayDeque) this.state).pop(), pop3);
            }
            pop = new ByteStringRope(pop3, left);
            while(!((ArrayDeque) this.state).isEmpty()) {
                // Stops when the entry below is long enough for the merged rope's next bucket;
                // otherwise it keeps absorbing entries from the deque head.
                if(((ByteStringNode) ((ArrayDeque) this.state).peek()).size() >= ByteStringRope.minLength(findMinLengthIndex(pop.totalLength) + 1)) {
                    ((ArrayDeque) this.state).push(pop);
                    return;
                }
                pop2 = (ByteStringNode) ((ArrayDeque) this.state).pop();
                right = pop;
                pop = new ByteStringRope(pop2, right);
            }
            ((ArrayDeque) this.state).push(pop);
            return;
        }
        ((ArrayDeque) this.state).push(left);
    }

    /**
     * Returns lottie_network_cache under the context's cache directory, deleting a plain file with
     * that name first and creating the directory when absent. A null state throws
     * NullPointerException.
     */
    public File getNetworkCacheDir() {
        ConstantsShortcutHolder constantsShortcutHolder = (ConstantsShortcutHolder) this.state;
        Objects.requireNonNull(constantsShortcutHolder);
        File file = new File(constantsShortcutHolder.context.getCacheDir(), "lottie_network_cache");
        if(file.isFile()) {
            file.delete();
        }
        if(!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Runs each Runnable in the list held in state, in list order, skipping null entries; a kind
     * 16 instance starts with an empty ArrayList.
     */
    public void runAllCallbacks() {
        for(Runnable runnable : (List<Runnable>) this.state) {
            if(runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * Copies the stream into the in-progress .temp name inside the cache directory and returns
     * that file under its temp name. Both the output stream and the input stream are closed even
     * when the copy throws.
     */
    public File saveStreamToCache(String url, InputStream bytes, CacheFileType type) throws IOException {
        String cachedFileName = cacheFileName(url, type, true);
        File file = new File(getNetworkCacheDir(), cachedFileName);
        try {
            OutputStream newOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while(true) {
                    // read returns -1 at end of stream; any other count, possibly fewer than 1024
                    // bytes, is written as read.
                    int read = bytes.read(buffer);
                    if(read == -1) {
                        break;
                    }
                    newOutputStream.write(buffer, 0, read);
                }
                newOutputStream.flush();
            } finally {
                newOutputStream.close();
            }
        } finally {
            // Closes the caller's input stream, so the caller cannot read from it after this call.
            bytes.close();
        }
        return file;
    }

    @Override
    public void onSuccess(Object task) {
        // The value is only cast to Void; any non-null argument of another type throws
        // ClassCastException.
        Void ignored = (Void) task;
    }

    @Override
    public Object apply(Object result) {
        List list = (List) result;
        return (list == null || list.size()<= 0) ? null : ((ResultValue) list.get(0)).getValue();
    }

    @Override
    public Object get() {
        // Forwards to the dispatcher held in state and turns a null result into a
        // NullPointerException carrying this message.
        Object result = ((DownloadDispatcher) this.state).get();
        Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Cancels the pending hover callbacks that were posted with this menu as their token.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((MenuHost) this.state).hoverHandler.removeCallbacksAndMessages(menu);
    }

    /**
     * Asks the ActivityDelegate for an adjusted top inset and rebuilds the insets, keeping left,
     * right and bottom, only when the top changes. The result is then passed to ViewInsetsHelper.
     */
    @Override
    public WindowInsetsInfo onApplyWindowInsets(View v, WindowInsetsInfo insets) {
        int top = insets.getTopInset();
        int updatedTop = ((ActivityDelegate) this.state).updateTopInset(insets, null);
        if(top != updatedTop) {
            insets = insets.replaceInsets(insets.getLeftInset(), updatedTop, insets.getRightInset(), insets.getBottomInset());
        }
        return ViewInsetsHelper.applyInsets(v, insets);
    }

    /**
     * Clears every pending hover callback (null token), then finds the hovered menu among
     * showingMenus.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        ((MenuHost) this.state).hoverHandler.removeCallbacksAndMessages((Object) null);
        int size = ((MenuHost) this.state).showingMenus.size();
        int i2 = 0;
        while(true) {
            if(i2 >= size) {
                // -1 marks a menu that is not showing; nothing is posted then.
                i2 = -1;
                break;
            } else if(menu == ((MenuItemHolder) ((MenuHost) this.state).showingMenus.get(i2)).menu) {
                break;
            } else {
                i2++;
            }
        }
        if(i2 != -1) {
            // Posts a MenuItemRunnable 200 ms from now, tokened by the menu, with the next showing
            // holder. For example, hovering index 1 of three menus passes the holder at index 2,
            // and hovering the last menu passes null.
            int i3 = i2 + 1;
            ((MenuHost) this.state).hoverHandler.postAtTime(new MenuItemRunnable(this, i3 < ((MenuHost) this.state).showingMenus.size() ? (MenuItemHolder) ((MenuHost) this.state).showingMenus.get(i3) : null, item, menu, 0), menu, SystemClock.uptimeMillis() + 200);
        }
    }

    /**
     * Logs the failure under the ProcessingCaptureSession tag, then closes the session held in
     * state.
     */
    @Override
    public void onFailure(Throwable cause) {
        Logger.error("ProcessingCaptureSession", "open session failed ", cause);
        ((CaptureSession) this.state).close();
    }

    @Override
    public PageCallback getConfig() {
        return (PageCallback) this.state;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. Such an id is reported on the error channel when
     * a logger exists, and the event is dropped. Otherwise a MenuItemRunnable carrying str and
     * bundle goes to the service's scheduler; str2 is not used.
     */
    @Override
    public void logEvent(String str, String str2, Bundle bundle) {
        if(TextUtils.isEmpty(str)) {
            AppLogger appLogger = ((AnalyticsService) this.state).logger;
            if(appLogger != null) {
                appLogger.getChannels().error.log("AppId not known when logging event", "_err");
                return;
            }
            return;
        }
        ((AnalyticsService) this.state).getScheduler().schedule(new MenuItemRunnable(this, str, bundle));
    }

    /**
     * Kind 14 builds the log prefix held in state. For example, uid 10123, pid 4567 and str
     * "Split" give "UID: [10123]  PID: [4567] Split". An empty str keeps the prefix alone, and a
     * null str throws.
     */
    public LottieNetworkCache(String str) {
        this.kind = 14;
        int myUid = android.os.Process.myUid();
        int myPid = android.os.Process.myPid();
        String valueOf = String.valueOf(new StringBuilder(39).append("UID: [").append(myUid).append("]  PID: [").append(myPid).append("] ").toString());
        this.state = str.length() != 0 ? valueOf.concat(str) : new String(valueOf);
    }

    /**
     * Allocates the container that each kind's methods cast state to. Case order in the switch
     * does not matter, and kinds not listed start with null state.
     */
    public LottieNetworkCache(int i) {
        this.kind = i;
        switch (i) {
            case 10:
                this.state = new HashMap();
                return;
            case 16:
                this.state = new ArrayList();
                return;
            default:
                this.state = null;
                return;
            case 18:
                this.state = new ArrayDeque();
                return;
            case 19:
                this.state = new CallbackList();
                return;
            case 20:
                this.state = new Stack();
                return;
        }
    }

    public LottieNetworkCache(AppUtilsKt utils) {
        // The argument is unused; only kind 16 and its ArrayList are set.
        this(16);
    }

    public LottieNetworkCache(StackSource source) {
        // The argument is unused; only kind 20 and its Stack are set.
        this(20);
    }

    public LottieNetworkCache(ByteStringBuilder builder) {
        // The argument is unused; only kind 18 and its ArrayDeque are set.
        this(18);
    }

    public void logError(Throwable th, String str, Object... objArr) {
        // Priority 6 is Log.ERROR; nothing is formatted when the PlayCore tag is not loggable at
        // that level.
        if(Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", formatMessage((String) this.state, str, objArr), th);
        }
    }

    /**
     * Formats str2 in Locale.US only when arguments are given, so a message without arguments
     * keeps literal % signs. On a bad format it logs the failure and falls back to the raw text
     * plus the joined arguments. For example, "a %d" with ("x") becomes "a %d [x]". The result is
     * str, " : ", then the message.
     */
    public static String formatMessage(String str, String str2, Object... objArr) {
        if(objArr.length > 0) {
            try {
                str2 = String.format(Locale.US, str2, objArr);
            } catch(IllegalFormatException e) {
                String valueOf = String.valueOf(str2);
                Log.e("PlayCore", valueOf.length() != 0 ? "Unable to format ".concat(valueOf) : new String("Unable to format "), e);
                String join = TextUtils.join(", ", objArr);
                StringBuilder sb = new StringBuilder(String.valueOf(str2).length() + 3 + String.valueOf(join).length());
                sb.append(str2);
                sb.append(" [");
                sb.append(join);
                sb.append("]");
                str2 = sb.toString();
            }
        }
        StringBuilder sb2 = new StringBuilder(String.valueOf(str).length() + 3 + String.valueOf(str2).length());
        sb2.append(str);
        sb2.append(" : ");
        sb2.append(str2);
        return sb2.toString();
    }

    @Override
    public Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority) {
        // This and each of the following ConfigReader methods forward to the matching MathUtil
        // static, passing this instance.
        return MathUtil.retrieveOptionWithPriority(this, option, priority);
    }

    @Override
    public void findOptions(String action, DispatchTask task) {
        MathUtil.findOptions(this, action, task);
    }

    @Override
    public OptionPriority getOptionPriority(ConfigOption option) {
        return MathUtil.getOptionPriority(this, option);
    }

    @Override
    public boolean containsOption(ConfigOption option) {
        return MathUtil.containsOption(this, option);
    }

    @Override
    public Set listOptions() {
        return MathUtil.listOptions(this);
    }

    @Override
    public Object retrieveOptionOrDefault(ConfigOption option, Object obj) {
        return MathUtil.retrieveOptionOrDefault(this, option, obj);
    }

    @Override
    public Object retrieveOption(ConfigOption option) {
        return MathUtil.retrieveOption(this, option);
    }

    @Override
    public Set getPriorities(ConfigOption option) {
        return MathUtil.getPriorities(this, option);
    }

    public int logInfo(int i, String str, Object[] objArr) {
        // Priority i is used only for the loggability check; the message is always written at
        // INFO. Returns Log.i's result, or 0 when the tag is not loggable at i.
        return Log.isLoggable("PlayCore", i) ? Log.i("PlayCore", formatMessage((String) this.state, str, objArr)) : 0;
    }

}
