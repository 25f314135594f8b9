/*
 * Routes the display-settings screen's two-argument callbacks to ThumbstickDisplaySettingActivity,
 * choosing the behavior by the $id given at construction. The color pickers ($id 0, 3, 4) go
 * through onColorPicked, which stores the color in the matching activity field, shows its hex text
 * and refreshes the preview, the image or the swatch. The seek bar ($id 1), options ($id 6 to 9)
 * and switch ($id 10) redraw the preview. $id 2 installs a bitmap from a dialog or reloads it from
 * the saved file, $id 5 swaps in a newly chosen image file and schedules
 * ThumbstickRefreshCoroutine, and any other $id handles the exit sheet.
 */
package app.settings2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.CompoundButton;


import com.google.android.material.imageview.ShapeableImageView;
import com.sylevio.ufo_browser.ui.setting.ThumbstickDisplaySettingActivity;
import com.sylevio.ufo_browser.view.layout.SettingItem2Line;
import com.sylevio.ufo_browser.view.layout.SettingItem2LineSeekBar;

import databinding.ThumbstickDisplayBinding;
import app.companions.ThumbstickDisplaySettingActivityCompanion;
import app.ui.dialog.MessageSheet;
import app.util.ThemeColors;

import app.util.e9_2;

import java.io.File;
import java.io.FileInputStream;


public final class ThumbstickSettingCallback extends df.k_2 implements cf.c_2 {
    public final int $id;
    /**
     * All state read and written here lives on this activity, including binding, the three colors,
     * thumbstickBitmap, imageChanged and originFileName.
     */
    public final ThumbstickDisplaySettingActivity this$0;

    /**
     * Stores a picked color in the activity field that matches $id, writes colorHex as that item's
     * description and sets the description's text color. Then $id 0 calls updatePreview, $id 3
     * calls updateThumbstickImage, and any other $id sets the background preview swatch.
     */
    public void onColorPicked(int color, String colorHex) {
        int id = this.$id;
        Integer shownColor = null;
        // This is the value the color test yields when it passes. When the test fails, shownColor
        // stays null, which selects the fallback description color.
        int useColor = 1;
        // Used only in the background branch, where a rejected color gives a description color of
        // 0 instead of getDefaultDescriptionColor.
        int fallbackColor = 0;
        switch (id) {
            case 0: {
                // A null colorHex throws here, before any field changes.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorHex, "colorHex");
                ThumbstickDisplaySettingActivity activity = this.this$0;
                // Stored first, and the later steps read the color back from this field rather
                // than from the argument.
                activity.borderColor = color;
                ThumbstickDisplayBinding binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SettingItem2Line) binding.borderColorItem).setDescription(colorHex);
                ThumbstickDisplaySettingActivity activity1 = this.this$0;
                ThumbstickDisplayBinding binding1 = activity1.binding;
                if (binding1 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SettingItem2Line item = (SettingItem2Line) binding1.borderColorItem;
                Integer currentColor = activity1.borderColor;
                ThumbstickDisplaySettingActivity activity2 = this.this$0;
                int intValue = currentColor.intValue();
                // The color is kept for the description only when this test passes. The test
                // depends on the value, ThemeColors.isDarkMode and a 0.5 luminance threshold;
                // otherwise shownColor stays null.
                if ((intValue == 0 && ((ThemeColors.isDarkMode(activity2) ? (ThemeColors.luminance(intValue) < 0.5 ? 1 : 0) == 0 : ThemeColors.luminance(intValue) < 0.5)
                        ? 1 : 0) == 0 ? 0 : useColor) != 0) {
                    shownColor = currentColor;
                }
                // A null shownColor falls back to the activity's default description color.
                item.setDescriptionColor(shownColor != null ? shownColor.intValue() : this.this$0.getDefaultDescriptionColor());
                // Only the border branch calls updatePreview.
                this.this$0.updatePreview();
                return;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorHex, "colorHex");
                ThumbstickDisplaySettingActivity activity = this.this$0;
                activity.thumbstickColor = color;
                // Picking a thumbstick color sets the display type to 1, and choosing an image
                // file in $id 5 sets it back to 0.
                activity.setDisplayType(1);
                ThumbstickDisplayBinding binding = this.this$0.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SettingItem2Line) binding.thumbstickColorItem).setDescription(colorHex);
                ThumbstickDisplaySettingActivity activity1 = this.this$0;
                ThumbstickDisplayBinding binding1 = activity1.binding;
                if (binding1 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SettingItem2Line item = (SettingItem2Line) binding1.thumbstickColorItem;
                Integer currentColor = activity1.thumbstickColor;
                ThumbstickDisplaySettingActivity activity2 = this.this$0;
                int intValue = currentColor.intValue();
                if ((intValue == 0 && ((ThemeColors.isDarkMode(activity2) ? (ThemeColors.luminance(intValue) < 0.5 ? 1 : 0) == 0 : ThemeColors.luminance(intValue) < 0.5)
                        ? 1 : 0) == 0 ? 0 : useColor) != 0) {
                    shownColor = currentColor;
                }
                item.setDescriptionColor(shownColor != null ? shownColor.intValue() : this.this$0.getDefaultDescriptionColor());
                // Calls updateThumbstickImage where the border branch calls updatePreview.
                this.this$0.updateThumbstickImage();
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorHex, "colorHex");
                ThumbstickDisplaySettingActivity activity = this.this$0;
                activity.backgroundColor = color;
                ThumbstickDisplayBinding binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SettingItem2Line) binding.backgroundColorItem).setDescription(colorHex);
                ThumbstickDisplaySettingActivity activity1 = this.this$0;
                ThumbstickDisplayBinding binding1 = activity1.binding;
                if (binding1 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SettingItem2Line item = (SettingItem2Line) binding1.backgroundColorItem;
                Integer currentColor = activity1.backgroundColor;
                ThumbstickDisplaySettingActivity activity2 = this.this$0;
                int intValue = currentColor.intValue();
                // Here the same test is written in inverted form: a failing result nulls
                // currentColor, which then selects fallbackColor (0) below.
                if ((intValue == 0 && ((ThemeColors.isDarkMode(activity2) ? (ThemeColors.luminance(intValue) < 0.5 ? 1 : 0) == 0 : ThemeColors.luminance(intValue) < 0.5)
                        ? 1 : 0) == 0 ? 0 : useColor) == 0) {
                    currentColor = null;
                }
                item.setDescriptionColor(currentColor != null ? currentColor.intValue() : fallbackColor);
                // The swatch shows the stored backgroundColor even when the description color fell
                // back to 0.
                ThumbstickDisplaySettingActivity activity3 = this.this$0;
                ThumbstickDisplayBinding binding2 = activity3.binding;
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShapeableImageView) binding2.backgroundColorPreview).setBackgroundColor(activity3.backgroundColor);
                return;
            }
        }
    }

    /**
     * All four branches call updatePreview, so the $id has no effect on what happens here.
     */
    public void onOptionChanged() {
        switch ($id) {
            case 6: {
                ThumbstickDisplaySettingActivity activity = this.this$0;
                ThumbstickDisplaySettingActivityCompanion companion = ThumbstickDisplaySettingActivity.Companion;
                activity.updatePreview();
                return;
            }
            case 7: {
                ThumbstickDisplaySettingActivity activity = this.this$0;
                ThumbstickDisplaySettingActivityCompanion companion = ThumbstickDisplaySettingActivity.Companion;
                activity.updatePreview();
                return;
            }
            case 8: {
                ThumbstickDisplaySettingActivity activity = this.this$0;
                ThumbstickDisplaySettingActivityCompanion companion = ThumbstickDisplaySettingActivity.Companion;
                activity.updatePreview();
                return;
            }
            default: {
                ThumbstickDisplaySettingActivity activity = this.this$0;
                ThumbstickDisplaySettingActivityCompanion companion = ThumbstickDisplaySettingActivity.Companion;
                activity.updatePreview();
                return;
            }
        }
    }

    /**
     * Unpacks the two arguments according to $id, and every case that completes returns re.l_2.a.
     */
    @Override
    public Object I(Object first, Object second) {
        // The try lets the file read in $id 2 pass its checked FileNotFoundException through a
        // method that declares no checked exceptions.
        try {
            boolean hadBitmap;
            switch ($id) {
                case 0: {
                    // Border color: first is the color int and second is its hex text.
                    onColorPicked(((Number) first).intValue(), (String) second);
                    return re.l_2.a;
                }
                case 1: {
                    // Seek bar: first is the new value, and second is a Boolean that is cast but
                    // otherwise unused.
                    int intValue = ((Number) first).intValue();
                    ((Boolean) second).booleanValue();
                    ThumbstickDisplaySettingActivity thumbstickDisplaySettingActivity = this.this$0;
                    ThumbstickDisplaySettingActivityCompanion companion = ThumbstickDisplaySettingActivity.Companion;
                    thumbstickDisplaySettingActivity.updatePreview();
                    // The description then shows the raw number, so a value of 42 appears as "42".
                    ThumbstickDisplayBinding binding = this.this$0.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SettingItem2LineSeekBar) binding.seekBarItem).setDescription(String.valueOf(intValue));
                    return re.l_2.a;
                }
                // Image dialog: second is the chosen Bitmap, or null, in which case the saved file
                // is read back.
                case 2: {
                    androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) first;
                    Bitmap bitmap = (Bitmap) second;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
                    // Records whether a bitmap was already present before this call.
                    if (this.this$0.thumbstickBitmap != null) {
                        hadBitmap = true;
                    } else {
                        hadBitmap = false;
                    }
                    if (bitmap == null) {
                        // The file path is filesDir/thumbStickImage/originFileName. An unset
                        // originFileName throws UninitializedPropertyAccessException before any
                        // file is opened.
                        File filesDir = this.this$0.getFilesDir();
                        File imageDir = new File(filesDir, "thumbStickImage");
                        String originFileName = this.this$0.originFileName;
                        if (originFileName == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("originFileName");
                            throw null;
                        }
                        // A missing file throws FileNotFoundException here, which leaves
                        // thumbstickBitmap untouched and the dialog open.
                        FileInputStream fileInputStream = new FileInputStream(new File(imageDir, originFileName));
                        try {
                            // decodeStream returns null for data it cannot decode, and that null
                            // is stored as is.
                            this.this$0.thumbstickBitmap = BitmapFactory.decodeStream(fileInputStream);
                        } catch (Throwable th) {
                            // On failure, the stream and the throwable go to e9_2.i in the finally
                            // block before the throwable propagates.
                            try {
                                throw th;
                            } finally {
                                e9_2.i(fileInputStream, th);
                            }
                        }
                        // On success, e9_2.i receives the stream with a null throwable.
                        e9_2.i(fileInputStream, null);
                    } else {
                        this.this$0.thumbstickBitmap = bitmap;
                    }
                    // imageChanged is set only when a previous bitmap existed, so placing the
                    // first image does not mark the screen as changed.
                    if (hadBitmap) {
                        this.this$0.imageChanged = true;
                    }
                    // The dialog is dismissed only after the bitmap is in place, and before the
                    // redraw.
                    dialog.dismiss();
                    this.this$0.updateThumbstickImage();
                    return re.l_2.a;
                }
                case 3: {
                    // Thumbstick color: $id 3 selects its branch in onColorPicked.
                    onColorPicked(((Number) first).intValue(), (String) second);
                    return re.l_2.a;
                }
                case 4: {
                    // Background color: $id 4 falls to the default branch of onColorPicked.
                    onColorPicked(((Number) first).intValue(), (String) second);
                    return re.l_2.a;
                }
                // New image file: first is the file name and second its MIME type, and both must
                // be non-null.
                case 5: {
                    String str = (String) first;
                    String str2 = (String) second;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "fileName");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "mimeType");
                    // When qh.o_2.S(fileName) is true, nothing changes and the current image
                    // stays.
                    if (!qh.o_2.S(str)) {
                        ThumbstickDisplaySettingActivity thumbstickDisplaySettingActivity2 = this.this$0;
                        ThumbstickDisplaySettingActivityCompanion companion = ThumbstickDisplaySettingActivity.Companion;
                        // The display type is switched to 0 before the old image is dropped.
                        thumbstickDisplaySettingActivity2.setDisplayType(0);
                        Bitmap bitmap2 = thumbstickDisplaySettingActivity2.thumbstickBitmap;
                        // The old bitmap is recycled and the field is nulled, so no later code
                        // draws a recycled bitmap through thumbstickBitmap.
                        if (bitmap2 != null) {
                            bitmap2.recycle();
                        }
                        thumbstickDisplaySettingActivity2.thumbstickBitmap = null;
                        // The file named by the launching intent's "extFileName" extra is removed
                        // from getImageDirectory if it exists; with no extra, nothing is deleted.
                        String stringExtra = thumbstickDisplaySettingActivity2.getIntent().getStringExtra("extFileName");
                        if (stringExtra != null) {
                            File file = new File(thumbstickDisplaySettingActivity2.getImageDirectory(), stringExtra);
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                        // These are set before the refresh coroutine is launched below, so the
                        // fields already hold the new file when it runs.
                        thumbstickDisplaySettingActivity2.originFileName = str;
                        thumbstickDisplaySettingActivity2.setMimeType(str2);
                        // The redraw is launched in the activity's lifecycleScope on
                        // Dispatchers.Main, so it runs on the main thread and is cancelled along
                        // with that lifecycle.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(thumbstickDisplaySettingActivity2),
                                kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ThumbstickRefreshCoroutine(this.this$0, null));
                    }
                    return re.l_2.a;
                }
                // Options 6 to 9 cast a Boolean and a Number and then discard them; only the
                // redraw in onOptionChanged has an effect.
                case 6: {
                    ((Boolean) first).booleanValue();
                    ((Number) second).intValue();
                    onOptionChanged();
                    return re.l_2.a;
                }
                case 7: {
                    ((Boolean) first).booleanValue();
                    ((Number) second).intValue();
                    onOptionChanged();
                    return re.l_2.a;
                }
                case 8: {
                    ((Boolean) first).booleanValue();
                    ((Number) second).intValue();
                    onOptionChanged();
                    return re.l_2.a;
                }
                // $id 9 reaches the default branch of onOptionChanged, which also calls
                // updatePreview.
                case 9: {
                    ((Boolean) first).booleanValue();
                    ((Number) second).intValue();
                    onOptionChanged();
                    return re.l_2.a;
                }
                // Switch: first is the toggled CompoundButton, which must be non-null, and its
                // checked state is cast and ignored.
                case 10: {
                    CompoundButton buttonView = (CompoundButton) first;
                    ((Boolean) second).booleanValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonView, "buttonView");
                    ThumbstickDisplaySettingActivity thumbstickDisplaySettingActivity3 = this.this$0;
                    ThumbstickDisplaySettingActivityCompanion companion = ThumbstickDisplaySettingActivity.Companion;
                    thumbstickDisplaySettingActivity3.updatePreview();
                    return re.l_2.a;
                }
                // Exit sheet: first is the chosen button code and second is the MessageSheet,
                // which must be non-null.
                default: {
                    int intValue2 = ((Number) first).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((MessageSheet) second, "<anonymous parameter 1>");
                    // -1 leaves through prepareExit and a back press without saving, 1 calls
                    // saveSettings first, and any other code does nothing.
                    if (intValue2 == -1) {
                        ThumbstickDisplaySettingActivity thumbstickDisplaySettingActivity4 = this.this$0;
                        ThumbstickDisplaySettingActivityCompanion companion = ThumbstickDisplaySettingActivity.Companion;
                        thumbstickDisplaySettingActivity4.prepareExit();
                        this.this$0.getOnBackPressedDispatcher().onBackPressed();
                    } else if (intValue2 == 1) {
                        ThumbstickDisplaySettingActivity thumbstickDisplaySettingActivity5 = this.this$0;
                        ThumbstickDisplaySettingActivityCompanion companion = ThumbstickDisplaySettingActivity.Companion;
                        thumbstickDisplaySettingActivity5.saveSettings();
                        this.this$0.prepareExit();
                        this.this$0.getOnBackPressedDispatcher().onBackPressed();
                    }
                    return re.l_2.a;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ThumbstickSettingCallback(ThumbstickDisplaySettingActivity thumbstickDisplaySettingActivity, int id) {
        super(2);
        this.$id = id;
        this.this$0 = thumbstickDisplaySettingActivity;
    }

    // Rethrows checked exceptions (e.g. from reading the image file) without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts rethrowing any Throwable.
        // The method never returns; its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
