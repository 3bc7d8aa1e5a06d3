package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the app service: screens reach every service of the app through it. Each
 * getter returns that service's own binder interface, or null when the app service has none.
 * The numbers are the transaction codes the proxy and the stub agree on.
 */
public interface IAppService extends IInterface {

    /** 1 */
    IConnectionService getClientConnection() throws RemoteException;

    /** 2 */
    UserProfileService getUserProfileService() throws RemoteException;

    /**
     * 3: the login service. It has no binder of its own (AuthManager.createBinder), so it is
     * reached only in the app service's process, which is the app's main one; else null.
     */
    AuthManager getAccountService() throws RemoteException;

    /** 5: the roster, chats and friendship of the user. */
    FriendshipService getMessagingService() throws RemoteException;

    /** 6 */
    GameModule getGameService() throws RemoteException;

    /** 7 */
    TournamentService getTournamentService() throws RemoteException;

    /** 8 */
    IImageService getImageService() throws RemoteException;

    /** 9 */
    PlayerStatisticsService getPlayerStatisticsService() throws RemoteException;

    /** 10 */
    PaymentService getPaymentService() throws RemoteException;

    /** 11 */
    MoneyService getMoneyService() throws RemoteException;

    /** 12 */
    InfocenterManager getInfocenterManager() throws RemoteException;

    /** 13 */
    FriendsService getFriendsService() throws RemoteException;

    /** 14 */
    IAdsService getAdsService() throws RemoteException;

    /** 15 */
    RegistrationService getRegistrationService() throws RemoteException;

    /** 16 */
    IApplicationUpdateService getApplicationUpdateService() throws RemoteException;

    /** 17 */
    ActionService getActionService() throws RemoteException;

    /** 18 */
    CareerService getUserCareerService() throws RemoteException;

    /** 19 */
    StreamCallback getMiniGameService() throws RemoteException;

    /** 20: logs the user out: the session ends, the stored login is forgotten (logout, switching account). */
    void release() throws RemoteException;

    /**
     * 21: asks the service to show a notification dialog of the named screen class, with its
     * arguments, title and text; number is the notification's flags.
     */
    void reportEvent(String name, Bundle extras, CharSequence title, CharSequence text, int number, long value)
            throws RemoteException;

    /** 24: keeps the service running on its own, even when no screen stays bound. */
    void ensureStarted() throws RemoteException;

    /** 25: a pending dialog was closed; the service looks for the next one to show. */
    void onPendingDialogClosed() throws RemoteException;

    /** 26: the user asks to reconnect a session that dropped. */
    void reconnect() throws RemoteException;

    /** 27: the tournament result dialog was closed; the service looks for the next dialog to show. */
    void onTournamentResultDialogClosed() throws RemoteException;
}
