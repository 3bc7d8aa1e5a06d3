/*
 * Dialog click handler that asks the holder's remote service to release the session for requestId,
 * whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.RemoteException;

public final class RemoteClickListener implements DialogInterface.OnClickListener {
   public final RemoteServiceHolder serviceHolder;
   public final long requestId;

   public RemoteClickListener(RemoteServiceHolder serviceHolder, long requestId) {
      this.serviceHolder = serviceHolder;
      this.requestId = requestId;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Read at click time, so the service current at the click is used; with none, the click does
      // nothing.
      RemoteService service = (RemoteService)this.serviceHolder.service;
      if (service != null) {
         try {
            // A RemoteException from the remote call is swallowed, so a dead service does not
            // crash the click.
            service.releaseSession(this.requestId);
         } catch (RemoteException ignored) {
         }
      }

   }
}
