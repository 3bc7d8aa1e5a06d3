/*
 * Serves one Binder call that returns application-update information for this client, or null. The
 * call first decides whether the client connection is usable, either already connected or
 * reachable with the configuration from the owner's context. It then asks the protocol service
 * registered under id 1 for its list of supported service ids. Only when that list contains 6 does
 * it send an update-info request through the owning service. The request carries the app name,
 * version name, platform string and client id, and a non-null reply is wrapped in
 * IApplicationUpdateResponse. An AuthException or RemoteException on this path makes the result
 * null instead of propagating.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.applicationupdate.IApplicationUpdateResponse;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

public final class ApplicationUpdateStub extends Binder implements IApplicationUpdateService {
    public static final int NONE = 0;
    /**
     * The owner whose appService and request method are used to reach the connection and send the
     * update request.
     */
    public final AppUpdateService service;

    public ApplicationUpdateStub(AppUpdateService updateServiceOwner) {
        this.service = updateServiceOwner;
        // Registers this object under the interface descriptor, so a caller in the same process
        // can obtain it directly with queryLocalInterface instead of going through transactions.
        attachInterface(this, "com.renlano.client.android.services.applicationupdate.aidl.IApplicationUpdateService");
    }

    @Override
    public final IApplicationUpdateResponse getApplicationUpdateResponse() {
        AppUpdateService updateServiceOwner = this.service;
        AppService appService = updateServiceOwner.appService;
        ClientConnection clientConnection = appService.clientConnection;
        // There are three outcomes: no clientConnection gives false, a live connection gives true,
        // and otherwise a reachability probe decides, with a RemoteException counted as not
        // connected.
        boolean connected;
        if (clientConnection != null) {
            Connection connection = clientConnection.connection;
            if (connection != null && connection.connected) {
                connected = true;
            } else {
                try {
                    connected = clientConnection.isReachable(IConnectionConfiguration.getInstance(updateServiceOwner.getContext()));
                } catch (RemoteException e) {
                    connected = false;
                }
            }
        } else {
            connected = false;
        }
        IApplicationUpdateResponse response = null;
        if (connected) {
            AppServiceMessageHandler protocolService = (AppServiceMessageHandler) appService.serviceRegistry.getService(1);
            // Null check: fails with NullPointerException if nothing is registered under id 1.
            protocolService.getClass();
            CachedMessage cachedMessage = new CachedMessage(17);
            RepeatedIntMessage supportedServiceIds = null;
            try {
                // Field 7 of the connection service's message asks for the service list.
                ContainerMessageMicro request = new ContainerMessageMicro();
                request.hasMargins = true;
                request.margins = cachedMessage;
                supportedServiceIds = (RepeatedIntMessage) protocolService.request(request, RepeatedIntMessage.class);
            } catch (AuthException e) {
                // treated as no supported services
            }
            // A null list, from an AuthException or an empty reply, skips the update request just
            // like a list without 6.
            if (supportedServiceIds != null && supportedServiceIds.values.contains(6)) {
                try {
                    Context baseContext = appService.getBaseContext();
                    String appName = baseContext.getResources().getString(R.string.app_name_id);
                    String versionName = AppUtils.getVersionName(baseContext);
                    String platform = baseContext.getString(R.string.app_platform);
                    String identifier = updateServiceOwner.getContext().getClientIdentity().getClientId();
                    // All four fields are filled and each has its presence flag set, so every one
                    // is marked as present in the message.
                    SessionInfo sessionInfo = new SessionInfo(0);
                    sessionInfo.hasFirst = true;
                    sessionInfo.first = appName;
                    sessionInfo.hasSecond = true;
                    sessionInfo.second = versionName;
                    sessionInfo.hasThird = true;
                    sessionInfo.third = platform;
                    sessionInfo.hasFourth = true;
                    sessionInfo.fourth = identifier;
                    UpdateInfoRequest infoRequest = new UpdateInfoRequest();
                    infoRequest.hasInfo = true;
                    infoRequest.info = sessionInfo;
                    // This request goes through the owning service, not through protocolService,
                    // and it expects an ApplicationUpdateResponseMessage back.
                    ApplicationUpdateResponseMessage updateInfo = (ApplicationUpdateResponseMessage) updateServiceOwner.request(infoRequest, ApplicationUpdateResponseMessage.class);
                    if (updateInfo != null) {
                        response = new IApplicationUpdateResponse(updateInfo);
                    }
                } catch (AuthException e) {
                    Log.w("al", "Can't request application update information");
                }
            }
        }
        return response;
    }

    public final IBinder asBinder() {
        return this;
    }

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Transaction codes from 1 to 0xFFFFFF are the user-call range, and for these the incoming
        // data must start with this interface's descriptor token.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.applicationupdate.aidl.IApplicationUpdateService");
        }
        // 1598968902 is IBinder.INTERFACE_TRANSACTION, and it is answered only with the descriptor
        // string.
        if (code != 1598968902) {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            // Code 1 is the only method this stub handles; every other code goes to Binder's
            // default handling.
            Parcelable applicationUpdateResponse = getApplicationUpdateResponse();
            reply.writeNoException();
            if (applicationUpdateResponse != null) {
                // The nullable-parcelable convention is used: a 1 followed by the object, or a
                // lone 0 for null. The flag 1 is PARCELABLE_WRITE_RETURN_VALUE.
                reply.writeInt(1);
                applicationUpdateResponse.writeToParcel(reply, 1);
            } else {
                reply.writeInt(0);
            }
            return true;
        }
        reply.writeString("com.renlano.client.android.services.applicationupdate.aidl.IApplicationUpdateService");
        return true;
    }
}
