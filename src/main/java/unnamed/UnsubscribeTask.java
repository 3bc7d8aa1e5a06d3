/*
 * Leaves a tournament in two steps. Mode 0 makes the remote calls and, only if all of them
 * succeed, posts a mode-1 copy to the activity's UI thread, where any non-zero mode clears the
 * loader's registered flag.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.TournamentRegistrationProgressActivity;

public final class UnsubscribeTask implements Runnable {
   public final int mode;
   public final TournamentRegistrationLoader loader;

   public UnsubscribeTask(TournamentRegistrationLoader loader, int mode) {
      this.mode = mode;
      this.loader = loader;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      TournamentRegistrationLoader loader = this.loader;
      switch(mode) {
      case 0:
         ITournamentListener listener = loader.registration;
         TournamentService gameService = loader.tournamentService;

         try {
            long time = listener.getServerTime();
            gameService.updateTableTicket(1, time);
            gameService.unsubscribeTournamentEvents(listener);
            loader.activity.runOnUiThread(new UnsubscribeTask(loader, 1));
         } catch (RemoteException e) {
            // On failure the UI-thread post is skipped, so registered keeps its value.
            Log.w("TournamentRegistrationProgressActivity", "unsubscribe: can't exit from tournament");
         }
         break;
      default:
         loader.registered = false;
      }

   }
}
