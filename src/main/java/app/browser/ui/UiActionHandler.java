/*
 * Provides single-argument function objects whose behaviour is chosen by an integer index; 30
 * shared instances with indices 0 to 29 are built at class load. invoke switches on the index to
 * decide how to cast and handle its argument. The cases fall into groups: null-checked no-ops on
 * transitions, Booleans and Numbers; Intent setup via configureIntent; DialogFragment dismissal
 * via dismissFragment; scoring of Visited entries via scoreVisited; and single actions such as
 * setting an input type, starting a drag, logging, returning a file name, or describing a class.
 * The helpers switch on the same index, so each should be called only from matching cases.
 */
package app.browser.ui;

import android.content.Intent;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.address.AddressBarUtils;
import app.ui.helpers.BrowserUtilsKt;
import com.sylevio.ufo_browser.databinding.EditTextDialogFragmentBinding;

import com.sylevio.ufo_browser.db.entity.Visited;

import core.Unit;
import settingitem.DialogLineView;
import functional.invoke.UnaryFunction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import text.StringUtils;
import app.transition.TransitionOptions;

public final class UiActionHandler extends kotlin.jvm.internal.Lambda<Object> implements UnaryFunction {
    /**
     * Each actionN has index N; because the index is the only state, one instance can be reused by
     * every caller.
     */
    public static final UiActionHandler action0 = new UiActionHandler(0);

    public static final UiActionHandler action1 = new UiActionHandler(1);

    public static final UiActionHandler action2 = new UiActionHandler(2);

    public static final UiActionHandler action3 = new UiActionHandler(3);

    public static final UiActionHandler action4 = new UiActionHandler(4);

    public static final UiActionHandler action5 = new UiActionHandler(5);

    public static final UiActionHandler action6 = new UiActionHandler(6);

    public static final UiActionHandler action7 = new UiActionHandler(7);

    public static final UiActionHandler action8 = new UiActionHandler(8);

    public static final UiActionHandler action9 = new UiActionHandler(9);

    public static final UiActionHandler action10 = new UiActionHandler(10);

    public static final UiActionHandler action11 = new UiActionHandler(11);

    public static final UiActionHandler action12 = new UiActionHandler(12);

    public static final UiActionHandler action13 = new UiActionHandler(13);

    public static final UiActionHandler action14 = new UiActionHandler(14);

    public static final UiActionHandler action15 = new UiActionHandler(15);

    public static final UiActionHandler action16 = new UiActionHandler(16);

    public static final UiActionHandler action17 = new UiActionHandler(17);

    public static final UiActionHandler action18 = new UiActionHandler(18);

    public static final UiActionHandler action19 = new UiActionHandler(19);

    public static final UiActionHandler action20 = new UiActionHandler(20);

    public static final UiActionHandler action21 = new UiActionHandler(21);

    public static final UiActionHandler action22 = new UiActionHandler(22);

    public static final UiActionHandler action23 = new UiActionHandler(23);

    public static final UiActionHandler action24 = new UiActionHandler(24);

    public static final UiActionHandler action25 = new UiActionHandler(25);

    public static final UiActionHandler action26 = new UiActionHandler(26);

    public static final UiActionHandler action27 = new UiActionHandler(27);

    public static final UiActionHandler action28 = new UiActionHandler(28);

    public static final UiActionHandler action29 = new UiActionHandler(29);

    /**
     * Selects the branch in invoke and in the three helper methods; it is fixed at construction.
     */
    public final int index;

    public UiActionHandler(int index) {
        // Arity 1, matching the one-argument invoke.
        super(1);
        this.index = index;
    }

    @Override
    public Object invoke(Object p0) {
        Object result;
        // Each case casts p0 to the type it expects, so any other argument type throws
        // ClassCastException. Every case returns Unit.INSTANCE except 15 (a Boolean), 20 to 22 (an
        // Integer score), 25 (the String itself), and 28 and the default (a descriptor string).
        switch (this.index) {
            // Indices 0 and 1 only null-check the transition and do nothing else.
            case 0: {
                TransitionOptions transition = (TransitionOptions) p0;
                BrowserUtilsKt.requireParameterNotNull(transition, "<anonymous parameter 0>");
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                TransitionOptions transition = (TransitionOptions) p0;
                BrowserUtilsKt.requireParameterNotNull(transition, "<anonymous parameter 0>");
                result = Unit.INSTANCE;
                break;
            }
            // Indices 2 to 7 and 12 reach configureIntent branches that only null-check the
            // Intent.
            case 2:
                configureIntent((Intent) p0);
                result = Unit.INSTANCE;
                break;
            case 3:
                configureIntent((Intent) p0);
                result = Unit.INSTANCE;
                break;
            case 4:
                configureIntent((Intent) p0);
                result = Unit.INSTANCE;
                break;
            case 5:
                configureIntent((Intent) p0);
                result = Unit.INSTANCE;
                break;
            case 6:
                configureIntent((Intent) p0);
                result = Unit.INSTANCE;
                break;
            case 7:
                configureIntent((Intent) p0);
                result = Unit.INSTANCE;
                break;
            case 8: {
                EditTextDialogFragmentBinding binding = (EditTextDialogFragmentBinding) p0;
                BrowserUtilsKt.requireParameterNotNull(binding, "binding");
                // Sets the dialog's input field to the raw input type value 16.
                binding.input.setInputType(16);
                result = Unit.INSTANCE;
                break;
            }
            // Indices 9, 10, 11, 13, 14, 16 and 18 all end in dismiss() on the fragment passed in.
            case 9:
                dismissFragment((DialogFragment) p0);
                result = Unit.INSTANCE;
                break;
            case 10:
                dismissFragment((DialogFragment) p0);
                result = Unit.INSTANCE;
                break;
            case 11:
                dismissFragment((DialogFragment) p0);
                result = Unit.INSTANCE;
                break;
            case 12:
                configureIntent((Intent) p0);
                result = Unit.INSTANCE;
                break;
            case 13:
                dismissFragment((DialogFragment) p0);
                result = Unit.INSTANCE;
                break;
            case 14:
                dismissFragment((DialogFragment) p0);
                result = Unit.INSTANCE;
                break;
            case 15: {
                View view = (View) p0;
                BrowserUtilsKt.requireParameterNotNull(view, "it");
                // Yields a Boolean that is true only when the view is a DialogLineView.
                result = view instanceof DialogLineView;
                break;
            }
            case 16:
                dismissFragment((DialogFragment) p0);
                result = Unit.INSTANCE;
                break;
            // Index 17 is the only Intent case that adds a single extra: extraSetting set to true.
            case 17:
                configureIntent((Intent) p0);
                result = Unit.INSTANCE;
                break;
            case 18:
                dismissFragment((DialogFragment) p0);
                result = Unit.INSTANCE;
                break;
            // The argument is only unboxed; a null argument throws NullPointerException.
            case 19:
                ((Number) p0).floatValue();
                result = Unit.INSTANCE;
                break;
            // Indices 20 to 22 each return scoreVisited's score for the Visited; see that method
            // for the rule each index uses.
            case 20:
                result = scoreVisited((Visited) p0);
                break;
            case 21:
                result = scoreVisited((Visited) p0);
                break;
            case 22:
                result = scoreVisited((Visited) p0);
                break;
            case 23: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) p0;
                BrowserUtilsKt.requireParameterNotNull(viewHolder, "viewHolder");
                // The ItemTouchHelper is shared through AddressBarUtils; when it is null, the view
                // holder is ignored and Unit is still returned.
                ItemTouchHelper sharedRequestHandler = AddressBarUtils.sharedRequestHandler;
                // Starts dragging the given view holder
                if (sharedRequestHandler != null) {
                    sharedRequestHandler.startDrag(viewHolder);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 24:
                // A null argument is concatenated as the text null.
                UrlUtils.log("not found from DB(" + (String) p0 + ")", 0, 0, false, 7);
                result = Unit.INSTANCE;
                break;
            case 25: {
                String s = (String) p0;
                BrowserUtilsKt.requireParameterNotNull(s, "fileName");
                // Returns the file name unchanged after the null check.
                result = s;
                break;
            }
            // Index 26 reaches the default branch of configureIntent, which sets the four download
            // extras to empty strings.
            case 26:
                configureIntent((Intent) p0);
                result = Unit.INSTANCE;
                break;
            case 27:
                ((Boolean) p0).booleanValue();
                result = Unit.INSTANCE;
                break;
            case 28: {
                // Maps a Method to the descriptor string of its return type, as computed by
                // ReflectClassUtilKt.getDesc.
                Class returnType = ((Method) p0).getReturnType();
                BrowserUtilsKt.requireNotNullExpression(returnType, "it.returnType");
                result = ReflectClassUtilKt.getDesc(returnType);
                break;
            }
            // Index 29, and any index outside 0 to 28, lands here and maps a Class to its
            // descriptor string.
            default: {
                Class clazz = (Class) p0;
                BrowserUtilsKt.requireNotNullExpression(clazz, "it");
                result = ReflectClassUtilKt.getDesc(clazz);
                break;
            }
        }

        return result;
    }

    /**
     * Returns an Integer score whose rule depends on the index; any index other than 20 or 21 gets
     * the dot count.
     */
    public Integer scoreVisited(Visited visited) {
        switch (this.index) {
            case 20:
                BrowserUtilsKt.requireParameterNotNull(visited, "it");
                return StringUtils.startsWith(visited.getPrivateDomain(), "www.", false, 2)
                        || StringUtils.startsWith(visited.getPrivateDomain(), "m.", false, 2) ? 0 : 1;
            case 21: {
                BrowserUtilsKt.requireParameterNotNull(visited, "it");
                // Index 21: a null, blank or '/' path scores 0 and any other path scores 1, e.g.
                // '/news' gives 1.
                String path = visited.getUri().getPath();
                return path == null || StringUtils.isBlank(path)
                        || BrowserUtilsKt.areEqual(visited.getUri().getPath(), "/") ? 0 : 1;
            }
            default: {
                BrowserUtilsKt.requireParameterNotNull(visited, "it");
                // Number of dots in the host name
                int n = 0;
                // Default (index 22): counts '.' characters in the URI host, so a null host scores
                // 0 and 'a.b.c' scores 2.
                String host = visited.getUri().getHost();
                if (host != null) {
                    for (int i = 0; i < host.length(); i++) {
                        if (host.charAt(i) == '.') {
                            ++n;
                        }
                    }
                }
                return n;
            }
        }
    }

    /**
     * Changes the Intent in place; only index 17 and the default branch add extras.
     */
    public void configureIntent(Intent intent) {
        switch (this.index) {
            case 2:
                BrowserUtilsKt.requireParameterNotNull(intent, "$this$null");
                return;
            case 3:
                BrowserUtilsKt.requireParameterNotNull(intent, "$this$null");
                return;
            case 4:
                BrowserUtilsKt.requireParameterNotNull(intent, "$this$null");
                return;
            case 5:
                BrowserUtilsKt.requireParameterNotNull(intent, "$this$null");
                return;
            case 6:
                BrowserUtilsKt.requireParameterNotNull(intent, "$this$null");
                return;
            case 7:
                BrowserUtilsKt.requireParameterNotNull(intent, "$this$null");
                return;
            case 12:
                BrowserUtilsKt.requireParameterNotNull(intent, "$this$null");
                return;
            case 17:
                BrowserUtilsKt.requireParameterNotNull(intent, "$this$invoke");
                intent.putExtra("extraSetting", true);
                return;
            default:
                // Reached from invoke only by index 26; all four download keys, including the
                // notification id, get an empty string.
                BrowserUtilsKt.requireParameterNotNull(intent, "$this$notifyDownloadFail");
                intent.putExtra("key_file_name", "");
                intent.putExtra("key_file_uri", "");
                intent.putExtra("key_notification_id", "");
                intent.putExtra("key_mimetype", "");
                return;
        }
    }

    /**
     * Every branch, including the default, null-checks the fragment and dismisses it, so the index
     * does not change the outcome here.
     */
    public void dismissFragment(DialogFragment fragment) {
        switch (this.index) {
            case 9:
                BrowserUtilsKt.requireParameterNotNull(fragment, "it");
                fragment.dismiss();
                break;
            case 10:
                BrowserUtilsKt.requireParameterNotNull(fragment, "it");
                fragment.dismiss();
                break;
            case 11:
                BrowserUtilsKt.requireParameterNotNull(fragment, "it");
                fragment.dismiss();
                break;
            case 13:
                BrowserUtilsKt.requireParameterNotNull(fragment, "it");
                fragment.dismiss();
                break;
            case 14:
                BrowserUtilsKt.requireParameterNotNull(fragment, "it");
                fragment.dismiss();
                break;
            case 16:
                BrowserUtilsKt.requireParameterNotNull(fragment, "it");
                fragment.dismiss();
                break;
            default:
                BrowserUtilsKt.requireParameterNotNull(fragment, "it");
                fragment.dismiss();
                break;
        }
    }

    /** The intent setup MenuClickListener runs before opening HiddenActivity: a plain index, adding no extras. */
    public static final UiActionHandler INSTANCE = new UiActionHandler(2);

    /** The crop dialog's cancel (ThumbstickDisplayClickListener): dismisses it. */
    public static final UiActionHandler CROP_CANCEL = action18;

    /** The hidden settings screen's cancels (HiddenSettingClickListener): dismiss the message or input dialog. */
    public static final UiActionHandler MESSAGE_CANCEL = action10;

    /**
     * Same object as action9, just as MESSAGE_CANCEL is action10; both dismiss whatever fragment
     * is passed to them.
     */
    public static final UiActionHandler INPUT_CANCEL = action9;
}
