/*
 * Runnable that enters one scene of a rate-app dialog, chosen by step. It logs a
 * "rate_app"/"enter_scene" analytics event naming the scene and sets the dialog as click listener
 * on that scene's buttons. Step 0 is the five-stars scene, step 1 the write-message scene, and any
 * other value the thank-you scene.
 */
package unnamed;

import android.widget.EditText;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.RateAppAfterWinDialog;

public final class RateAppDialogAction implements Runnable {
   public final int step;
   public final RateAppAfterWinDialog dialog;

   public RateAppDialogAction(RateAppAfterWinDialog dialog, int step) {
      this.step = step;
      this.dialog = dialog;
   }

   @Override
   public final void run() {
      int step = this.step;
      RateAppAfterWinDialog dialog = this.dialog;
      switch(step) {
      case 0:
         dialog.getAnalytics().trackEvent("rate_app", "enter_scene", "5 stars selected");
         ViewUtilities.setClickListenerById(dialog.fiveStarsScene.sceneRoot, R.id.btn_open_market, dialog);
         ViewUtilities.setClickListenerById(dialog.fiveStarsScene.sceneRoot, R.id.btn_cancel_open_market, dialog);
         return;
      case 1:
         dialog.getAnalytics().trackEvent("rate_app", "enter_scene", "write to support");
         ViewUtilities.setClickListenerById(dialog.writeMessageScene.sceneRoot, R.id.btn_send, dialog);
         ViewUtilities.setClickListenerById(dialog.writeMessageScene.sceneRoot, R.id.btn_cancel_send, dialog);
         // The comments field is looked up only on step 1, so it stays unset until the
         // write-message scene has been entered.
         dialog.commentsInput = (EditText)dialog.writeMessageScene.sceneRoot.findViewById(R.id.editorComments);
         return;
      // Any step other than 0 or 1 ends up in the thank-you scene.
      default:
         dialog.getAnalytics().trackEvent("rate_app", "enter_scene", "thank you");
         ViewUtilities.setClickListenerById(dialog.thankYouScene.sceneRoot, R.id.btn_ok, dialog);
      }
   }
}
