/*
 * Toolbar actions, each with an integer code, a title string resource id and an icon resource id.
 * The codes do not follow declaration order; for example, FUNC_OPEN_PAGE has 201 and comes right
 * after FUNC_FORWARD at 6, so code and ordinal differ. getLabel resolves the title through
 * AppClient.textResources and returns an empty string when titleRes is 0.
 */
package app.browser.actions;

import android.content.Context;

import app.filechooser.AppClient;
import app.ui.helpers.BrowserUtilsKt;

public enum ToolbarFunction {
    FUNC_NONE(0, 2131820660, 2131230976),
    FUNC_PAGE_LIST(1, 2131820664, 2131231029),
    FUNC_RELOAD(2, 2131820669, 2131230980),
    FUNC_PAGE_UP(3, 2131820665, 2131230981),
    FUNC_PAGE_DOWN(4, 2131820662, 2131230979),
    FUNC_BACK(5, 2131820648, 2131230940),
    FUNC_FORWARD(6, 2131820652, 2131230941),
    FUNC_OPEN_PAGE(201, 2131820661, 2131231026),
    FUNC_NEW_PAGE(7, 2131820659, 2131231027),
    FUNC_HISTORY(8, 2131820653, 2131231023),
    FUNC_BOOKMARK(202, 2131820650, 2131230914),
    FUNC_SHARE(9, 2131820675, 2131231006),
    FUNC_SCROLL_TOP(10, 2131820672, 2131231030),
    FUNC_SCROLL_BOTTOM(11, 2131820670, 2131231028),
    FUNC_QR_CODE(12, 2131820666, 2131230986),
    FUNC_AD_BLOCK(13, 2131820649, 2131230907),
    FUNC_CLIPBOARD(14, 2131820651, 2131230914),
    FUNC_QR_SCANNER(15, 2131820667, 2131230987),
    FUNC_HOME(17, 2131820654, 2131231024),
    FUNC_MINI_VIEW(19, 2131820658, 2131230966),
    FUNC_JOG_SWITCHING(50, 2131820656, 2131231008),
    FUNC_AUTO_SCROLL(51, 2131820647, 2131230899),
    FUNC_PAGE_FIND(52, 2131820663, 2131231022),
    FUNC_MENU(101, 2131820657, 2131231025),
    FUNC_JOB_MENU(102, 2131820655, 2131230945),
    FUNC_SETTING(103, 2131820674, 2131231002);

    public final int code;
    public final int iconRes;
    public final int titleRes;

    /**
     * Arguments come in the order code, title, icon, while the fields are declared with iconRes
     * before titleRes.
     */
    ToolbarFunction(int code, int titleRes, int iconRes) {
        this.code = code;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public final String getLabel(Context context) {
        BrowserUtilsKt.requireParameterNotNull(context, "context");
        return this.titleRes != 0 ? AppClient.textResources.getString(this.titleRes, false) : "";
    }
}
