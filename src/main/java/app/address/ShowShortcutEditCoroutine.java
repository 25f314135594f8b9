package app.address;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylevio.ufo_browser.MainActivity;

import app.adapters.ShortcutAdapter;

public final class ShowShortcutEditCoroutine extends xe.f_2 implements cf.c_2 {

    public final MainActivity activity;

    public final ShortcutAdapter adapter;

    public ShowShortcutEditCoroutine(MainActivity activity, ShortcutAdapter adapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public Object I(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        ShowShortcutEditCoroutine coroutine = new ShowShortcutEditCoroutine(this.activity, this.adapter, continuation);
        re.l_2 unit = re.l_2.a;
        coroutine.f(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowShortcutEditCoroutine(this.activity, this.adapter, continuation);
    }

    @Override
    public final Object f(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ConstraintLayout shortcutRoot = this.activity.getShortcutLayoutBinding().root;
        androidx.transition.TransitionSet transitionSet = new androidx.transition.AutoTransition();
        transitionSet.setDuration(this.activity.getAnimationDuration());
        // beginDelayedTransition must come before the visibility changes, because it records the
        // current layout and animates the differences on the next frame. If it were called
        // afterwards, the changes would appear without animation.
        androidx.transition.TransitionManager.beginDelayedTransition(shortcutRoot, transitionSet);
        View shortcutDelete = this.activity.getShortcutLayoutBinding().shortcutDelete;
        // Each checkNotNullExpressionValue throws, naming the binding field, if that view is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shortcutDelete, "shortcutLayoutBinding.shortcutDelete");
        shortcutDelete.setVisibility(0);
        View modifyPosition = this.activity.getShortcutLayoutBinding().modifyPosition;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(modifyPosition, "shortcutLayoutBinding.modifyPosition");
        modifyPosition.setVisibility(0);
        View pageTitleEdit = this.activity.getHeadLayoutBinding().pageTitleEdit;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pageTitleEdit, "headLayoutBinding.pageTitleEdit");
        pageTitleEdit.setVisibility(0);
        View pageTitleEditClear = this.activity.getHeadLayoutBinding().pageTitleEditClear;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pageTitleEditClear, "headLayoutBinding.pageTitleEditClear");
        pageTitleEditClear.setVisibility(0);
        View funcLayout = this.activity.getShortcutLayoutBinding().funcLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(funcLayout, "shortcutLayoutBinding.funcLayout");
        funcLayout.setVisibility(0);
        View deleteMenu = this.activity.getShortcutLayoutBinding().deleteMenu;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deleteMenu, "shortcutLayoutBinding.deleteMenu");
        // 8 is View.GONE, so the delete menu stops taking space; the other views get 0, which is
        // View.VISIBLE.
        deleteMenu.setVisibility(8);
        // Edit mode is switched off last, after every view change has been made under the
        // transition.
        this.adapter.setEditMode(false);
        return re.l_2.a;
    }
}
