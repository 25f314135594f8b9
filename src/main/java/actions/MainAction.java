/*
 * Runs one of several fixed actions against the main browser activity, chosen by an integer type
 * given at construction. perform() does the side-effecting work: dialogs, toasts, settings
 * launches, cancelling a pending file choice, resetting the current page's transform, or, for any
 * other type, focusing the page and hiding the keyboard. b(), the cf.a_2 entry point, either
 * delegates to perform() and returns re.l_2.a, or inflates a ViewStub and returns its view binding
 * for types 7, 10, 11 and 12. For types 13 and 25 it builds a value without calling perform().
 * Both methods read and write fields held by MainActivity, such as filePathCallback,
 * pendingCallback and currentPage.
 */
package actions;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewStub;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.CommonUtils;
import app.ui.helpers.BrowserUtilsKt;
import com.sylevio.ufo_browser.databinding.LayoutPageListPanelBinding;
import com.sylevio.ufo_browser.databinding.LayoutShortcutBinding;
import com.sylevio.ufo_browser.databinding.LayoutShortcutListPanelBinding;
import com.sylevio.ufo_browser.databinding.LayoutTouchBlockBinding;
import app.filechooser.AppClient;
import app.util.SettingsStore;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sylevio.ufo_browser.MainActivity;
import com.sylevio.ufo_browser.ui.setting.ThumbstickDisplaySettingActivity;
import com.sylevio.ufo_browser.ui.setting.ThumbstickSettingActivity;
import com.sylevio.ufo_browser.view.layout.LanguageTextView;
import com.sylevio.ufo_browser.view.layout.LanguageToolbar;
import com.sylevio.ufo_browser.view.webpage.WebPage;

import java.util.Objects;

/**
 * The type chosen at construction selects the branch in both perform() and b(). A type that b()
 * does not list falls to b()'s default, which calls perform(), and perform()'s own default then
 * focuses the page. For example type 5 matches no case in either switch, so b() runs perform(),
 * which requests focus on the current page and hides the keyboard.
 */
public final class MainAction extends df.k_2 implements cf.a_2 {
    /**
     * Never changes after construction; every call to perform() and b() switches on this same
     * value.
     */
    public final int type;
    /**
     * Every branch reads or changes this activity's fields and views, and it is also the Context
     * for the dialogs, toasts and intents built here.
     */
    public final MainActivity activity;

    public MainAction(MainActivity mainActivity, int type) {
        super(0);
        this.type = type;
        this.activity = mainActivity;
    }

    /**
     * Runs the side-effecting types and returns nothing; b() calls it for those types and then
     * returns re.l_2.a. Types 7, 10, 11, 12, 13 and 25 have no case here, so a direct call with
     * one of them takes the default branch.
     */
    public void perform() {
        switch (this.type) {
            case 0:
                // Message dialog whose text AppClient looks up by resource id; its single OK
                // button uses the static DISMISS_0 listener.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                builder.setMessage(AppClient.INSTANCE.getString(2131820832, false));
                builder.setPositiveButton(android.R.string.ok, DismissClickListener.DISMISS_0);
                builder.show();
                return;
            case 1:
                this.activity.handleAction();
                return;
            case 2:
                // Shows a short toast, then answers the pending file-chooser callback with null,
                // meaning no files were chosen. If no callback is pending, the field is just
                // cleared.
                Toast.makeText(this.activity, AppClient.INSTANCE.getString(2131820827, false), 0).show();
                ValueCallback<Uri[]> valueCallback = this.activity.filePathCallback;
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(null);
                }
                // Clearing the field after answering means the callback is invoked at most once.
                // MainCallback's default onActivityResult branch follows the same
                // answer-then-clear order with the chosen Uri array.
                this.activity.filePathCallback = null;
                return;
            case 3:
                // Confirmation dialog: cancel and OK each get a DialogClickHandler on the
                // activity, told apart by types 2 and 3, so the handler decides what each button
                // does.
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this.activity);
                builder2.setMessage(AppClient.INSTANCE.getString(2131820828, false));
                MainActivity mainActivity = this.activity;
                builder2.setNegativeButton(android.R.string.cancel, new DialogClickHandler(mainActivity, 2));
                MainActivity mainActivity2 = this.activity;
                builder2.setPositiveButton(android.R.string.ok, new DialogClickHandler(mainActivity2, 3));
                builder2.show();
                return;
            case 4:
                // Same message resource as type 0, but OK is wired to DialogClickHandler type 4
                // instead of the plain dismiss listener.
                AlertDialog.Builder builder3 = new AlertDialog.Builder(this.activity);
                builder3.setMessage(AppClient.INSTANCE.getString(2131820832, false));
                MainActivity mainActivity3 = this.activity;
                builder3.setPositiveButton(android.R.string.ok, new DialogClickHandler(mainActivity3, 4));
                builder3.show();
                return;
            case 9:
                // Restores the activity layout first, then sets the current page's translation,
                // scale, alpha and Y rotation back to identity values (0, 1, 1 and 0). When
                // currentPage is null, only restoreLayout() runs.
                this.activity.restoreLayout();
                WebView webView = this.activity.currentPage;
                if (webView != null) {
                    webView.setTranslationX(0.0f);
                    webView.setScaleX(1.0f);
                    webView.setScaleY(1.0f);
                    webView.setAlpha(1.0f);
                    webView.setRotationY(0.0f);
                }
                return;
            case 14:
                // The toast text is a literal in the code, so unlike the other messages it does
                // not come through AppClient by resource id.
                Toast.makeText(this.activity,
                        "\uad8c\ud55c\uc774 \ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc544 \ub2e4\uc6b4\ub85c\ub4dc\ub97c \ucde8\uc18c\ud569\ub2c8\ub2e4.",
                        0).show();
                return;
            case 16:
                // Clears the activity's pendingCallback, then recomputes the current page's nested
                // scrolling from the auto-header setting and full-screen mode. MainCallback type 6
                // makes the same updateNestedScrollingEnabled call when settings report an
                // auto-header change.
                this.activity.pendingCallback = null;
                WebPage webPage = this.activity.currentPage;
                if (webPage != null) {
                    webPage.updateNestedScrollingEnabled(SettingsStore.isAutoHeaderEnabled(), this.activity.isFullScreenMode());
                }
                return;
            case 20:
                // Hands the jog position switch to CommonUtils, passing false.
                CommonUtils.switchJogPosition(this.activity, false);
                return;
            case 21:
                // Starts the thumbstick display settings screen through the activity's
                // settingsLauncher, so the result goes to whatever callback that launcher was
                // registered with, not to this class.
                this.activity.settingsLauncher.launch(new Intent(this.activity, ThumbstickDisplaySettingActivity.class));
                return;
            case 22:
                // Same launcher as type 21, but it opens the thumbstick settings screen.
                this.activity.settingsLauncher.launch(new Intent(this.activity, ThumbstickSettingActivity.class));
                return;
            default:
                // Default branch for every type without its own case. Focus moves to the page
                // first, so getCurrentFocus() is read after that change and the keyboard is hidden
                // for whichever view now holds focus.
                WebView webView2 = this.activity.currentPage;
                if (webView2 != null) {
                    webView2.requestFocus();
                }
                BrowserUtilsKt.hideKeyboardFromCurrentFocus(this.activity, this.activity.getCurrentFocus());
                return;
        }
    }

    /**
     * Each type either runs perform() and returns re.l_2.a, or produces an object: a view binding
     * for 7, 10, 11 and 12, an ActivityRef for 13, and a ColorStateList for 25. Worked case: type
     * 9 returns re.l_2.a after perform() restores the layout and resets the page transform.
     */
    @Override
    public Object b() {
        switch (this.type) {
            case 0:
                perform();
                return re.l_2.a;
            case 1:
                perform();
                return re.l_2.a;
            case 2:
                perform();
                return re.l_2.a;
            case 3:
                perform();
                return re.l_2.a;
            case 4:
                perform();
                return re.l_2.a;
            case 7:
                // Inflating a ViewStub replaces it in the hierarchy, so this case works once per
                // view tree; a second call gets null from findViewById and fails on that null.
                View view3 = ((ViewStub) this.activity.findViewById(2131296770)).inflate();
                // missingId starts at the first required child, so a failed first lookup reports
                // that id without any further assignment. Each later failure overwrites it with
                // the id that was not found.
                int missingId = 2131296364;
                // Required children are checked in a fixed order, and the first absent one ends
                // the chain. Example: the app bar is found but the floating action button is not,
                // so missingId becomes 2131296957 and the exception below names that resource.
                AppBarLayout appBarLayout2 = (AppBarLayout) ViewBindings.findChildViewById(view3, 2131296364);
                if (appBarLayout2 != null) {
                    FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view3, 2131296957);
                    if (floatingActionButton != null) {
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view3, 2131296960);
                        if (recyclerView != null) {
                            LanguageToolbar languageToolbar = (LanguageToolbar) ViewBindings.findChildViewById(view3, 2131297218);
                            if (languageToolbar != null) {
                                // Reached only when all four children were found; returns the
                                // generated binding for the inflated root.
                                return LayoutPageListPanelBinding.bind(view3);
                            }
                            missingId = 2131297218;
                        } else {
                            missingId = 2131296960;
                        }
                    } else {
                        missingId = 2131296957;
                    }
                }
                // getResourceName turns the numeric id into its resource name, so the message
                // tells which view was missing.
                throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(missingId)));
            case 9:
                perform();
                return re.l_2.a;
            case 10:
                // Shortcut layout stub, with the same inflate-and-verify pattern as type 7. Every
                // required child is checked top to bottom, and the first null lookup records its
                // id and drops to the throw after the chain.
                View view5 = ((ViewStub) this.activity.findViewById(2131296774)).inflate();
                // Example: the first nine lookups succeed and the tenth, the ConstraintLayout
                // 2131296823, returns null. missingId2 becomes 2131296823 and the message names
                // it.
                int missingId2 = 2131296345;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view5, 2131296345);
                if (frameLayout != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view5, 2131296472);
                    if (constraintLayout != null) {
                        LanguageTextView languageTextView = (LanguageTextView) ViewBindings.findChildViewById(view5, 2131296557);
                        if (languageTextView != null) {
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view5, 2131296559);
                            if (constraintLayout2 != null) {
                                LanguageTextView languageTextView2 = (LanguageTextView) ViewBindings.findChildViewById(view5, 2131296560);
                                if (languageTextView2 != null) {
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view5, 2131296674);
                                    if (constraintLayout3 != null) {
                                        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view5, 2131296804);
                                        if (barrier != null) {
                                            RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view5, 2131296806);
                                            if (recyclerView3 != null) {
                                                RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(view5, 2131296807);
                                                if (recyclerView4 != null) {
                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view5, 2131296823);
                                                    if (constraintLayout4 != null) {
                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view5, 2131296865);
                                                        if (imageView != null) {
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view5, 2131297065);
                                                            if (linearLayout2 != null) {
                                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view5, 2131297099);
                                                                if (imageView2 != null) {
                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view5, 2131297103);
                                                                    if (imageView3 != null) {
                                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view5, 2131297104);
                                                                        if (imageView4 != null) {
                                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view5, 2131297100);
                                                                            if (linearLayout3 != null) {
                                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view5, 2131297105);
                                                                                if (imageView5 != null) {
                                                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view5, 2131297106);
                                                                                    if (imageView6 != null) {
                                                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view5, 2131297107);
                                                                                        if (imageView7 != null) {
                                                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) view5;
                                                                                            // All required children exist here. The cast on the
                                                                                            // previous line means the layout's root must be a
                                                                                            // ConstraintLayout, and bind() builds the binding
                                                                                            // from that root.
                                                                                            return LayoutShortcutBinding.bind(view5);
                                                                                        }
                                                                                        missingId2 = 2131297107;
                                                                                    } else {
                                                                                        missingId2 = 2131297106;
                                                                                    }
                                                                                } else {
                                                                                    missingId2 = 2131297105;
                                                                                }
                                                                            } else {
                                                                                missingId2 = 2131297100;
                                                                            }
                                                                        } else {
                                                                            missingId2 = 2131297104;
                                                                        }
                                                                    } else {
                                                                        missingId2 = 2131297103;
                                                                    }
                                                                } else {
                                                                    missingId2 = 2131297099;
                                                                }
                                                            } else {
                                                                missingId2 = 2131297065;
                                                            }
                                                        } else {
                                                            missingId2 = 2131296865;
                                                        }
                                                    } else {
                                                        missingId2 = 2131296823;
                                                    }
                                                } else {
                                                    missingId2 = 2131296807;
                                                }
                                            } else {
                                                missingId2 = 2131296806;
                                            }
                                        } else {
                                            missingId2 = 2131296804;
                                        }
                                    } else {
                                        missingId2 = 2131296674;
                                    }
                                } else {
                                    missingId2 = 2131296560;
                                }
                            } else {
                                missingId2 = 2131296559;
                            }
                        } else {
                            missingId2 = 2131296557;
                        }
                    } else {
                        missingId2 = 2131296472;
                    }
                }
                // Same message format as type 7, naming the first missing child of the shortcut
                // layout.
                throw new NullPointerException("Missing required view with ID: ".concat(view5.getResources().getResourceName(missingId2)));
            case 11:
                // Shortcut list panel, with the same stub-inflate-and-verify pattern; the required
                // children include an EditText, an ImageView, a RecyclerView and a
                // LanguageToolbar. The root must be a LinearLayout for the cast below to succeed.
                View view6 = ((ViewStub) this.activity.findViewById(2131296772)).inflate();
                // Starts at the first child's id, so a missing FrameLayout is reported without any
                // assignment in the else chain.
                int missingId3 = 2131296345;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view6, 2131296345);
                if (frameLayout2 != null) {
                    AppBarLayout appBarLayout3 = (AppBarLayout) ViewBindings.findChildViewById(view6, 2131296364);
                    if (appBarLayout3 != null) {
                        EditText editText = (EditText) ViewBindings.findChildViewById(view6, 2131296916);
                        if (editText != null) {
                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view6, 2131296939);
                            if (imageView8 != null) {
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view6, 2131297065);
                                if (linearLayout4 != null) {
                                    RecyclerView recyclerView5 = (RecyclerView) ViewBindings.findChildViewById(view6, 2131297101);
                                    if (recyclerView5 != null) {
                                        LanguageToolbar languageToolbar2 = (LanguageToolbar) ViewBindings.findChildViewById(view6, 2131297218);
                                        if (languageToolbar2 != null) {
                                            LinearLayout linearLayout5 = (LinearLayout) view6;
                                            return LayoutShortcutListPanelBinding.bind(view6);
                                        }
                                        missingId3 = 2131297218;
                                    } else {
                                        missingId3 = 2131297101;
                                    }
                                } else {
                                    missingId3 = 2131297065;
                                }
                            } else {
                                missingId3 = 2131296939;
                            }
                        } else {
                            missingId3 = 2131296916;
                        }
                    } else {
                        missingId3 = 2131296364;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view6.getResources().getResourceName(missingId3)));
            case 12:
                // The touch-block layout has no required children checked here, so the binding is
                // built right after inflation. requireNonNull fails with the message rootView if
                // the inflated root is null.
                View view7 = ((ViewStub) this.activity.findViewById(2131296775)).inflate();
                Objects.requireNonNull(view7, "rootView");
                LayoutTouchBlockBinding binding = LayoutTouchBlockBinding.bind(view7);
                return binding;
            case 13:
                // Wraps the activity in a new ActivityRef and returns it without calling
                // perform().
                return new ActivityRef(this.activity);
            case 14:
                perform();
                return re.l_2.a;
            case 16:
                perform();
                return re.l_2.a;
            case 20:
                perform();
                return re.l_2.a;
            case 21:
                perform();
                return re.l_2.a;
            case 22:
                perform();
                return re.l_2.a;
            case 25:
                // Two-entry tint. ColorStateList picks the first spec that matches, and the second
                // spec is the first attribute negated, so every state matches exactly one entry.
                // The first color comes from an app color resource, the second is the fixed
                // #ABABAB.
                return new ColorStateList(new int[][]{new int[]{16842910}, new int[]{-16842910}}, new int[]{this.activity.getColor(2131100267), Color.parseColor("#ABABAB")});
            default:
                // Any type not listed, for example 5, 6 or 8, lands here and gets perform()'s
                // default behaviour.
                perform();
                return re.l_2.a;
        }
    }
}
