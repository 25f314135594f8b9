/*
 * Zero-argument callback for BackupActivity whose kind picks one of four actions. Kind 0 shows a
 * short toast. Kind 1 asks for confirmation with cancel and OK. Kind 2 shows a notice with only
 * OK. Any other kind starts the backup. b runs the chosen action and returns the unit value, so
 * the object fits a function type that yields a result.
 */
package app.backup;

import android.widget.Toast;

import com.sylevio.ufo_browser.ui.backup_restore.BackupActivity;

import actions.DialogClickListener;
import actions.DismissClickListener;

import app.filechooser.AppClient;

public final class BackupDialogAction extends df.k_2 implements cf.a_2 {
   public final int kind;
   public final BackupActivity $tmp0;

   @Override
   public Object b() {
      switch(this.kind) {
      case 0:
         this.runAction();
         // Every case behaves the same; the switch only forwards to runAction.
         return re.l_2.a;
      case 1:
         this.runAction();
         return re.l_2.a;
      case 2:
         this.runAction();
         return re.l_2.a;
      default:
         this.runAction();
         return re.l_2.a;
      }
   }

   public BackupDialogAction(BackupActivity activity, int kind) {
      super(0);
      this.kind = kind;
      this.$tmp0 = activity;
   }

   public final void runAction() {
      switch(this.kind) {
      case 0:
         // Duration 0 is Toast.LENGTH_SHORT.
         Toast.makeText(this.$tmp0, AppClient.INSTANCE.getString(2131820827, false), 0).show();
         return;
      case 1: {
         androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.$tmp0);
         String message = AppClient.INSTANCE.getString(2131820828, false);
         builder.setTitle(message);
         // Cancel only dismisses the dialog, so OK is the single path that leads on from this
         // prompt.
         builder.setNegativeButton(android.R.string.cancel, DismissClickListener.DISMISS_0);
         builder.setPositiveButton(android.R.string.ok, new DialogClickListener(this.$tmp0, 2));
         builder.show();
         return;
      }
      case 2: {
         androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.$tmp0);
         String message = AppClient.INSTANCE.getString(2131820832, false);
         builder.setTitle(message);
         // The notice has no cancel button, so OK only closes it.
         builder.setPositiveButton(android.R.string.ok, DismissClickListener.DISMISS_1);
         builder.show();
         return;
      }
      default:
         // Reached for kind 3 and for any value outside 0 to 2.
         this.$tmp0.startBackup();
         return;
      }
   }
}
