/*
 * Logs one error message for a blob-to-Base64 operation. The label in front of the message is
 * picked by errorKind: 3 for download, 4 for setting the thumb stick, and any other value for
 * share. invoke is the no-argument entry point; it only logs and returns Unit.INSTANCE.
 */
package actions;

import app.browser.ui.UrlUtils;
import core.Unit;
import functional.LambdaBase;
import functional.invoke.NullaryFunction;

public final class Base64ErrorReporter extends LambdaBase implements NullaryFunction {
    public final int errorKind;
    public final String errorMessage;

    public Base64ErrorReporter(String errorMessage, int errorKind) {
        super(0);
        this.errorKind = errorKind;
        this.errorMessage = errorMessage;
    }

    public final void logError() {
        switch (errorKind) {
            // The extra arguments to UrlUtils.log are the same for all three kinds; only the text
            // differs.
            case 3:
                UrlUtils.log("downloadBase64FromBlobData  error : " + errorMessage, 0, 0, false, 7);
                return;
            case 4:
                UrlUtils.log("setThumbStickBase64FromBlobData  error : " + errorMessage, 0, 0, false, 7);
                return;
            default:
                // Any errorKind other than 3 or 4 lands here, so an unexpected kind is logged as a
                // share error.
                UrlUtils.log("shareBase64FromBlobData  error : " + errorMessage, 0, 0, false, 7);
                return;
        }
    }

    @Override
    public Object invoke() {
        // All branches call logError, which does its own switch on errorKind.
        switch (errorKind) {
            case 3:
                logError();
                return Unit.INSTANCE;
            case 4:
                logError();
                return Unit.INSTANCE;
            default:
                logError();
                return Unit.INSTANCE;
        }
    }
}
