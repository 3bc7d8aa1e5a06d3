/*
 * Exposes the app service to bound clients. Each getter looks up a sub-service in the registry by
 * a fixed id and returns its binder only if the binder has the asked interface, so a missing
 * registry, an unregistered id and a mismatched binder all give null. Control calls (logout,
 * start, reconnect, dialog closing and dialog requests) act directly on the app service's
 * connection, settings and notification controller. onTransact unpacks remote calls into the same
 * methods and writes the resulting binder, or null, into the reply.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

/**
 * The binder of the app service (IAppService), the same one for every bind. Each getter hands out
 * the binder interface of one sub-service, found in the registry by the id it was registered
 * under, or null while the app service has none. Calls from another process arrive through
 * onTransact, with the transaction codes of AppServiceProxy.
 */
public final class ServiceConstants extends Binder implements IAppService {

    /**
     * The interface token: attachInterface uses it so that a caller in the same process gets this
     * object directly from queryLocalInterface, and remote calls must present it to pass
     * enforceInterface.
     */
    public static final String DESCRIPTOR = "com.renlano.client.android.services.aidl.IAppService";

    public final AppService service;

    public ServiceConstants(AppService service) {
        this.service = service;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /** The binder interface of the sub-service of this id, when it is of the asked type. */
    private <T> T binderOf(int serviceId, Class<T> type) {
        // Read once, so that the null check and the lookup use the same registry.
        ServiceRegistry registry = service.serviceRegistry;
        if (registry == null) {
            return null;
        }
        ServiceHandler handler = registry.get(serviceId);
        Object binder = handler != null ? handler.getBinder() : null;
        // isInstance is false for null, so a handler without a binder and a binder of another type
        // both give null.
        return type.isInstance(binder) ? type.cast(binder) : null;
    }

    @Override
    public final IConnectionService getClientConnection() {
        // Returned directly, not looked up in the registry.
        return service.clientConnection;
    }

    @Override
    public final UserProfileService getUserProfileService() {
        return binderOf(4, UserProfileService.class);
    }

    /** The login service, by its registry id; no binder, so in this process only. */
    @Override
    public final AuthManager getAccountService() {
        ServiceRegistry registry = service.serviceRegistry;
        // Id 3 is looked up like the others, but the handler itself is returned rather than its
        // binder.
        ServiceHandler handler = registry != null ? registry.get(3) : null;
        return handler instanceof AuthManager ? (AuthManager) handler : null;
    }

    @Override
    public final FriendshipService getMessagingService() {
        return binderOf(5, FriendshipService.class);
    }

    @Override
    public final GameModule getGameService() {
        return binderOf(2, GameModule.class);
    }

    @Override
    public final TournamentService getTournamentService() {
        return binderOf(16, TournamentService.class);
    }

    @Override
    public final IImageService getImageService() {
        return binderOf(13, IImageService.class);
    }

    @Override
    public final PlayerStatisticsService getPlayerStatisticsService() {
        return binderOf(18, PlayerStatisticsService.class);
    }

    @Override
    public final PaymentService getPaymentService() {
        return binderOf(17, PaymentService.class);
    }

    @Override
    public final MoneyService getMoneyService() {
        return binderOf(8, MoneyService.class);
    }

    /** The infocenter is kept by the app service itself, not by a sub-service. */
    @Override
    public final InfocenterManager getInfocenterManager() {
        // Null when clientRegistry is absent or is not an InfocenterManager.
        Object infocenter = service.clientRegistry;
        return infocenter instanceof InfocenterManager ? (InfocenterManager) infocenter : null;
    }

    @Override
    public final FriendsService getFriendsService() {
        return binderOf(15, FriendsService.class);
    }

    @Override
    public final IAdsService getAdsService() {
        return binderOf(12, IAdsService.class);
    }

    @Override
    public final RegistrationService getRegistrationService() {
        return binderOf(7, RegistrationService.class);
    }

    @Override
    public final IApplicationUpdateService getApplicationUpdateService() {
        return binderOf(6, IApplicationUpdateService.class);
    }

    @Override
    public final ActionService getActionService() {
        return binderOf(25, ActionService.class);
    }

    @Override
    public final CareerService getUserCareerService() {
        return binderOf(26, CareerService.class);
    }

    /** The mini game is served by whichever registered sub-service offers its interface. */
    @Override
    public final StreamCallback getMiniGameService() {
        ServiceRegistry registry = service.serviceRegistry;
        if (registry == null) {
            return null;
        }
        // Holds the lock on the service collection for the whole walk; the first binder by index
        // that offers the interface wins, even if more than one does.
        synchronized (registry.services) {
            for (int i = 0; i < registry.services.size(); i++) {
                Object binder = ((ServiceHandler) registry.services.valueAt(i)).getBinder();
                if (binder instanceof StreamCallback) {
                    return (StreamCallback) binder;
                }
            }
        }
        return null;
    }

    /**
     * Logs the user out: the session closes on purpose, the stored token and login are forgotten
     * so the next start asks for a login, and the requests of the services that need one fail.
     */
    @Override
    public final void release() throws RemoteException {
        ClientConnection connection = service.clientConnection;
        if (connection != null) {
            // The connection is closed before the stored login is cleared.
            connection.disconnect();
        }
        BaseApplication application = (BaseApplication) service.getApplication();
        // The token lives in the app settings; clearing it here, and the credentials and auth
        // strategy below, leaves nothing for an automatic login.
        application.getAppSettings().authToken = null;
        IConnectionConfiguration configuration = IConnectionConfiguration.getInstance(application);
        configuration.setCredentials(null, null);
        configuration.setAuthStrategy(null);
        ServiceRegistry registry = service.serviceRegistry;
        if (registry != null) {
            synchronized (registry.services) {
                for (int i = 0; i < registry.services.size(); i++) {
                    ServiceHandler handler = (ServiceHandler) registry.services.valueAt(i);
                    // Only services that need a login have their waiting requests failed; the
                    // others keep theirs.
                    if (handler.loginRequired) {
                        handler.failPendingRequests("logged out");
                    }
                }
            }
        }
    }

    @Override
    public final void ensureStarted() {
        // Starting the service explicitly keeps it running beyond the caller's binding.
        service.startService(AppService.createServiceIntent(service));
    }

    @Override
    public final void onPendingDialogClosed() {
        NotificationController notifications = service.notificationHelper;
        if (notifications != null) {
            // The shown dialog is done with; the check takes the next one only when none is current.
            notifications.dialogHolder.current = null;
            notifications.scheduleDialogCheck(true);
        }
    }

    /** The user asked for it, so a dropped session is opened again with a fresh reconnect period. */
    @Override
    public final void reconnect() {
        ClientConnection connection = service.clientConnection;
        if (connection != null) {
            connection.reconnect(false);
        }
    }

    /** Like a closed pending dialog: the next queued dialog may show now. */
    @Override
    public final void onTournamentResultDialogClosed() {
        onPendingDialogClosed();
    }

    /**
     * A screen asks for a dialog of the named fragment class, shown now or, with the app in the
     * background, as a notification.
     */
    @Override
    public final void reportEvent(String name, Bundle extras, CharSequence title, CharSequence text, int number, long value) {
        NotificationController notifications = service.notificationHelper;
        if (notifications == null) {
            // Nothing is shown when the app service has no notification controller.
            return;
        }
        try {
            // The dialog class is resolved by name here, so the caller passes a class name rather
            // than a class; an unknown name is logged and nothing is shown.
            notifications.showDialog(Class.forName(name), extras, title, text, number, value);
        } catch (ClassNotFoundException e) {
            Log.e("AppService", "no dialog class " + name, e);
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The descriptor query is answered before the range check and without checking the
        // interface token.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Codes outside 1 to 27 go to Binder's default handling.
        if (code < FIRST_CALL_TRANSACTION || code > 27) {
            return super.onTransact(code, data, reply, flags);
        }
        // Every call code must carry the descriptor first; enforceInterface throws a
        // SecurityException when the token differs.
        data.enforceInterface(DESCRIPTOR);
        IInterface result;
        // Getter codes set result and fall out of the switch, while void calls write their reply
        // and return inside it. Codes 3, 4, 22 and 23 have no case and reach Binder's default.
        switch (code) {
            case 1: result = getClientConnection(); break;
            case 2: result = getUserProfileService(); break;
            case 5: result = getMessagingService(); break;
            case 6: result = getGameService(); break;
            case 7: result = getTournamentService(); break;
            case 8: result = getImageService(); break;
            case 9: result = getPlayerStatisticsService(); break;
            case 10: result = getPaymentService(); break;
            case 11: result = getMoneyService(); break;
            case 12: result = getInfocenterManager(); break;
            case 13: result = getFriendsService(); break;
            case 14: result = getAdsService(); break;
            case 15: result = getRegistrationService(); break;
            case 16: result = getApplicationUpdateService(); break;
            case 17: result = getActionService(); break;
            case 18: result = getUserCareerService(); break;
            case 19: result = getMiniGameService(); break;
            // release runs before the reply is written, so the caller's call returns only after
            // the logout steps are done.
            case 20: release(); reply.writeNoException(); return true;
            case 21: {
                // Read in the order the proxy writes them: the name, then a flag int for each of
                // extras, title and text (0 means null, anything else means a value follows), then
                // the int and the long. For example, a call with no extras writes 0 for it, and no
                // Bundle is read.
                String name = data.readString();
                Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                CharSequence title = data.readInt() != 0 ? TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data) : null;
                CharSequence text = data.readInt() != 0 ? TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data) : null;
                int number = data.readInt();
                long value = data.readLong();
                reportEvent(name, extras, title, text, number, value);
                reply.writeNoException();
                return true;
            }
            case 24: ensureStarted(); reply.writeNoException(); return true;
            case 25: onPendingDialogClosed(); reply.writeNoException(); return true;
            case 26: reconnect(); reply.writeNoException(); return true;
            case 27: onTournamentResultDialogClosed(); reply.writeNoException(); return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
        // The reply holds the no-exception marker followed by the result's binder, which is null
        // when the getter found nothing.
        reply.writeNoException();
        reply.writeStrongBinder(result != null ? result.asBinder() : null);
        return true;
    }
}
