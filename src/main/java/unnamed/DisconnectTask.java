/*
 * Runnable that disconnects the app service's client connection and then releases the service,
 * swallowing RemoteException; kind 0 and every other kind take the same steps.
 */
package unnamed;

import android.os.RemoteException;


public final class DisconnectTask implements Runnable {
 	public final int kind;
    public final IAppService app;

    public DisconnectTask(IAppService app2, int switchingKind) {
    	this.kind = switchingKind;
        this.app = app2;
    }

    @Override
    public final void run() {
    	switch (kind) {
    	case 0:
    		{
    			try {
    				// If disconnect throws, release is skipped, since both calls share one try.
    				app.getClientConnection().disconnect();
    				app.release();
    			} catch (RemoteException e) {
    				// Failures while disconnecting are ignored.
    			}
    			return;
    		}
    	default:
    		try {
    			app.getClientConnection().disconnect();
    			app.release();
    		} catch (RemoteException e) {
    			// Failures while disconnecting are ignored.
    		}
    		return;
    	}
    }
}
