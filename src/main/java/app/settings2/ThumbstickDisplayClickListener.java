/*
 * Click handler for the thumbstick display settings screen, with one instance per control and kind
 * choosing the action. Kinds 0 to 2 and 4 change the display type or open colour pickers. Kind 3
 * builds a dialog for choosing a stored image, and kinds 5 to 7 apply corner presets. The default
 * kind opens a crop dialog seeded with the screen's current settings. Each kind works on the
 * activity's state and binding, which must be set before a click; pickers and dialogs report back
 * through ThumbstickSettingCallback instances of different kinds.
 */
package app.settings2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.actions.DialogClickAction;
import app.adapters.FileAdapter;
import app.adapters.MultiClickListener;
import app.db.open.LanguageBinding;
import callbacks.FileCallbacks;
import clicks.AdapterClickListener;
import app.filechooser.AppClient;
import collections.ArrayUtils;
import databinding.ThumbstickDisplayBinding;
import dialog.AppDialog;
import dialog.DialogBuilder;
import dialog.DialogParams;
import app.ui.CropFragment;
import app.browser.ui.UiActionHandler;
import app.ui.helpers.BrowserUtilsKt;
import actions.DismissClickListener;
import misc.DialogSelectCallback;
import app.backup.UrlHelper;
import views.ViewLookup;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylevio.ufo_browser.model.ThumbstickDisplayData;
import com.sylevio.ufo_browser.ui.setting.ThumbstickDisplaySettingActivity;
import com.sylevio.ufo_browser.view.layout.LanguageTextView;
import com.sylevio.ufo_browser.view.layout.SettingItem1LineSwitch;
import com.sylevio.ufo_browser.view.layout.SettingItem2LineSeekBar;
import com.sylevio.ufo_browser.view.layout.ThumbStickCorner;

import java.io.File;
import java.util.List;

public final class ThumbstickDisplayClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick: values 0 to 7 each have their own case, and any other value
     * opens the crop dialog.
     */
    public final int kind;
    /**
     * Every branch reads or changes this activity, so each listener is bound to one screen.
     */
    public final ThumbstickDisplaySettingActivity activity;

    public ThumbstickDisplayClickListener(ThumbstickDisplaySettingActivity thumbstickDisplaySettingActivity, int i) {
        this.kind = i;
        this.activity = thumbstickDisplaySettingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    ThumbstickDisplaySettingActivity activity = this.activity;
                    UrlHelper companion = ThumbstickDisplaySettingActivity.Companion;
                    // Each case starts with this null check on the captured activity.
                    BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                    // The display type is set first, so updateThumbstickImage draws the preview
                    // for type 2.
                    activity.setDisplayType(2);
                    activity.updateThumbstickImage();
                    return;
                }
            case 1:
                {
                    ThumbstickDisplaySettingActivity activity = this.activity;
                    UrlHelper companion = ThumbstickDisplaySettingActivity.Companion;
                    BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                    // Cases 1 and 2 each start from the colour they change and report the choice to
                    // different callback kinds, 3 here and 4 in case 2.
                    activity.showOptionDialog(2131820920, activity.thumbstickColor, new ThumbstickSettingCallback(activity, 3));
                    return;
                }
            case 2:
                {
                    ThumbstickDisplaySettingActivity activity = this.activity;
                    UrlHelper companion = ThumbstickDisplaySettingActivity.Companion;
                    BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                    // Same as case 1 except for the title, the background colour and callback kind 4.
                    activity.showOptionDialog(2131820919, activity.backgroundColor, new ThumbstickSettingCallback(activity, 4));
                    return;
                }
            case 3:
                {
                    ThumbstickDisplaySettingActivity activity = this.activity;
                    UrlHelper companion = ThumbstickDisplaySettingActivity.Companion;
                    BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                    // One kind 5 callback is shared by the dialog's second button and by image
                    // taps, so both report through the same object.
                    ThumbstickSettingCallback callback = new ThumbstickSettingCallback(activity, 5);
                    // The layout is inflated without a parent; the dialog built below takes it as
                    // its content.
                    View dialogView = activity.getLayoutInflater().inflate(2131492950, null, false);
                    // id of the view currently looked up, reported if it is missing
                    int id = 2131296557;
                    // Eight child views are looked up in a fixed order. Before each lookup id is
                    // set to that view, so if any lookup fails, control falls through to the throw
                    // below with the id of the first missing view.
                    LanguageTextView firstText = (LanguageTextView) ViewLookup.findChild(dialogView, 2131296557);
                    if (firstText != null) {
                        id = 2131296558;
                        LanguageTextView secondText = (LanguageTextView) ViewLookup.findChild(dialogView, 2131296558);
                        if (secondText != null) {
                            id = 2131296560;
                            LanguageTextView thirdText = (LanguageTextView) ViewLookup.findChild(dialogView, 2131296560);
                            if (thirdText != null) {
                                id = 2131296704;
                                LinearLayout firstLayout = (LinearLayout) ViewLookup.findChild(dialogView, 2131296704);
                                if (firstLayout != null) {
                                    id = 2131296705;
                                    RecyclerView fileList = (RecyclerView) ViewLookup.findChild(dialogView, 2131296705);
                                    if (fileList != null) {
                                        id = 2131296707;
                                        LinearLayout secondLayout = (LinearLayout) ViewLookup.findChild(dialogView, 2131296707);
                                        if (secondLayout != null) {
                                            id = 2131297014;
                                            LinearLayout thirdLayout = (LinearLayout) ViewLookup.findChild(dialogView, 2131297014);
                                            if (thirdLayout != null) {
                                                id = 2131297074;
                                                LanguageTextView fourthText = (LanguageTextView) ViewLookup.findChild(dialogView, 2131297074);
                                                if (fourthText != null) {
                                                    ConstraintLayout rootLayout = (ConstraintLayout) dialogView;
                                                    // The binding gathers the views found above; the
                                                    // buttons and list used below are read back from it.
                                                    LanguageBinding fileSelectBinding = new LanguageBinding(rootLayout, firstText, secondText, thirdText, firstLayout, fileList,
                                                            secondLayout, thirdLayout, fourthText, 11);
                                                    // The dialog gets the inflated root as its content,
                                                    // a title, a first button that only dismisses, and a
                                                    // second button handled by DialogClickAction kind 3
                                                    // with the shared callback.
                                                    DialogBuilder builder = new DialogBuilder(activity);
                                                    builder.setView((ConstraintLayout) fileSelectBinding.root);
                                                    AppClient appClient = AppClient.INSTANCE;
                                                    String title = appClient.getText(2131820917, false);
                                                    ((DialogParams) builder.params).title = title;
                                                    String firstButtonText = appClient.getText(2131820593, false);
                                                    DismissClickListener dismissListener = DismissClickListener.DISMISS_9;
                                                    DialogParams params = (DialogParams) builder.params;
                                                    params.firstButtonText = firstButtonText;
                                                    params.firstButtonListener = dismissListener;
                                                    String secondButtonText = appClient.getText(2131820915, false);
                                                    DialogClickAction clickAction = new DialogClickAction(activity, callback, 3);
                                                    DialogParams params2 = (DialogParams) builder.params;
                                                    params2.secondButtonText = secondButtonText;
                                                    params2.secondButtonListener = clickAction;
                                                    // The dialog is shown before its list is filled; the
                                                    // adapter attached below supplies the images.
                                                    AppDialog alertDialog = builder.show();
                                                    // listFiles returns null when the directory is
                                                    // missing or unreadable, so an empty array is used
                                                    // and the grid starts empty instead of failing.
                                                    File[] files = activity.getImageDirectory().listFiles();
                                                    List list = ArrayUtils.toList(files == null ? new File[0] : files);
                                                    // The same list object goes to the adapter and to
                                                    // the delete button's MultiClickListener kind 4, so
                                                    // both work from one list.
                                                    FileAdapter jogFileAdapter = new FileAdapter(activity, list);
                                                    jogFileAdapter.longClickListener = FileCallbacks.DEFAULT_ACTION;
                                                    // A tap hands the dialog and the shared callback to
                                                    // DialogSelectCallback kind 19, and a long press
                                                    // uses the shared default action. Edit and Done then
                                                    // switch selection mode through
                                                    // FileSelectClickListener kinds 0 and 1, and
                                                    // select-all uses AdapterClickListener kind 5.
                                                    jogFileAdapter.clickListener = new DialogSelectCallback(alertDialog, callback, 19);
                                                    ((LanguageTextView) fileSelectBinding.editButton).setOnClickListener(new FileSelectClickListener(jogFileAdapter, fileSelectBinding, 0));
                                                    ((LanguageTextView) fileSelectBinding.doneButton).setOnClickListener(new FileSelectClickListener(jogFileAdapter, fileSelectBinding, 1));
                                                    ((LanguageTextView) fileSelectBinding.deleteButton)
                                                            .setOnClickListener(new MultiClickListener(list, jogFileAdapter, fileSelectBinding, 4));
                                                    ((LanguageTextView) fileSelectBinding.selectAllButton).setOnClickListener(new AdapterClickListener(jogFileAdapter, 5));
                                                    RecyclerView recyclerView = (RecyclerView) fileSelectBinding.recyclerView;
                                                    Context context = recyclerView.getContext();
                                                    // The grid has four columns per row; for example,
                                                    // nine images fill two rows and put one image on a
                                                    // third.
                                                    recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                                                    recyclerView.setAdapter(jogFileAdapter);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup returned null; getResourceName turns the recorded
                    // id into its resource name for the message.
                    String message = "Missing required view with ID: ".concat(dialogView.getResources().getResourceName(id));
                    throw new NullPointerException(message);
                }
            case 4:
                {
                    ThumbstickDisplaySettingActivity activity = this.activity;
                    UrlHelper companion = ThumbstickDisplaySettingActivity.Companion;
                    BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                    // Border colour picker, starting from the current border colour and reporting
                    // to callback kind 0.
                    activity.showOptionDialog(2131820911, activity.borderColor, new ThumbstickSettingCallback(activity, 0));
                    return;
                }
            case 5:
                {
                    ThumbstickDisplaySettingActivity activity = this.activity;
                    UrlHelper companion = ThumbstickDisplaySettingActivity.Companion;
                    BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                    // Preset with every corner round at 50 out of 100. The binding is read again
                    // before each corner, and each read throws if it has not been set.
                    ThumbstickDisplayBinding binding = activity.binding;
                    if (binding == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ThumbStickCorner topLeft = (ThumbStickCorner) binding.topLeftCorner;
                    topLeft.setRoundCorner(true);
                    // Progress is set before max; the crop step later divides this progress by
                    // 100.
                    topLeft.setProgress(50);
                    topLeft.setMax(100);
                    ThumbstickDisplayBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ThumbStickCorner topRight = (ThumbStickCorner) binding2.topRightCorner;
                    topRight.setRoundCorner(true);
                    topRight.setProgress(50);
                    topRight.setMax(100);
                    ThumbstickDisplayBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ThumbStickCorner bottomLeft = (ThumbStickCorner) binding3.bottomLeftCorner;
                    bottomLeft.setRoundCorner(true);
                    bottomLeft.setProgress(50);
                    bottomLeft.setMax(100);
                    ThumbstickDisplayBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ThumbStickCorner bottomRight = (ThumbStickCorner) binding4.bottomRightCorner;
                    bottomRight.setRoundCorner(true);
                    bottomRight.setProgress(50);
                    bottomRight.setMax(100);
                    // Called only after all four corners are set, so the refresh sees the complete
                    // preset.
                    activity.refreshCorners();
                    return;
                }
            case 6:
                {
                    ThumbstickDisplaySettingActivity activity = this.activity;
                    UrlHelper companion = ThumbstickDisplaySettingActivity.Companion;
                    BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                    // Same as kind 5 with a smaller value of 20 for every round corner.
                    ThumbstickDisplayBinding binding = activity.binding;
                    if (binding == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ThumbStickCorner topLeft = (ThumbStickCorner) binding.topLeftCorner;
                    topLeft.setRoundCorner(true);
                    topLeft.setProgress(20);
                    topLeft.setMax(100);
                    ThumbstickDisplayBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ThumbStickCorner topRight = (ThumbStickCorner) binding2.topRightCorner;
                    topRight.setRoundCorner(true);
                    topRight.setProgress(20);
                    topRight.setMax(100);
                    ThumbstickDisplayBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ThumbStickCorner bottomLeft = (ThumbStickCorner) binding3.bottomLeftCorner;
                    bottomLeft.setRoundCorner(true);
                    bottomLeft.setProgress(20);
                    bottomLeft.setMax(100);
                    ThumbstickDisplayBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ThumbStickCorner bottomRight = (ThumbStickCorner) binding4.bottomRightCorner;
                    bottomRight.setRoundCorner(true);
                    bottomRight.setProgress(20);
                    bottomRight.setMax(100);
                    activity.refreshCorners();
                    return;
                }
            case 7:
                {
                    ThumbstickDisplaySettingActivity activity = this.activity;
                    UrlHelper companion = ThumbstickDisplaySettingActivity.Companion;
                    BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                    // Preset with square corners and uneven values: 12 top left, 37 top right and
                    // bottom left, 0 bottom right.
                    ThumbstickDisplayBinding binding = activity.binding;
                    if (binding == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ThumbStickCorner topLeft = (ThumbStickCorner) binding.topLeftCorner;
                    topLeft.setRoundCorner(false);
                    topLeft.setProgress(12);
                    topLeft.setMax(100);
                    ThumbstickDisplayBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ThumbStickCorner topRight = (ThumbStickCorner) binding2.topRightCorner;
                    topRight.setRoundCorner(false);
                    topRight.setProgress(37);
                    topRight.setMax(100);
                    ThumbstickDisplayBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ThumbStickCorner bottomLeft = (ThumbStickCorner) binding3.bottomLeftCorner;
                    bottomLeft.setRoundCorner(false);
                    bottomLeft.setProgress(37);
                    bottomLeft.setMax(100);
                    ThumbstickDisplayBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ThumbStickCorner bottomRight = (ThumbStickCorner) binding4.bottomRightCorner;
                    bottomRight.setRoundCorner(false);
                    bottomRight.setProgress(0);
                    bottomRight.setMax(100);
                    activity.refreshCorners();
                    return;
                }
            default:
                {
                    ThumbstickDisplaySettingActivity activity = this.activity;
                    UrlHelper companion = ThumbstickDisplaySettingActivity.Companion;
                    BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
                    CropFragment cropFragment = new CropFragment();
                    ThumbstickDisplayBinding binding = activity.binding;
                    if (binding == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // The radius comes from the preview image's current width in pixels, which
                    // View.getWidth reports as 0 until the view has been laid out.
                    cropFragment.setDirectionRadius(((ShapeableImageView) binding.previewImage).getWidth());
                    int displayId = activity.displayId;
                    // originFileName must be set before a crop; it fills both name positions of
                    // ThumbstickDisplayData.
                    String originFileName = activity.originFileName;
                    if (originFileName == null) {
                        BrowserUtilsKt.throwUninitializedProperty("originFileName");
                        throw null;
                    }
                    int primaryValue = activity.thumbstickColor;
                    ThumbstickDisplayBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // Corner families are read from the four corner views in the order top left,
                    // top right, bottom left, bottom right, the same order the data constructor
                    // takes them.
                    int topLeftFamily = ((ThumbStickCorner) binding2.topLeftCorner).getCornerFamily();
                    ThumbstickDisplayBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    int topRightFamily = ((ThumbStickCorner) binding3.topRightCorner).getCornerFamily();
                    ThumbstickDisplayBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    int bottomLeftFamily = ((ThumbStickCorner) binding4.bottomLeftCorner).getCornerFamily();
                    ThumbstickDisplayBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    int bottomRightFamily = ((ThumbStickCorner) binding5.bottomRightCorner).getCornerFamily();
                    ThumbstickDisplayBinding binding6 = activity.binding;
                    if (binding6 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // Each corner value becomes a fraction of 100; for example, after the kind 7
                    // preset the four ratios are 0.12, 0.37, 0.37 and 0.0.
                    float topLeftRatio = ((ThumbStickCorner) binding6.topLeftCorner).getProgress() / 100.0F;
                    ThumbstickDisplayBinding binding7 = activity.binding;
                    if (binding7 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    float topRightRatio = ((ThumbStickCorner) binding7.topRightCorner).getProgress() / 100.0F;
                    ThumbstickDisplayBinding binding8 = activity.binding;
                    if (binding8 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    float bottomLeftRatio = ((ThumbStickCorner) binding8.bottomLeftCorner).getProgress() / 100.0F;
                    ThumbstickDisplayBinding binding9 = activity.binding;
                    if (binding9 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    float bottomRightRatio = ((ThumbStickCorner) binding9.bottomRightCorner).getProgress() / 100.0F;
                    ThumbstickDisplayBinding binding10 = activity.binding;
                    if (binding10 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // The switch state, border colour and seek bar progress are all read from the
                    // screen at click time.
                    boolean checked = ((SettingItem1LineSwitch) binding10.switchItem).isChecked();
                    Integer secondaryValue = activity.borderColor;
                    ThumbstickDisplayBinding binding11 = activity.binding;
                    if (binding11 == null) {
                        BrowserUtilsKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    int progress = ((SettingItem2LineSeekBar) binding11.seekBarItem).getProgress();
                    // The last field of the data is fixed at 0 here.
                    Integer extra = 0;
                    cropFragment.setThumbstick(new ThumbstickDisplayData(displayId, originFileName, originFileName, primaryValue, topLeftFamily, topRightFamily, bottomLeftFamily,
                            bottomRightFamily, topLeftRatio, topRightRatio, bottomLeftRatio, bottomRightRatio, checked, secondaryValue, progress, extra));
                    // A finished crop is reported to callback kind 2, and cancelling goes to the
                    // shared UiActionHandler.CROP_CANCEL handler.
                    cropFragment.setCropListener(new ThumbstickSettingCallback(activity, 2));
                    cropFragment.setActionListener(UiActionHandler.CROP_CANCEL);
                    // Shown through the activity's fragment manager under the crop fragment's own
                    // tag.
                    cropFragment.show(activity.getSupportFragmentManager(), cropFragment.getDialogTag());
                    return;
                }
        }
    }
}
