/*
 * Static helpers for a browser's UI and plumbing: theme attribute lookup, enabling and tinting
 * Material icon buttons, styling and loading the thumbstick image, checking file-chooser accept
 * types, thin wrappers over Play services Tasks, and MainActivity flows that open bottom sheets or
 * tear down the current page. A separate cost-based look-ahead picks one of six modes for the text
 * ahead. findBreakOpportunity adds per-character costs to six columns and calls computeLineCosts
 * to round them and flag the cheapest. The class holds no state of its own. The MainActivity
 * helpers read and write the activity's fields, such as currentPage, bottomSheetType and the
 * selected page id.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebChromeClient;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.R;
import com.sylevio.ufo_browser.TheApplication;
import com.sylevio.ufo_browser.db.entity.PageInfo;
import com.sylevio.ufo_browser.model.LivePage;
import com.sylevio.ufo_browser.model.ThumbstickDisplayData;
import com.sylevio.ufo_browser.view.BottomSheetFrameLayout;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import actions.BottomSheetType;
import actions.PageListSetup;
import app.adapters.PageListAdapter;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import app.browser.actions.WebPageHelpersKt;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import coil.Coil;
import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.ImageRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import text.StringUtils;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AppUtils {
    /**
     * Returns the raw data of a resolved theme attribute, for example a color int. When the theme
     * can't resolve it, this throws IllegalArgumentException naming componentName and the
     * attribute's resource name, so the missing theme entry is easy to find.
     */
    public static int resolveThemeAttribute(Context context, int attributeId, String componentName) {
        TypedValue typedValue = resolveThemeValue(context, attributeId);
        if (typedValue != null) {
            return typedValue.data;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{componentName, context.getResources().getResourceName(attributeId)}));
    }

    /**
     * Derives the button's interactivity from its listeners. It is clickable and pressable only if
     * a click listener is already attached, and long-clickable only if onLongClickListener is
     * non-null; it is focusable when either holds. With neither, accessibility importance is set
     * to "no" (2) so screen readers skip the icon; otherwise it is "yes" (1). Click listeners must
     * be set before this call, since their presence is read here.
     */
    public static void applyIconButtonState(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        boolean enabledState = ViewCompat.hasOnClickListeners(checkableImageButton);
        boolean hasLongClickListener = onLongClickListener != null;
        boolean focusable = enabledState || hasLongClickListener;
        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(enabledState);
        checkableImageButton.setPressable(enabledState);
        checkableImageButton.setLongClickable(hasLongClickListener);
        ViewCompat.setImportantForAccessibility(checkableImageButton, !focusable ? 2 : 1);
    }

    /**
     * Returns null, meaning no filter, when either the tint list or the mode is missing. Otherwise
     * the color is picked for the drawable's current state, with 0 (transparent) when no state
     * matches.
     */
    public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (colorStateList == null || mode == null) {
            return null;
        }
        return new PorterDuffColorFilter(colorStateList.getColorForState(drawable.getState(), 0), mode);
    }

    /**
     * Tasks.whenAll: the combined task fails if any input task fails, and it carries no result.
     */
    public static Task whenAllTasks(Collection collection) {
        return Tasks.whenAll(collection);
    }

    public static Task whenAllArray(Task... tasks) {
        return Tasks.whenAll(tasks);
    }

    /**
     * Tasks.whenAllComplete: succeeds once every task finishes, failed or not, with the list of
     * input tasks as its result.
     */
    public static Task whenAllWithResults(Task... tasks) {
        return Tasks.whenAllComplete(tasks);
    }

    /**
     * Styles the view from thumbstickDisplayData and may load its image. Each set bit of
     * defaultsMask replaces an argument with a default: bit 2 takes the source type from the data,
     * bit 4 the file name, and bit 8 forces loading. With defaultsMask 6, sourceType and fileName
     * come from the data while loadSource keeps the caller's value.
     */
    public static void applyThumbstickStyle(ShapeableImageView shapeableImageView, ThumbstickDisplayData thumbstickDisplayData, int sourceType, String fileName, boolean loadSource, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            sourceType = thumbstickDisplayData.getSourceType();
        }
        if ((defaultsMask & 4) != 0) {
            fileName = thumbstickDisplayData.getFileName();
        }
        if ((defaultsMask & 8) != 0) {
            loadSource = true;
        }
        Uri assetUri;
        if (thumbstickDisplayData.getShowBorder()) {
            // Half the border goes to padding on each side so the image sits inside the stroke. A
            // border size of 6 gives padding 3 and stroke width 6; integer division rounds odd
            // sizes down, so 5 gives padding 2.
            int borderSize = thumbstickDisplayData.getBorderSize();
            int halfBorder = borderSize / 2;
            shapeableImageView.setPadding(halfBorder, halfBorder, halfBorder, halfBorder);
            // A null border color falls back to the theme's default thumbstick border color
            // resource.
            Integer borderColor = thumbstickDisplayData.getBorderColor();
            shapeableImageView.setStrokeColor(ColorStateList.valueOf(borderColor != null ? borderColor.intValue() : shapeableImageView.getContext().getColor(R.color.theme_thumb_stick_default_border_color)));
            shapeableImageView.setStrokeWidth(borderSize);
        } else {
            // Without a border, padding, stroke color and stroke width are all reset, so a view
            // restyled after a bordered style keeps no stroke.
            shapeableImageView.setPadding(0, 0, 0, 0);
            shapeableImageView.setStrokeColor(ColorStateList.valueOf(0));
            shapeableImageView.setStrokeWidth(0.0f);
        }
        // A null background color becomes 0, a fully transparent background.
        Integer backgroundColor = thumbstickDisplayData.getBackgroundColor();
        shapeableImageView.setBackgroundColor(backgroundColor != null ? backgroundColor.intValue() : 0);
        // Each corner gets its own family and a size relative to the view's bounds, so the shape
        // scales with the view.
        ShapeAppearanceModel.Builder shapeModelBuilder = ShapeAppearanceModel.builder();
        int leftTopCornerFamily = thumbstickDisplayData.getLeftTopCornerFamily();
        float leftTopCornerPercent = thumbstickDisplayData.getLeftTopCornerPercent();
        shapeModelBuilder.setTopLeftCorner(leftTopCornerFamily, new RelativeCornerSize(leftTopCornerPercent));
        int rightTopCornerFamily = thumbstickDisplayData.getRightTopCornerFamily();
        float rightTopCornerPercent = thumbstickDisplayData.getRightTopCornerPercent();
        shapeModelBuilder.setTopRightCorner(rightTopCornerFamily, new RelativeCornerSize(rightTopCornerPercent));
        int leftBottomCornerFamily = thumbstickDisplayData.getLeftBottomCornerFamily();
        float leftBottomCornerPercent = thumbstickDisplayData.getLeftBottomCornerPercent();
        shapeModelBuilder.setBottomLeftCorner(leftBottomCornerFamily, new RelativeCornerSize(leftBottomCornerPercent));
        int rightBottomCornerFamily = thumbstickDisplayData.getRightBottomCornerFamily();
        float rightBottomCornerPercent = thumbstickDisplayData.getRightBottomCornerPercent();
        shapeModelBuilder.setBottomRightCorner(rightBottomCornerFamily, new RelativeCornerSize(rightBottomCornerPercent));
        shapeableImageView.setShapeAppearanceModel(shapeModelBuilder.build());
        // When loadSource is false only the styling above changes and the current image stays.
        // Each branch below returns after setting or requesting the image.
        if (loadSource) {
            // Source type 1 shows a solid fill of the data's source color instead of a picture.
            if (sourceType == 1) {
                shapeableImageView.setImageDrawable(new ColorDrawable(thumbstickDisplayData.getSourceColor()));
                return;
            }
            // Type 2 skips to a transparent drawable below. Every other type loads the file
            // fileName from the thumbStickImage folder under the app's files directory.
            if (sourceType != 2) {
                File imageDir = new File(shapeableImageView.getContext().getFilesDir(), "thumbStickImage");
                // A blank name means there is no file to look up, which leads to the bundled asset
                // fallback.
                if (StringUtils.isBlank(fileName)) {
                    imageDir = null;
                }
                File imageFile = imageDir != null ? new File(imageDir, fileName) : null;
                // Coil loads asynchronously into the view. When the file is absent, the bundled
                // GIF asset is shown instead, with memory caching enabled so repeated styling can
                // reuse the decoded image.
                if (imageFile == null || !imageFile.exists()) {
                    ImageLoader imageLoader = Coil.imageLoader(shapeableImageView.getContext());
                    Context context = shapeableImageView.getContext();
                    ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context);
                    assetUri = Uri.parse("file:///android_asset/img/ufo-flat.gif");
                    imageRequestBuilder.data(assetUri);
                    imageRequestBuilder.target(shapeableImageView);
                    imageRequestBuilder.memoryCachePolicy(CachePolicy.ENABLED);
                    imageLoader.enqueue(imageRequestBuilder.build());
                    return;
                }
                ImageLoader fileImageLoader = Coil.imageLoader(shapeableImageView.getContext());
                Context fileContext = shapeableImageView.getContext();
                ImageRequest.Builder fileRequestBuilder = new ImageRequest.Builder(fileContext);
                fileRequestBuilder.data(imageFile);
                fileRequestBuilder.target(shapeableImageView);
                fileRequestBuilder.memoryCachePolicy(CachePolicy.ENABLED);
                fileImageLoader.enqueue(fileRequestBuilder.build());
                shapeableImageView.invalidate();
                return;
            }
            // Type 2 replaces the image with a transparent drawable.
            shapeableImageView.setImageDrawable(new ColorDrawable(0));
        }
    }

    /**
     * mutate gives the drawable its own state, so tinting it doesn't change other users of the
     * same drawable. A stateful list is collapsed to the one color matching the combined states of
     * the layout and the button, falling back to the list's default color, so the icon follows
     * states set on the layout as well as its own. A non-stateful or null list is applied as is.
     */
    public static void applyEndIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            drawable = drawable.mutate();
            if (colorStateList != null && colorStateList.isStateful()) {
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(colorStateList.getColorForState(mergeDrawableStates(textInputLayout, checkableImageButton), colorStateList.getDefaultColor())));
            } else {
                DrawableCompat.setTintList(drawable, colorStateList);
            }
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        }
        // The drawable is set again only when mutate returned a different object than the one the
        // button holds.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * Blank entries are dropped and the rest are joined with no separator, then searched for
     * "image/" or one of the listed image extensions. An empty list also counts as accepted. For
     * example, [".png"] and [] both give true, while ["application/pdf"] gives false.
     */
    public static final boolean isImageAcceptType(WebChromeClient.FileChooserParams fileChooserParams) {
        boolean accepted;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        ArrayList arrayList = new ArrayList();
        for (String acceptType : acceptTypes) {
            if (!StringUtils.isBlank(acceptType)) {
                arrayList.add(acceptType);
            }
        }
        String joinedTypes = String.join("", arrayList);
        if (arrayList.isEmpty() || StringUtils.contains(joinedTypes, "image/", false, 2) || StringUtils.contains(joinedTypes, ".jpeg", false, 2) || StringUtils.contains(joinedTypes, ".jpg", false, 2) || StringUtils.contains(joinedTypes, ".png", false, 2) || StringUtils.contains(joinedTypes, ".webp", false, 2) || StringUtils.contains(joinedTypes, ".heic", false, 2)) {
            accepted = true;
        } else {
            accepted = false;
        }
        return accepted;
    }

    public static final boolean isVideoAcceptType(WebChromeClient.FileChooserParams fileChooserParams) {
        boolean accepted;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        ArrayList arrayList = new ArrayList();
        for (String acceptType : acceptTypes) {
            if (!StringUtils.isBlank(acceptType)) {
                arrayList.add(acceptType);
            }
        }
        if (!arrayList.isEmpty()) {
            if (!arrayList.contains("video/mp4")) {
                accepted = false;
                return accepted;
            }
        }
        accepted = true;
        return accepted;
    }

    /**
     * Tasks.await blocks the calling thread until the task completes and must not be called on the
     * main thread. A failed task surfaces as an ExecutionException wrapping its exception.
     */
    public static Object awaitTaskResult(Task task) throws ExecutionException, InterruptedException {
        return Tasks.await(task);
    }

    /**
     * Same as awaitTaskResult, but throws TimeoutException when the task doesn't finish within the
     * given time.
     */
    public static Object awaitTaskTimeout(Task task, long timeout, TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        return Tasks.await(task, timeout, timeUnit);
    }

    /**
     * Runs callable on executor and returns a task completed with its result or its exception.
     */
    public static Task callOnExecutor(Executor executor, Callable callable) {
        return Tasks.call(executor, callable);
    }

    /**
     * Closes closeable after a block that may have failed; a null closeable is ignored. With no
     * pending cause, an exception from close propagates. With a cause, a close failure is attached
     * to the cause as suppressed and swallowed, so the original error stays the one reported.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    cause.addSuppressed(closeError);
                }
            }
        } catch (Throwable error) {
            // sneakyThrow lets checked exceptions from close, such as IOException, leave a method
            // that declares none.
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns iterable unchanged when it is already a Collection; otherwise its elements are
     * copied into a new list, so callers get size and repeated iteration. other is read only for
     * its size, and only when iterable is a Collection other than a Set. In that case other must
     * itself be a Collection, or the cast fails.
     */
    public static final Collection mergeCollections(Iterable iterable, Iterable other) {
        Collection<Object> result;
        if (iterable instanceof Set) {
            result = (Collection) iterable;
        } else if (iterable instanceof Collection) {
            if (((Collection) other).size() < 2) {
                result = (Collection) iterable;
            } else {
                result = (Collection) iterable;
                boolean optimize = false;
                if (optimize && result.size() > 2 && (result instanceof ArrayList)) {
                    result = CollectionsKt.toHashSet(iterable);
                }
            }
        } else {
            result = false ? CollectionsKt.toHashSet(iterable) : CollectionsKt.toList(iterable);
        }
        return result;
    }

    // Rounds each cost up and counts the entries sharing the lowest cost.
    public static int computeLineCosts(float[] costs, int[] roundedCosts, int minimum, byte[] minimumFlags) {
        // Only indices 0 to 5 are read and written, so all three arrays need at least six entries.
        // Callers pass Integer.MAX_VALUE as minimum, so the first rounded cost always becomes the
        // minimum.
        Arrays.fill(minimumFlags, (byte) 0);
        for (int index = 0; index < 6; index++) {
            roundedCosts[index] = (int) Math.ceil(costs[index]);
            int cost = roundedCosts[index];
            // A strictly lower cost clears every earlier flag, and an equal one sets its own, so
            // each flag ends as 0 or 1. For example, costs {2.0, 3.7, 3.7, 2.1, 4.0, 5.25} round
            // to {2, 4, 4, 3, 4, 6}, returning 2 with only flag 0 set.
            if (minimum > cost) {
                Arrays.fill(minimumFlags, (byte) 0);
                minimum = cost;
            }
            if (minimum == cost) {
                minimumFlags[index] = (byte) (minimumFlags[index] + 1);
            }
        }
        return minimum;
    }

    public static Task failedTask(Exception exception) {
        return Tasks.forException(exception);
    }

    public static Task completedTask(Object result) {
        return Tasks.forResult(result);
    }

    /**
     * Records the page-list sheet as the active sheet type even when it is already expanded, then
     * returns early in that case. Otherwise it makes the sheet visible. With a page open, it hands
     * PageListSetup (type 3) to BrowserUtils.pauseAutoScroll, together with whether the
     * auto-scroll bar is hidden. Without a page, PageListSetup runs directly.
     */
    public static final void showPageListSheet(MainActivity mainActivity, boolean animate) {
        mainActivity.bottomSheetType = BottomSheetType.BOTTOM_SHEET_PAGE_LIST;
        if (mainActivity.getBottomPageListBinding().bottomPageListBase.isExpanded()) {
            return;
        }
        mainActivity.getBottomPageListBinding().bottomPageListBase.setVisibility(View.VISIBLE);
        WebPage webPage = mainActivity.currentPage;
        if (webPage != null) {
            View view = mainActivity.getBinding().autoScrollLayout;
            BrowserUtils.pauseAutoScroll(webPage, !(view.getVisibility() == 0), new PageListSetup(mainActivity, animate, 3));
        } else {
            new PageListSetup(mainActivity, animate, 3).invoke();
        }
    }

    /**
     * Shows the sheet of shortcuts to open a link from (BOTTOM_SHEET_OPEN_LINK), as showPageListSheet
     * shows the page list: a running auto-scroll pauses first, then PageListSetup type 1 opens it.
     */
    public static final void showAppList(MainActivity mainActivity) {
        // Unlike showPageListSheet, this leaves the sheet's visibility unchanged and always passes
        // false for animation.
        mainActivity.bottomSheetType = BottomSheetType.BOTTOM_SHEET_OPEN_LINK;
        if (mainActivity.getBottomShortcutListBinding().bottomShortcutListBase.isExpanded()) {
            return;
        }
        WebPage webPage = mainActivity.currentPage;
        if (webPage != null) {
            BrowserUtils.pauseAutoScroll(webPage, mainActivity.getBinding().autoScrollLayout.getVisibility() != View.VISIBLE, new PageListSetup(mainActivity, false, 1));
        } else {
            new PageListSetup(mainActivity, false, 1).invoke();
        }
    }

    /**
     * Reports the character with its code zero-padded to four hex digits; 'é' gives "Illegal
     * character: é (0x00e9)". It always throws, so the void return is never reached.
     */
    public static void throwIllegalCharacter(char character) {
        String hexString = Integer.toHexString(character);
        throw new IllegalArgumentException("Illegal character: " + character + " (0x" + ("0000".substring(0, 4 - hexString.length()) + hexString) + ")");
    }

    /**
     * Schedules a state save for the current page and stores it in the live pages under its id
     * with the current time. The selection is then cleared, and the page-list sheet is tagged with
     * bottom_sheet_state TRUE before it is shown with no-op callbacks. Finally,
     * openBottomSheetLink runs with true.
     */
    public static final void archiveCurrentPage(MainActivity mainActivity) {
        WebPage webPage = mainActivity.currentPage;
        if (webPage != null) {
            WebPageHelpersKt.scheduleSaveStateDefault(mainActivity, webPage, null, 2);
            mainActivity.getLivePages().put(webPage.getPageId(), new LivePage(System.currentTimeMillis(), webPage));
        }
        mainActivity.setSelectedPageId(0L);
        mainActivity.getBottomPageListBinding().bottomPageListBase.setTag(R.id.bottom_sheet_state, Boolean.TRUE);
        BottomSheetFrameLayout bottomSheetFrameLayout = mainActivity.getBottomPageListBinding().bottomPageListBase;
        BottomSheetFrameLayout.showBottomSheet(bottomSheetFrameLayout, alpha -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
        BrowserUtils.openBottomSheetLink(mainActivity, true);
    }

    /**
     * Ranges end before ':' and '[', so they cover '0' to '9' and 'A' to 'Z'. '\r', '*' and '>'
     * also count, via isSpecialBreak.
     */
    public static boolean isUpperOrDigitOrSpace(char character) {
        return isSpecialBreak(character) || character == ' ' || ('0' <= character && character < ':') || ('A' <= character && character < '[');
    }

    // Estimates which of the six modes encodes the text ahead most cheaply.
    public static int findBreakOpportunity(CharSequence charSequence, int startPosition, int currentMode) {
        float[] costs;
        // At or past the end of the text, the current mode is kept.
        if (startPosition >= charSequence.length()) {
            return currentMode;
        }
        // The current mode's column starts at 0. From mode 0 every other column starts at 1 (1.25
        // for column 5). From any other mode, column 0 starts at 1 and the rest at 2 (2.25 for
        // column 5).
        if (currentMode == 0) {
            costs = new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f};
        } else {
            costs = new float[]{1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
            costs[currentMode] = 0.0f;
        }
        int charsProcessed = 0;
        while (true) {
            int position = startPosition + charsProcessed;
            // The text ended before a decision. Column 0 wins any tie for the minimum; columns 5,
            // 4, 2 and 3 win only as the sole cheapest, checked in that order, and all other cases
            // give 1. For example, "AB" from mode 0 ends with costs {2, 2.33, 3.67, 2.33, 2.5,
            // 3.25}, rounded {2, 3, 4, 3, 3, 4}, so 0 is returned.
            if (position == charSequence.length()) {
                byte[] minimumFlags = new byte[6];
                int[] roundedCosts = new int[6];
                int minimumCost = computeLineCosts(costs, roundedCosts, Integer.MAX_VALUE, minimumFlags);
                int minimumCount = 0;
                for (int index = 0; index < 6; index++) {
                    minimumCount += minimumFlags[index];
                }
                if (roundedCosts[0] == minimumCost) {
                    return 0;
                }
                if (minimumCount == 1 && minimumFlags[5] > 0) {
                    return 5;
                }
                if (minimumCount == 1 && minimumFlags[4] > 0) {
                    return 4;
                }
                if (minimumCount == 1 && minimumFlags[2] > 0) {
                    return 2;
                }
                return (minimumCount == 1 && minimumFlags[3] > 0) ? 3 : 1;
            }
            char character = charSequence.charAt(position);
            charsProcessed++;
            // Column 0 charges half a unit per digit, so two digits share one unit. Any other
            // character first rounds the column up to a whole unit, then adds 1, or 2 for a
            // character in U+0080–U+00FF. For example, "12A" raises it to 0.5, then 1.0, then
            // ceil(1.0)+1 = 2.0.
            if (isDigit(character)) {
                costs[0] = costs[0] + 0.5f;
            } else if (isExtendedLatin(character)) {
                costs[0] = (float) Math.ceil(costs[0]);
                costs[0] = costs[0] + 2.0f;
            } else {
                costs[0] = (float) Math.ceil(costs[0]);
                costs[0] = costs[0] + 1.0f;
            }
            // Columns 1 to 4 take two-thirds or three-quarter unit steps for the characters each
            // handles cheaply, and larger steps otherwise, larger still for U+0080–U+00FF. Column
            // 1 favors space, digits and uppercase; 2 favors space, digits and lowercase; 3 favors
            // those of 1 plus '\r', '*' and '>'; 4 favors ' ' through '^'.
            if (character == ' ' || ('0' <= character && character < ':') || ('A' <= character && character < '[')) {
                costs[1] = costs[1] + 0.6666667f;
            } else if (isExtendedLatin(character)) {
                costs[1] = costs[1] + 2.6666667f;
            } else {
                costs[1] = costs[1] + 1.3333334f;
            }
            if (character == ' ' || ('0' <= character && character < ':') || ('a' <= character && character < '{')) {
                costs[2] = costs[2] + 0.6666667f;
            } else if (isExtendedLatin(character)) {
                costs[2] = costs[2] + 2.6666667f;
            } else {
                costs[2] = costs[2] + 1.3333334f;
            }
            if (isUpperOrDigitOrSpace(character)) {
                costs[3] = costs[3] + 0.6666667f;
            } else if (isExtendedLatin(character)) {
                costs[3] = costs[3] + 4.3333335f;
            } else {
                costs[3] = costs[3] + 3.3333333f;
            }
            if (' ' <= character && character < '_') {
                costs[4] = costs[4] + 0.75f;
            } else if (isExtendedLatin(character)) {
                costs[4] = costs[4] + 4.25f;
            } else {
                costs[4] = costs[4] + 3.25f;
            }
            // Column 5 costs one unit per character, whatever the character.
            costs[5] = costs[5] + 1.0f;
            // A decision is tried only after at least four characters. If no rule below returns,
            // the loop reads another character and tries again, so it ends at the latest at the
            // end of the text.
            if (charsProcessed >= 4) {
                int[] roundedCosts = new int[6];
                byte[] minimumFlags = new byte[6];
                computeLineCosts(costs, roundedCosts, Integer.MAX_VALUE, minimumFlags);
                int minimumCount = 0;
                for (int index = 0; index < 6; index++) {
                    minimumCount += minimumFlags[index];
                }
                // Column 0 wins only when strictly cheaper than every other column. For example,
                // "12345678" from mode 0 gives costs {2.0, 3.67, 3.67, 3.67, 4.0, 5.25} after four
                // digits, rounded {2, 4, 4, 4, 4, 6}, so 0 is returned.
                if (roundedCosts[0] < roundedCosts[5] && roundedCosts[0] < roundedCosts[1] && roundedCosts[0] < roundedCosts[2] && roundedCosts[0] < roundedCosts[3] && roundedCosts[0] < roundedCosts[4]) {
                    return 0;
                }
                // Column 5 wins when cheaper than column 0, or when none of columns 1 to 4 shares
                // the minimum.
                if (roundedCosts[5] < roundedCosts[0] || (minimumFlags[1] + minimumFlags[2]) + minimumFlags[3] + minimumFlags[4] == 0) {
                    return 5;
                }
                // Columns 4, 2 and 3 each win only when they alone hold the minimum.
                if (minimumCount == 1 && minimumFlags[4] > 0) {
                    return 4;
                }
                if (minimumCount == 1 && minimumFlags[2] > 0) {
                    return 2;
                }
                if (minimumCount == 1 && minimumFlags[3] > 0) {
                    return 3;
                }
                // Column 1 must beat columns 0, 5, 4 and 2 by more than one unit. It then wins if
                // it is also cheaper than column 3, and a tie with column 3 is settled by looking
                // further ahead.
                if (roundedCosts[1] + 1 < roundedCosts[0] && roundedCosts[1] + 1 < roundedCosts[5] && roundedCosts[1] + 1 < roundedCosts[4] && roundedCosts[1] + 1 < roundedCosts[2]) {
                    if (roundedCosts[1] < roundedCosts[3]) {
                        return 1;
                    }
                    if (roundedCosts[1] == roundedCosts[3]) {
                        int length = charSequence.length();
                        // The text after the costed characters is scanned. A '\r', '*' or '>' that
                        // comes before any character outside uppercase, digits and space picks 3;
                        // otherwise 1 is returned.
                        for (int lookahead = startPosition + charsProcessed + 1; lookahead < length; lookahead++) {
                            char nextCharacter = charSequence.charAt(lookahead);
                            if (isSpecialBreak(nextCharacter)) {
                                return 3;
                            }
                            if (!isUpperOrDigitOrSpace(nextCharacter)) {
                                break;
                            }
                        }
                        return 1;
                    }
                }
            }
        }
    }

    /**
     * Concatenates the layout's drawable state with the button's, layout first, so a color list
     * can match states from either view. For example, {a, b} and {c} give {a, b, c}.
     */
    public static int[] mergeDrawableStates(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton) {
        int[] layoutState = textInputLayout.getDrawableState();
        int[] buttonState = checkableImageButton.getDrawableState();
        int length = layoutState.length;
        int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
        System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
        return mergedState;
    }

    /**
     * Like applyEndIconTint, but it leaves the tint mode alone and does nothing unless the button
     * has a drawable and the list is stateful. Only a single resolved color is stored, so this
     * must run again after the states change for the icon to follow them.
     */
    public static void applyTintToButton(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() == null || colorStateList == null || !colorStateList.isStateful()) {
            return;
        }
        int colorForState = colorStateList.getColorForState(mergeDrawableStates(textInputLayout, checkableImageButton), colorStateList.getDefaultColor());
        Drawable mutatedDrawable = drawable.mutate();
        DrawableCompat.setTintList(mutatedDrawable, ColorStateList.valueOf(colorForState));
        checkableImageButton.setImageDrawable(mutatedDrawable);
    }

    /**
     * Shows count as the page count and clears the title and URL fields. It then tears down the
     * current page, hides the auto-scroll bar and picks a new selection.
     */
    public static final void resetSheetState(MainActivity mainActivity, int count, long pageId) {
        mainActivity.getHeadLayoutBinding().pageCountText.setText(String.valueOf(count));
        mainActivity.getHeadLayoutBinding().titleText.setText("");
        mainActivity.getHeadLayoutBinding().urlEdit.setText("");
        WebPage webPage = mainActivity.currentPage;
        if (webPage != null) {
            // The page stops loading and is removed from the container before destroy, so no view
            // still holds a destroyed WebView.
            webPage.stopLoading();
            mainActivity.getBinding().webContainer.removeView(webPage);
            webPage.destroy();
        }
        Object match = null;
        mainActivity.currentPage = null;
        View view = mainActivity.getBinding().autoScrollLayout;
        // 8 is View.GONE, so the hidden bar takes no layout space.
        view.setVisibility(8);
        mainActivity.setSelectedPageId(0L);
        // The selected id becomes pageId when it is non-zero and found in pageList. Otherwise it
        // becomes the adapter's first item id, or stays 0 when there is no adapter.
        if (pageId != 0) {
            Iterator it = mainActivity.pageList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object candidate = it.next();
                if (((PageInfo) candidate).getId() == pageId) {
                    match = candidate;
                    break;
                }
            }
            PageInfo pageInfo = (PageInfo) match;
            if (pageInfo != null) {
                mainActivity.setSelectedPageId(pageInfo.getId());
            } else {
                PageListAdapter pageListAdapter = mainActivity.pageListAdapter;
                if (pageListAdapter != null) {
                    mainActivity.setSelectedPageId(pageListAdapter.getFirstItemId());
                }
            }
        } else {
            PageListAdapter pageListAdapter = mainActivity.pageListAdapter;
            if (pageListAdapter != null) {
                mainActivity.setSelectedPageId(pageListAdapter.getFirstItemId());
            }
        }
        if (mainActivity.bottomSheetType == BottomSheetType.BOTTOM_SHEET_NONE) {
            if (mainActivity.currentPage != null) mainActivity.currentPage.reload();
        }
    }

    /**
     * resolveAttribute with resolveRefs true follows references to the final value. Null is
     * returned when the theme has no value, leaving callers to choose a default or an error.
     */
    public static TypedValue resolveThemeValue(Context context, int attributeId) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /**
     * 18 is TypedValue.TYPE_INT_BOOLEAN. An unresolved or non-boolean attribute yields
     * defaultValue, and any non-zero data counts as true.
     */
    public static boolean resolveThemeBoolean(Context context, int attributeId, boolean defaultValue) {
        TypedValue typedValue = resolveThemeValue(context, attributeId);
        return (typedValue == null || typedValue.type != 18) ? defaultValue : typedValue.data != 0;
    }

    /**
     * Returns true when both arguments are the same reference, which covers both being null, or
     * when first.equals(second). A null first with a non-null second gives false without calling
     * equals.
     */
    public static boolean equalsNullable(Object first, Object second) {
        if (first != second && (first == null || !first.equals(second))) {
            return false;
        }
        return true;
    }

    /**
     * The upper bound ':' is the character after '9', so the range is '0' through '9'.
     */
    public static boolean isDigit(char character) {
        return '0' <= character && character < ':';
    }

    /**
     * U+0080 through U+00FF. Each such character costs extra in every look-ahead column except
     * column 5.
     */
    public static boolean isExtendedLatin(char character) {
        return character >= '\u0080' && character <= '\u00ff';
    }

    /**
     * Characters that make isUpperOrDigitOrSpace true and that settle the look-ahead's column 1
     * versus column 3 tie in favor of 3.
     */
    public static boolean isSpecialBreak(char character) {
        return character == '\r' || character == '*' || character == '>';
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the throwable propagates
        // unchanged. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }

    /** The Data Matrix encodation that the look-ahead prefers from startPos (the served zxing core's HighLevelEncoder). */
    public static int lookAheadTest(String msg, int startPos, int currentMode) {
        return com.google.zxing.datamatrix.encoder.LookAhead.test(msg, startPos, currentMode);
    }
}
