package app.ui.actions;

import android.app.Dialog;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.ui.dialog.MessageSheet;
import app.ui.helpers.BrowserUtilsKt;
import callbacks.ResultCallback;
import com.sylevio.ufo_browser.ui.QrScannerActivity;
import geometry.TransformedShape;
import actions.ListenerDispatcher;
import text.StringUtils;

import java.util.Iterator;
import java.util.List;

public final class QrScanResultObserver implements Observer, ResultCallback {
    public final QrScannerActivity activity;

    @Override
    public void onChanged(Object value) {
        QrScannerActivity activity = this.activity;
        List barcodes = (List) value;
        BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
        // Once scannedUrl is non-blank, later barcode updates are ignored, so at most one sheet
        // appears while it stays set.
        if (StringUtils.isBlank(activity.scannedUrl)) {
            BrowserUtilsKt.requireNotNullExpression(barcodes, "barcodes");
            Iterator iterator = barcodes.iterator();

            // first barcode holding an http or https link
            Object match;
            TransformedShape barcode;
            // The loop stops at the first match. Barcodes with a null name or a name such as plain
            // text are skipped, and if none match, match ends as null.
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }

                match = iterator.next();
                barcode = (TransformedShape) match;
            } while (!((barcode.getName() != null && StringUtils.startsWith(barcode.getName(), "http://", false, 2)) || (barcode.getName() != null && StringUtils.startsWith(barcode.getName(), "https://", false, 2))));

            TransformedShape found = (TransformedShape) match;
            // When no barcode matched, nothing changes and no sheet is shown.
            if ((found != null ? found.getName() : null) != null && !BrowserUtilsKt.areEqual(found.getName(), activity.scannedUrl)) {
                String url = found.getName();
                BrowserUtilsKt.requireNotNull(url);
                activity.scannedUrl = url;
                int color = BrowserUtilsKt.getThemeBackgroundColor(activity);
                String title = activity.getString(2131820760);
                BrowserUtilsKt.requireNotNullExpression(title, "getString(R.string.menu_link_open_new_page)");
                ListenerDispatcher listener = new ListenerDispatcher(activity, 7);
                MessageSheet sheet = new MessageSheet(color, title, 1, null, listener);
                sheet.setSubtitle(activity.scannedUrl);
                // The sheet and its dialog are both made non-cancelable, so a back press or an
                // outside tap does not close it; the dialog can still be null at this point, which
                // is why it is checked.
                sheet.setCancelable(false);
                Dialog dialog = sheet.getDialog();
                if (dialog != null) {
                    dialog.setCancelable(false);
                }

                sheet.show(activity.getSupportFragmentManager(), "qrScanner");
            }
        }

    }

    @Override
    public void cameraProvider(Object value) {
        QrScannerActivity activity = this.activity;
        ProcessCameraProvider provider = (ProcessCameraProvider) value;
        BrowserUtilsKt.requireParameterNotNull(activity, "this$0");
        activity.cameraProvider = provider;
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(activity.getBaseContext(), "android.permission.CAMERA") == 0) {
            activity.startCamera();
        } else {
            // Request code 1 identifies this request when the activity receives the permission
            // result.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 1);
        }

    }

    public QrScanResultObserver(QrScannerActivity activity) {
        this.activity = activity;
    }
}
