/*
 * Action for view-source input. It puts view-source: in front of the received URL and opens that
 * in the activity with no title, without changing search mode.
 */
package app.address;

import com.sylevio.ufo_browser.MainActivity;

import kotlin.jvm.internal.Lambda;

import app.ui.helpers.BrowserUtilsKt;

import functional.invoke.UnaryFunction;

import kotlin.Unit;

public final class ViewSourceFunction extends Lambda<Object> implements UnaryFunction {

    public final MainActivity activity;

    @Override
    public Object invoke(Object obj) {
        String p1 = (String) obj;
        BrowserUtilsKt.requireParameterNotNull(p1, "p0");
        this.activity.openUrl("view-source:" + p1, 0L, null, false, 0L, false);
        return Unit.INSTANCE;
    }

    public ViewSourceFunction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
