/*
 * Handles taps on the buttons of BackupRestoreActivity, choosing behaviour by kind. Kind 0 opens
 * BackupActivity. Any other kind asks the system document picker for one openable file, and the
 * picked file comes back through the activity's openDocumentLauncher.
 */
package app.backup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.sylevio.ufo_browser.ui.backup_restore.BackupActivity;
import com.sylevio.ufo_browser.ui.backup_restore.BackupRestoreActivity;

public final class BackupClickListener implements View.OnClickListener {
   /**
    * 0 selects the backup screen and every other value selects the file picker, so a new kind
    * falls into the picker branch unless a case is added for it.
    */
   public final int kind;
   public final BackupRestoreActivity this$0;

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0: {
         Activity activity = this.this$0;
         // The lambda adds nothing to the intent, so BackupActivity starts without extras.
         Intent intent = BackupActivity.Companion.createIntent(activity, extras -> kotlin.Unit.INSTANCE);
         activity.startActivity(intent);
         return;
      }
      default: {
         BackupRestoreActivity activity = this.this$0;
         Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
         intent.addCategory("android.intent.category.OPENABLE");
         // Fall back to a generic type where the platform does not know json.
         if(MimeTypeMap.getSingleton().getMimeTypeFromExtension("json") != null) {
            intent.setTypeAndNormalize("application/json");
         } else {
            intent.setTypeAndNormalize("application/octet-stream");
         }

         // The picked document is not handled here; it arrives later in the launcher's result
         // callback.
         activity.openDocumentLauncher.launch(intent, null);
         return;
      }
      }
   }

   public BackupClickListener(BackupRestoreActivity activity, int kind) {
      this.kind = kind;
      this.this$0 = activity;
   }
}
