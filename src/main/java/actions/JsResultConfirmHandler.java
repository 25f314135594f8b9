/*
 * Two-argument callback for a MessageSheet button press that settles a WebView JsResult and
 * returns Unit. Kind 0 confirms no matter which button was pressed. Other kinds confirm only when
 * which is 1 and cancel for any other value, so 0 or 2 both cancel.
 */
package actions;

import android.webkit.JsResult;

import app.ui.dialog.MessageSheet;
import app.ui.helpers.BrowserUtilsKt;
import core.Unit;
import functional.invoke.BinaryFunction;
import functional.LambdaBase;

public final class JsResultConfirmHandler extends LambdaBase implements BinaryFunction {
    public final int kind;
    public final JsResult result;

    public JsResultConfirmHandler(JsResult result, int kind) {
        super(2);
        this.kind = kind;
        this.result = result;
    }

    @Override
    public Object invoke(Object which, Object dialog) {
        switch (kind) {
            case 0: {
                ((Number) which).intValue();
                // The sheet is cast even though only which decides the outcome, so a second
                // argument that is not a MessageSheet throws ClassCastException before the result
                // is settled.
                BrowserUtilsKt.requireParameterNotNull((MessageSheet) dialog, "<anonymous parameter 1>");
                result.confirm();
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Number) which).intValue();
                BrowserUtilsKt.requireParameterNotNull((MessageSheet) dialog, "<anonymous parameter 1>");
                if (intValue == 1) {
                    result.confirm();
                } else {
                    result.cancel();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
