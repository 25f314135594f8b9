/*
 * Item callback for the hidden list that receives a position and a Hidden item, with type choosing
 * the action. Type 0 launches a coroutine on the main dispatcher in the activity's scope that runs
 * HiddenDeleteTask for the item. Any other type opens HiddenRuleEditActivity through the
 * activity's rule-edit launcher, passing the item as the extraHidden extra.
 */
package app.ui.actions;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.sylevio.ufo_browser.db.entity.Hidden;
import com.sylevio.ufo_browser.ui.HiddenActivity;
import com.sylevio.ufo_browser.ui.HiddenRuleEditActivity;

import app.ui.helpers.BrowserUtilsKt;
import app.util.CoroutineBuilders;
import kotlin.coroutines.Continuation;
import functional.invoke.BinaryFunction;
import Constants.LambdaBase;
import kotlin.Unit;

public final class HiddenItemActionHandler extends LambdaBase implements BinaryFunction {
    public final HiddenActivity activity;
    public final int type;

    public final void onItemSelected(Hidden item) {
        switch (this.type) {
            case 0:
                BrowserUtilsKt.requireParameterNotNull(item, "item");
                CoroutineBuilders.launch$default(this.activity.getScope(), kotlinx.coroutines.Dispatchers.getMain(), 0, (scope, cont) -> new HiddenDeleteTask(this.activity, item).run((Continuation) cont), 2, null);
                break;
            default:
                BrowserUtilsKt.requireParameterNotNull(item, "item");
                HiddenActivity activity = this.activity;
                ActivityResultLauncher launcher = activity.getRuleEditLauncher();
                Intent intent = HiddenRuleEditActivity.newIntent(activity);
                // The item goes into the intent under extraHidden, and launch is called with no
                // launch options.
                intent.putExtra("extraHidden", item);
                launcher.launch(intent, null);
                break;
        }

    }

    @Override
    public Object invoke(Object position, Object item) {
        ((Number) position).intValue();
        this.onItemSelected((Hidden) item);
        return Unit.INSTANCE;
    }

    public HiddenItemActionHandler(HiddenActivity activity, int type) {
        super(2);
        this.type = type;
        this.activity = activity;
    }
}
