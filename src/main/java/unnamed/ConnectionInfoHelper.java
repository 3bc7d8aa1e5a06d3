/*
 * Builds a device Connection message from the given connection type, then reports the VPN and
 * proxy states as enabled, disabled or undefined, using ConnectivityManager's view of the active
 * network and the default proxy.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import com.explorestack.protobuf.adcom.ConnectionStatus;
import com.explorestack.protobuf.adcom.ConnectionType;
import com.explorestack.protobuf.adcom.Context;

public final class ConnectionInfoHelper {

    public static Context.Device.Connection buildConnection(android.content.Context context,
                                                            ConnectionType connectionType) {
        Context.Device.Connection.Builder builder = Context.Device.Connection.newBuilder();
        builder.setType(connectionType);
        ConnectivityManager connectivityManager = AndroidUtils.getConnectivityManager(context);
        // networkCapabilities stays null if there is no manager or no active network, or if a call
        // throws (the throwable is logged), and any of these makes the VPN status undefined.
        NetworkCapabilities networkCapabilities = null;
        if (connectivityManager != null) {
            try {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                }
            } catch (Throwable r) {
                AdsLogger.logThrowable(r);
            }
        }
        // transport 4 is the VPN transport
        builder.setVpn(
            networkCapabilities == null
                ? ConnectionStatus.CONNECTION_STATUS_UNDEFINED
                : networkCapabilities.hasTransport(4)
                ? ConnectionStatus.CONNECTION_STATUS_ENABLED
                : ConnectionStatus.CONNECTION_STATUS_DISABLED
        );
        // Below API level 24 the proxy is always reported as undefined; from that level on it is
        // enabled when a default proxy is set and disabled when none is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            builder.setProxy(
                ConnectionStatus.CONNECTION_STATUS_UNDEFINED
            );
        } else {
            ConnectivityManager proxyConnectivityManager = AndroidUtils
                .getConnectivityManager(context);
            builder.setProxy(proxyConnectivityManager == null
                ? ConnectionStatus.CONNECTION_STATUS_UNDEFINED :
                proxyConnectivityManager.getDefaultProxy() != null
                    ? ConnectionStatus.CONNECTION_STATUS_ENABLED
                    : ConnectionStatus.CONNECTION_STATUS_DISABLED);
        }

        return builder.build();
    }
}
