/*
 * One-argument Kotlin lambda whose behavior is chosen by a fixed index, giving thirty shared
 * callbacks CASE_0 to CASE_29 built in the static initializer. invoke casts its argument to the
 * type that index expects. It then either returns a value directly or hands the argument to a
 * helper such as setFuncIcon, hideSheet or configureNotification, and each helper switches on the
 * same index again to pick its action. Results are Unit except for indices 7, 14, 15 and 19. Every
 * branch casts, so a wrong argument type throws ClassCastException.
 */
package actions;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sylevio.ufo_browser.db.entity.PageInfo;

import app.browser.ui.UrlUtils;
import app.transition.TransitionOptions;
import kotlin.Unit;
import functional.invoke.UnaryFunction;
import kotlin.jvm.internal.Lambda;

public final class UiCallbackLambda extends Lambda<Object> implements UnaryFunction {
    public static final UiCallbackLambda CASE_0;
    public static final UiCallbackLambda CASE_1;
    public static final UiCallbackLambda CASE_2;
    public static final UiCallbackLambda CASE_3;
    public static final UiCallbackLambda CASE_4;
    public static final UiCallbackLambda CASE_5;
    public static final UiCallbackLambda CASE_6;
    public static final UiCallbackLambda CASE_7;
    public static final UiCallbackLambda CASE_8;
    public static final UiCallbackLambda CASE_9;

    public static final UiCallbackLambda CASE_10;

    public static final UiCallbackLambda CASE_11;

    public static final UiCallbackLambda CASE_12;

    public static final UiCallbackLambda CASE_13;

    public static final UiCallbackLambda CASE_14;

    public static final UiCallbackLambda CASE_15;
    public static final UiCallbackLambda CASE_16;
    public static final UiCallbackLambda CASE_17;
    public static final UiCallbackLambda CASE_18;
    public static final UiCallbackLambda CASE_19;
    public static final UiCallbackLambda CASE_20;
    public static final UiCallbackLambda CASE_21;
    public static final UiCallbackLambda CASE_22;
    public static final UiCallbackLambda CASE_23;

    public static final UiCallbackLambda CASE_24;

    public static final UiCallbackLambda CASE_25;
    public static final UiCallbackLambda CASE_26;
    public static final UiCallbackLambda CASE_27;
    public static final UiCallbackLambda CASE_28;

    public static final UiCallbackLambda CASE_29;

    static {
        // The indices match the constant names one to one. INSTANCE, declared at the end of the
        // class, is a separate object with index 17, so it behaves exactly like CASE_17.
        CASE_0 = new UiCallbackLambda(0);
        CASE_1 = new UiCallbackLambda(1);
        CASE_2 = new UiCallbackLambda(2);
        CASE_3 = new UiCallbackLambda(3);
        CASE_4 = new UiCallbackLambda(4);
        CASE_5 = new UiCallbackLambda(5);
        CASE_6 = new UiCallbackLambda(6);
        CASE_7 = new UiCallbackLambda(7);
        CASE_8 = new UiCallbackLambda(8);
        CASE_9 = new UiCallbackLambda(9);
        CASE_10 = new UiCallbackLambda(10);
        CASE_11 = new UiCallbackLambda(11);
        CASE_12 = new UiCallbackLambda(12);
        CASE_13 = new UiCallbackLambda(13);
        CASE_14 = new UiCallbackLambda(14);
        CASE_15 = new UiCallbackLambda(15);
        CASE_16 = new UiCallbackLambda(16);
        CASE_17 = new UiCallbackLambda(17);
        CASE_18 = new UiCallbackLambda(18);
        CASE_19 = new UiCallbackLambda(19);
        CASE_20 = new UiCallbackLambda(20);
        CASE_21 = new UiCallbackLambda(21);
        CASE_22 = new UiCallbackLambda(22);
        CASE_23 = new UiCallbackLambda(23);
        CASE_24 = new UiCallbackLambda(24);
        CASE_25 = new UiCallbackLambda(25);
        CASE_26 = new UiCallbackLambda(26);
        CASE_27 = new UiCallbackLambda(27);
        CASE_28 = new UiCallbackLambda(28);
        CASE_29 = new UiCallbackLambda(29);
    }

    /**
     * Set once in the constructor and read by invoke and every helper, so an instance's behavior
     * never changes.
     */
    public final int index;

    /**
     * super(1) declares arity one to Kotlin's Lambda. Any int is accepted, and an index outside
     * 0-28 reaches invoke's default TransitionOptions branch.
     */
    public UiCallbackLambda(int index) {
        super(1);
        this.index = index;
    }
    
    /**
     * Indices 5, 10 and 11 each set their own drawable resource, and every other index, including
     * 21, gets the default one. All paths apply the same color filter value -1, so the tint is
     * identical whichever image is chosen.
     */
    public void setFuncIcon(final ImageView view) {
        switch(this.index) {
            case 5: {
                view.setImageResource(2131230942);
                view.setColorFilter(-1);
                break;
            }
            case 10: {
                view.setImageResource(2131230940);
                view.setColorFilter(-1);
                break;
            }
            case 11: {
                view.setImageResource(2131230941);
                view.setColorFilter(-1);
                break;
            }
            default: {
                view.setImageResource(2131230980);
                view.setColorFilter(-1);
            }
        }
    }
    
    /**
     * Both branches call dismiss(), so the result does not depend on index.
     */
    public void dismissFragment(final androidx.fragment.app.DialogFragment fragment) {
        switch(this.index) {
            case 9: {
                fragment.dismiss();
                break;
            }
            default: {
                fragment.dismiss();
            }
        }
    }
    
    /**
     * Every index returns without touching options; the switch only decides whether that exit is a
     * break or a return.
     */
    public void ignoreResult(final TransitionOptions options) {
        switch(this.index) {
            case 27: {
                break;
            }
            case 28: {
                break;
            }
            default: {
                return;
            }
        }
    }
    
    /**
     * Only index 12 calls setHideable(true); CASE_16 also routes here but falls to the default and
     * leaves the behavior as it was. Neither path changes the sheet's current state, only whether
     * it may be hidden.
     */
    public void hideSheet(final BottomSheetBehavior<?> behavior) {
        switch(this.index) {
            case 12: {
                behavior.setHideable(true);
                break;
            }
            default: {
                return;
            }
        }
    }
    
    /**
     * Both branches log the same text. For example, id "42" gives "not found from DB(42)", and a
     * null id gives "not found from DB(null)" through string concatenation.
     */
    public void logNotFound(final String id) {
        switch(this.index) {
            case 18: {
                UrlUtils.log("not found from DB(" + id + ')', 0, 0, false, 7);
                return;
            }
            default: {
                UrlUtils.log("not found from DB(" + id + ')', 0, 0, false, 7);
                return;
            }
        }
    }
    
    /**
     * Indices 22 and 24 make the notification auto-cancel when tapped and not ongoing. Indices 25
     * and 26, and any other index, leave the builder as it was.
     */
    public void configureNotification(final androidx.core.app.NotificationCompat.Builder builder) {
        switch(this.index) {
            case 22: {
                builder.setAutoCancel(true);
                builder.setOngoing(false);
                return;
            }
            case 24: {
                builder.setAutoCancel(true);
                builder.setOngoing(false);
                break;
            }
            case 25: {
                break;
            }
            default: {
                return;
            }
        }
    }
    
    @Override
    public final Object invoke(final Object p1) {
        switch(this.index) {
            // Indices 0 and 3 only require the argument to be a PageInfo or null, then return
            // Unit.
            case 0: {
                final PageInfo info = (PageInfo)p1;
                return Unit.INSTANCE;
            }
            // The unboxing for indices 1, 2, 4 and 8 throws NullPointerException on null and
            // ClassCastException on a non-Boolean; the boolean's value does not affect the result.
            case 1: {
                ((Boolean)p1).booleanValue();
                return Unit.INSTANCE;
            }
            case 2: {
                ((Boolean)p1).booleanValue();
                return Unit.INSTANCE;
            }
            case 3: {
                final PageInfo info = (PageInfo)p1;
                return Unit.INSTANCE;
            }
            case 4: {
                ((Boolean)p1).booleanValue();
                return Unit.INSTANCE;
            }
            case 5: {
                this.setFuncIcon((ImageView)p1);
                return Unit.INSTANCE;
            }
            // Remote Config will reuse fetched values for at least 3600 seconds, one hour, before
            // fetching again, and a fetch times out after 3 seconds.
            case 6: {
                final com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder settings = (com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder)p1;
                settings.setMinimumFetchIntervalInSeconds(3600L);
                settings.setFetchTimeoutInSeconds(3L);
                return Unit.INSTANCE;
            }
            // Returns the same String it was given, null included.
            case 7: {
                final String fileName = (String)p1;
                return fileName;
            }
            case 8: {
                ((Boolean)p1).booleanValue();
                return Unit.INSTANCE;
            }
            // Indices 9 and 13 both dismiss through dismissFragment; a null fragment throws
            // NullPointerException there.
            case 9: {
                final androidx.fragment.app.DialogFragment fragment = (androidx.fragment.app.DialogFragment)p1;
                this.dismissFragment(fragment);
                return Unit.INSTANCE;
            }
            case 10: {
                this.setFuncIcon((ImageView)p1);
                return Unit.INSTANCE;
            }
            case 11: {
                this.setFuncIcon((ImageView)p1);
                return Unit.INSTANCE;
            }
            case 12: {
                final BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>)p1;
                this.hideSheet(behavior);
                return Unit.INSTANCE;
            }
            case 13: {
                final androidx.fragment.app.DialogFragment fragment = (androidx.fragment.app.DialogFragment)p1;
                this.dismissFragment(fragment);
                return Unit.INSTANCE;
            }
            // Predicate that is true only for TextView and its subclasses; null yields false,
            // because instanceof is false for null.
            case 14: {
                final View view = (View)p1;
                return view instanceof TextView;
            }
            // Narrows to TextView. A null argument passes through as null, and any other
            // non-TextView throws ClassCastException.
            case 15: {
                final View view = (View)p1;
                return (TextView)view;
            }
            case 16: {
                final BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>)p1;
                this.hideSheet(behavior);
                return Unit.INSTANCE;
            }
            // Accepts an Intent or null and returns Unit without changing it.
            case 17: {
                final Intent intent = (Intent)p1;
                return Unit.INSTANCE;
            }
            case 18: {
                final String id = (String)p1;
                this.logNotFound(id);
                return Unit.INSTANCE;
            }
            // Predicate on a PageInfo: an id of 5 yields true and an id of 0 yields false; a null
            // PageInfo throws NullPointerException.
            case 19: {
                final PageInfo info = (PageInfo)p1;
                return info.getId() != 0L;
            }
            case 20: {
                final String id = (String)p1;
                this.logNotFound(id);
                return Unit.INSTANCE;
            }
            case 21: {
                final ImageView view = (ImageView)p1;
                this.setFuncIcon(view);
                return Unit.INSTANCE;
            }
            case 22: {
                final androidx.core.app.NotificationCompat.Builder builder = (androidx.core.app.NotificationCompat.Builder)p1;
                this.configureNotification(builder);
                return Unit.INSTANCE;
            }
            // Unboxing rejects null with NullPointerException; any Number subclass, such as Long
            // or Double, is accepted.
            case 23: {
                ((Number)p1).intValue();
                return Unit.INSTANCE;
            }
            case 24: {
                final androidx.core.app.NotificationCompat.Builder builder = (androidx.core.app.NotificationCompat.Builder)p1;
                this.configureNotification(builder);
                return Unit.INSTANCE;
            }
            case 25: {
                final androidx.core.app.NotificationCompat.Builder builder = (androidx.core.app.NotificationCompat.Builder)p1;
                this.configureNotification(builder);
                return Unit.INSTANCE;
            }
            case 26: {
                final androidx.core.app.NotificationCompat.Builder builder = (androidx.core.app.NotificationCompat.Builder)p1;
                this.configureNotification(builder);
                return Unit.INSTANCE;
            }
            case 27: {
                final TransitionOptions options = (TransitionOptions)p1;
                this.ignoreResult(options);
                return Unit.INSTANCE;
            }
            case 28: {
                final TransitionOptions options = (TransitionOptions)p1;
                this.ignoreResult(options);
                return Unit.INSTANCE;
            }
            // Index 29 and any index outside 0-28 land here, so they all expect a
            // TransitionOptions argument.
            default: {
                final TransitionOptions options = (TransitionOptions)p1;
                this.ignoreResult(options);
                return Unit.INSTANCE;
            }
        }
    }

    /** The Intent-configuring instance MenuClickListener hands BlockSiteActivity.newIntent (case 17 leaves the intent as is). */
    public static final UiCallbackLambda INSTANCE = new UiCallbackLambda(17);
}
