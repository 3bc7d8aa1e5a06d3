/*
 * Binds to a Custom Tabs service only to warm it up, then unbinds itself.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class CustomTabsConnection extends TabsServiceConnection {
    public final Context context;

    public CustomTabsConnection(final Context context) {
        this.context = context;
    }

    @Override
    public void onCustomTabsServiceConnected(final ComponentName name, final TabsClient customTabsClient) {
        try {
            // A RemoteException is ignored so that the unbind below still runs.
            customTabsClient.service.warmup();
        } catch (RemoteException e) {
            // No-op
        }
        // Unbinding here ends the connection right after warmup.
        context.unbindService(this);
    }

    @Override
    public void onServiceDisconnected(final ComponentName componentName) {
        // No-op
    }
}
