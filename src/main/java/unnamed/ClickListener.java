/*
 * Handles taps on a seat view by the action code fixed at construction. Code 0 sends an
 * invite-to-table button click to the seat's fragment. Code 1 posts a task, built from the seat
 * id, the constant 6 and that fragment, to the application. Any other code opens the user profile
 * screen for the seat's user id.
 */
package unnamed;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.AppServiceFragment;

public final class ClickListener implements View.OnClickListener {
   public final int action;
   public final BaseSeatView owner;


   public ClickListener(BaseSeatView owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         this.owner.fragment.onButtonClick(R.id.inviteToTable);
         return;
      case 1: {
         BaseSeatView seatView = this.owner;
         AppServiceFragment serviceFragment = seatView.fragment;
         int seatId = seatView.seatId;
         serviceFragment.getBaseApplication().post(new TaskRunnable3(seatId, 6, serviceFragment));
         return;
      }
      default: {
         BaseSeatView seatView = this.owner;
         Fragment fragment = seatView.fragment;
         long userId = seatView.userId;
         // The getClass call dereferences the fragment, so a null fragment throws here before the
         // intent is built.
         fragment.getClass();
         Intent intent = ApiCompatKt.createPackageIntent("ACTION_USER_PROFILE");
         intent.putExtra("userId", userId);
         fragment.startActivity(intent);
      }
      }
   }
}
