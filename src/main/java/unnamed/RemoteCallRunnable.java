/*
 * Forwards one request to a StreamCallback. Mode 0 unregisters the request and any other mode
 * registers it, and a RemoteException from either call is caught and dropped.
 */
package unnamed;

import android.os.RemoteException;


public final class RemoteCallRunnable implements Runnable {

  public final int mode;
  public final TournamentEventCallback request;
  public final StreamCallback remote;

  public RemoteCallRunnable(StreamCallback remote, TournamentEventCallback request, int mode) {
    this.mode = mode;
    this.remote = remote;
    this.request = request;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        {
          try {
            remote.onUnregister(request);
          } catch (RemoteException e) {
          }
        }
        break;
      default:
        {
          try {
            remote.onRegister(request);
          } catch (RemoteException e) {
          }
        }
    }
  }
}
