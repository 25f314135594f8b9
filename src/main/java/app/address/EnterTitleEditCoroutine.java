package app.address;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import com.sylevio.ufo_browser.MainActivity;
import app.ui.helpers.BrowserUtilsKt;
import com.sylevio.ufo_browser.db.entity.PageInfo;
import com.sylevio.ufo_browser.db.entity.Shortcut;

import actions.ActionHandler;
import app.adapters.ShortcutAdapter;
import app.ui.callbacks.MenuActionHandler;
import app.browser.actions.ShortcutMenuLambda;
import app.browser.ui.UiActionHandler;

import java.util.Iterator;
import java.util.List;

public final class EnterTitleEditCoroutine extends xe.f_2 implements cf.c_2 {

    public final ShortcutAdapter adapter;

    public final int color;

    public final PageInfo pageInfo;

    public final MainActivity activity;

    public final int tintColor;

    public final List items;

    public EnterTitleEditCoroutine(ShortcutAdapter adapter, int color, PageInfo pageInfo, MainActivity activity, int tintColor, List items, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.color = color;
        this.pageInfo = pageInfo;
        this.activity = activity;
        this.tintColor = tintColor;
        this.items = items;
    }

    @Override
    public Object I(Object obj, Object obj2) {
        EnterTitleEditCoroutine coroutine = (EnterTitleEditCoroutine) a((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        re.l_2 unit = re.l_2.a;
        coroutine.f(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EnterTitleEditCoroutine(this.adapter, this.color, this.pageInfo, this.activity, this.tintColor, this.items, continuation);
    }

    @Override
    public final Object f(Object result) {
        Drawable icon = null;
        kotlin.ResultKt.throwOnFailure(result);
        // The list is emptied and refilled in place rather than replaced, so the adapter keeps the
        // same list object; an empty items leaves it empty.
        List adapterItems = this.adapter.items;
        List list = this.items;
        adapterItems.clear();
        adapterItems.addAll(list);
        this.adapter.setBackgroundColor2(this.color);
        ShortcutAdapter adapter = this.adapter;
        // Each callback is replaced on every run, so handlers set by an earlier call do not stay
        // on the shared adapter.
        adapter.itemActionListener = UiActionHandler.action23;
        MainActivity activity = this.activity;
        adapter.itemClickListener = new MenuActionHandler(adapter, activity, 5);
        adapter.moveListener = (kotlin.jvm.functions.Function1) new ActionHandler(activity, 25);
        adapter.iconLoader = new ShortcutMenuLambda(activity, adapter);
        PageInfo it = this.pageInfo;
        // A null pageInfo clears the selection instead of building a Shortcut from it.
        adapter.setSelectedShortcut(it != null ? Shortcut.Companion.fromPageInfo(it) : null);
        // This runs after the refill so the filter works on the new items; notifyDataSetChanged
        // then redraws the whole list.
        this.adapter.filter("");
        this.adapter.notifyDataSetChanged();
        this.activity.setShortcutMode(false);
        this.activity.getHeadLayoutBinding().pageIcon.setImageTintList(ColorStateList.valueOf(this.tintColor));
        EditText pageTitleEdit = this.activity.getHeadLayoutBinding().pageTitleEdit;
        // getDrawable can return null; in that case the title field's background is set to null
        // rather than to a tinted drawable.
        Drawable background = this.activity.getDrawable(2131230827);
        if (background != null) {
            int baseColor = this.color;
            // Lighten dark backgrounds more than light ones
            float amount = androidx.core.graphics.ColorUtils.calculateLuminance(baseColor) < 0.5 ? 0.2F : 0.07F;
            // Example: a near-black color has luminance below 0.5, so it is mixed 20% toward
            // white; a pale color is mixed only 7%.
            background.setTint(androidx.core.graphics.ColorUtils.blendARGB(baseColor, android.graphics.Color.WHITE, amount));
            icon = background;
        }
        pageTitleEdit.setBackground(icon);
        // setVisibility(8) is View.GONE, so the normal-mode views take no space; the 0 used below
        // is View.VISIBLE.
        Iterator hideIterator = this.activity.normalModeViews().iterator();
        while (hideIterator.hasNext()) {
            ((View) hideIterator.next()).setVisibility(8);
        }
        Iterator showIterator = this.activity.searchModeViews().iterator();
        while (showIterator.hasNext()) {
            ((View) showIterator.next()).setVisibility(0);
        }
        this.activity.getHeadLayoutBinding().pageTitleEdit.requestFocus();
        this.activity.getHeadLayoutBinding().pageTitleEdit.setTag(2131296755, Boolean.TRUE);
        MainActivity keyboardActivity = this.activity;
        BrowserUtilsKt.showKeyboard(keyboardActivity, keyboardActivity.getHeadLayoutBinding().pageTitleEdit);
        return re.l_2.a;
    }
}
