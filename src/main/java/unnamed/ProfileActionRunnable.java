/*
 * Runs one of two player-status calls on a GameModule for a profile fragment: action 0 subscribes
 * and any other value unsubscribes. A RemoteException from either call is swallowed, so a failed
 * call leaves no trace.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.fragments.UserProfileInfoFragment;

public final class ProfileActionRunnable implements Runnable {
   public final int action;
   public final UserProfileInfoFragment fragment;
   public final GameModule service;

   public ProfileActionRunnable(UserProfileInfoFragment fragment, GameModule service, int action) {
      this.action = action;
      this.fragment = fragment;
      this.service = service;
   }

   public final void run() {
      int action = this.action;
      GameModule service = this.service;
      UserProfileInfoFragment fragment = this.fragment;
      switch(action) {
      case 0:
         try {
            // playerStatus is read from the fragment when run executes, not when the runnable is
            // built.
            service.subscribePlayerStatus(fragment.playerStatus);
         } catch (RemoteException e) {
            return;
         }

         return;
      default:
         try {
            service.unsubscribePlayerStatus(fragment.playerStatus);
         } catch (RemoteException e) {
         }

      }
   }
}
