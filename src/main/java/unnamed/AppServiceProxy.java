/*
 * Client-side binder proxy that turns each call into a synchronous transaction on the binder held
 * in remote. Every getter writes the interface token, sends its own transaction code and lets
 * readException rethrow any error raised on the remote side. It then reads a strong binder and
 * turns it into a typed service: the local object itself when the binder lives in this process,
 * otherwise a new proxy wrapping the binder, and null when no binder came back. The void methods
 * send only the token, except reportEvent, which also marshals its arguments. remote must be set
 * before the first call, and each call obtains and recycles its own pair of parcels.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

/**
 * Holds no state besides the binder; every method works on parcels local to that call, so no two
 * calls share buffers.
 */
public final class AppServiceProxy implements IAppService {

   /**
    * Binder of the remote app service. It is public and null after construction, so whoever
    * creates the proxy must assign it before any method runs, or transact throws a
    * NullPointerException.
    */
   public IBinder remote;

   /**
    * Fetches the info-center service with transaction code 12. The receiving side picks the method
    * by this code, so the number must stay in step with it; a reply without a binder gives null.
    */
   @Override
   public final InfocenterManager getInfocenterManager() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      InfocenterManager infocenterManager;
      try {
         // The token comes first so the receiving side can check that the caller speaks this
         // interface before it reads anything else.
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         // Flags 0 make the call synchronous: this thread waits until the remote side has filled
         // reply.
         this.remote.transact(12, data, reply, 0);
         // readException must run before readStrongBinder: when the service threw, the reply
         // begins with an exception header, and this call rethrows it here instead of letting it
         // be read as a binder.
         reply.readException();
         // readStrongBinder gives null when the service wrote a null binder, and the branch below
         // maps that to a null result.
         IBinder binder = reply.readStrongBinder();
         InfocenterManager service;
         InfocenterManagerProxy proxy;
         if(binder == null) {
            service = null;
         } else {
            // In the service's own process, queryLocalInterface returns the real object registered
            // under this descriptor, so calls skip marshalling; across processes it returns null
            // and the proxy branch runs.
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.app.IInfocenterManager");
            if(localInterface != null && localInterface instanceof InfocenterManager) {
               service = (InfocenterManager)localInterface;
            } else {
               // The proxy only wraps the binder and works once remote is assigned on the next
               // line.
               proxy = new InfocenterManagerProxy();
               proxy.remote = binder;
               service = proxy;
            }
         }

         infocenterManager = service;
      } finally {
         // Runs even when transact or readException throws, returning both parcels to the pool;
         // the result is already held in a local, so recycling cannot affect it.
         reply.recycle();
         data.recycle();
      }

      // Returned after the finally block: the parcels are recycled by now, and the returned
      // service keeps only its binder, not a parcel.
      return infocenterManager;
   }

   /**
    * Follows the same steps as getInfocenterManager, with code 15 and the registration descriptor.
    */
   @Override
   public final RegistrationService getRegistrationService() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      RegistrationService registrationService;
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         // Codes do not follow declaration order (12, 15, 7, 9, 1, ...), so each getter's number
         // has to be checked on its own and cannot be inferred from its position.
         this.remote.transact(15, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         RegistrationService service;
         RegistrationServiceProxy proxy;
         // A null binder in the reply becomes a null result, not a proxy wrapping null.
         if(binder == null) {
            service = null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.registration.aidl.IRegistrationService");
            // The instanceof check matters: an object registered under this descriptor but of
            // another type falls through to a proxy instead of failing the cast.
            if(localInterface != null && localInterface instanceof RegistrationService) {
               service = (RegistrationService)localInterface;
            } else {
               proxy = new RegistrationServiceProxy();
               proxy.remote = binder;
               service = proxy;
            }
         }

         registrationService = service;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return registrationService;
   }

   /**
    * Tournament service over code 7; null when the remote side returns no binder, so callers must
    * handle null.
    */
   @Override
   public final TournamentService getTournamentService() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      TournamentService tournamentService;
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(7, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         TournamentService service;
         TournamentServiceProxy proxy;
         if(binder == null) {
            service = null;
         } else {
            // The descriptor must equal the one the tournament service registers under, or a
            // same-process call gets a proxy instead of the object itself.
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.ITournamentService");
            if(localInterface != null && localInterface instanceof TournamentService) {
               service = (TournamentService)localInterface;
            } else {
               proxy = new TournamentServiceProxy();
               proxy.remote = binder;
               service = proxy;
            }
         }

         tournamentService = service;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return tournamentService;
   }

   /**
    * Player statistics service over code 9, unwrapped the same way.
    */
   @Override
   public final PlayerStatisticsService getPlayerStatisticsService() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      PlayerStatisticsService playerStatisticsService;
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(9, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         PlayerStatisticsService service;
         PlayerStatisticsServiceProxy proxy;
         if(binder == null) {
            service = null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.statistics.aidl.IPlayerStatisticsService");
            if(localInterface != null && localInterface instanceof PlayerStatisticsService) {
               service = (PlayerStatisticsService)localInterface;
            } else {
               proxy = new PlayerStatisticsServiceProxy();
               proxy.remote = binder;
               service = proxy;
            }
         }

         playerStatisticsService = service;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return playerStatisticsService;
   }

   /**
    * Code 1 returns the client connection. The descriptor string differs from the
    * IConnectionService type name, and both the cast and the new ClientConnectionProxy must
    * satisfy IConnectionService.
    */
   @Override
   public final IConnectionService getClientConnection() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      IConnectionService iConnectionService;
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(1, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         IConnectionService service;
         ClientConnectionProxy proxy;
         if(binder == null) {
            service = null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.clientconnection.IClientConnection");
            if(localInterface != null && localInterface instanceof IConnectionService) {
               service = (IConnectionService)localInterface;
            } else {
               proxy = new ClientConnectionProxy();
               proxy.remote = binder;
               service = proxy;
            }
         }

         iConnectionService = service;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return iConnectionService;
   }

   /**
    * User profile service over code 2.
    */
   @Override
   public final UserProfileService getUserProfileService() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      UserProfileService userProfileService;
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(2, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         UserProfileService service;
         UserProfileServiceProxy proxy;
         if(binder == null) {
            service = null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            if(localInterface != null && localInterface instanceof UserProfileService) {
               service = (UserProfileService)localInterface;
            } else {
               proxy = new UserProfileServiceProxy();
               proxy.remote = binder;
               service = proxy;
            }
         }

         userProfileService = service;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return userProfileService;
   }

   /**
    * Code 3 has no transaction: the login service is no binder, so an app service in another
    * process cannot hand it over (AppService runs only in the app's main process).
    */
   @Override
   public final AuthManager getAccountService() {
      return null;
   }

   /**
    * Image service over code 8.
    */
   @Override
   public final IImageService getImageService() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      IImageService iImageService;
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(8, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         IImageService service;
         ImageServiceProxy proxy;
         if(binder == null) {
            service = null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.imageservice.aidl.IImageService");
            if(localInterface != null && localInterface instanceof IImageService) {
               service = (IImageService)localInterface;
            } else {
               proxy = new ImageServiceProxy();
               proxy.remote = binder;
               service = proxy;
            }
         }

         iImageService = service;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return iImageService;
   }

   /**
    * Application update service over code 16.
    */
   @Override
   public final IApplicationUpdateService getApplicationUpdateService() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      IApplicationUpdateService iApplicationUpdateService;
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(16, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         IApplicationUpdateService service;
         ApplicationUpdateServiceProxy proxy;
         if(binder == null) {
            service = null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.applicationupdate.aidl.IApplicationUpdateService");
            if(localInterface != null && localInterface instanceof IApplicationUpdateService) {
               service = (IApplicationUpdateService)localInterface;
            } else {
               proxy = new ApplicationUpdateServiceProxy();
               proxy.remote = binder;
               service = proxy;
            }
         }

         iApplicationUpdateService = service;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return iApplicationUpdateService;
   }

   /**
    * Payment service over code 10.
    */
   @Override
   public final PaymentService getPaymentService() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      PaymentService paymentService;
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(10, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         PaymentService service;
         PaymentServiceProxy proxy;
         if(binder == null) {
            service = null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.payment.aidl.IPaymentService");
            if(localInterface != null && localInterface instanceof PaymentService) {
               service = (PaymentService)localInterface;
            } else {
               proxy = new PaymentServiceProxy();
               proxy.remote = binder;
               service = proxy;
            }
         }

         paymentService = service;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return paymentService;
   }

   /**
    * Sends code 24 with no arguments and reads no result. Because the call is synchronous, it
    * returns only after the remote side has handled it.
    */
   @Override
   public final void ensureStarted() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(24, data, reply, 0);
         // With no value to read, readException is the only check of the reply; without it, a
         // remote failure would pass unnoticed.
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }

   /**
    * Money service over code 11.
    */
   @Override
   public final MoneyService getMoneyService() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      MoneyService moneyService;
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(11, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         MoneyService service;
         MoneyServiceProxy proxy;
         if(binder == null) {
            service = null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.money.aidl.IMoneyService");
            if(localInterface != null && localInterface instanceof MoneyService) {
               service = (MoneyService)localInterface;
            } else {
               proxy = new MoneyServiceProxy();
               proxy.remote = binder;
               service = proxy;
            }
         }

         moneyService = service;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return moneyService;
   }

   /**
    * Returns the wrapped binder, so passing this proxy into another binder call hands over the
    * remote object itself rather than a new one; null until remote is set.
    */
   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   /**
    * User career service over code 18, typed as CareerService.
    */
   @Override
   public final CareerService getUserCareerService() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      CareerService careerService;
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(18, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         CareerService service;
         UserCareerServiceProxy proxy;
         if(binder == null) {
            service = null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.usercareer.aidl.IUserCareerService");
            if(localInterface != null && localInterface instanceof CareerService) {
               service = (CareerService)localInterface;
            } else {
               proxy = new UserCareerServiceProxy();
               proxy.remote = binder;
               service = proxy;
            }
         }

         careerService = service;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return careerService;
   }

   /**
    * Code 5 returns the messaging binder, exposed as FriendshipService.
    */
   @Override
   public final FriendshipService getMessagingService() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      FriendshipService friendshipService;
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(5, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         FriendshipService service;
         MessagingServiceProxy proxy;
         if(binder == null) {
            service = null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.messaging.aidl.IMessagingService");
            if(localInterface != null && localInterface instanceof FriendshipService) {
               service = (FriendshipService)localInterface;
            } else {
               proxy = new MessagingServiceProxy();
               proxy.remote = binder;
               service = proxy;
            }
         }

         friendshipService = service;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return friendshipService;
   }

   /**
    * Action service over code 17.
    */
   @Override
   public final ActionService getActionService() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      ActionService actionService;
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(17, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         ActionService service;
         ActionServiceProxy proxy;
         if(binder == null) {
            service = null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.action.aidl.IActionService");
            if(localInterface != null && localInterface instanceof ActionService) {
               service = (ActionService)localInterface;
            } else {
               proxy = new ActionServiceProxy();
               proxy.remote = binder;
               service = proxy;
            }
         }

         actionService = service;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return actionService;
   }

   /**
    * Ads service over code 14.
    */
   @Override
   public final IAdsService getAdsService() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      IAdsService adsService;
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(14, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         IAdsService service;
         AdsServiceProxy proxy;
         if(binder == null) {
            service = null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.ads.aidl.IAdsService");
            if(localInterface != null && localInterface instanceof IAdsService) {
               service = (IAdsService)localInterface;
            } else {
               proxy = new AdsServiceProxy();
               proxy.remote = binder;
               service = proxy;
            }
         }

         adsService = service;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return adsService;
   }

   /**
    * Game service over code 6, exposed as GameModule.
    */
   @Override
   public final GameModule getGameService() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      GameModule gameModule;
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(6, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         GameModule service;
         GameServiceProxy proxy;
         if(binder == null) {
            service = null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.aidl.IGameService");
            if(localInterface != null && localInterface instanceof GameModule) {
               service = (GameModule)localInterface;
            } else {
               proxy = new GameServiceProxy();
               // GameServiceProxy keeps its binder in a field named binder, not remote.
               proxy.binder = binder;
               service = proxy;
            }
         }

         gameModule = service;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return gameModule;
   }

   /**
    * Friends service over code 13.
    */
   @Override
   public final FriendsService getFriendsService() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      FriendsService friendsService;
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(13, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         FriendsService service;
         FriendsServiceProxy proxy;
         if(binder == null) {
            service = null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.friends.aidl.IFriendsService");
            if(localInterface != null && localInterface instanceof FriendsService) {
               service = (FriendsService)localInterface;
            } else {
               proxy = new FriendsServiceProxy();
               proxy.remote = binder;
               service = proxy;
            }
         }

         friendsService = service;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return friendsService;
   }

   /**
    * Sends code 20 with no payload; like the other void calls, it waits for the remote side and
    * rethrows its errors.
    */
   @Override
   public final void release() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(20, data, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }

   /**
    * Code 26, with no arguments and no result.
    */
   @Override
   public final void reconnect() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(26, data, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }

   /**
    * Code 25, with no arguments and no result.
    */
   @Override
   public final void onPendingDialogClosed() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(25, data, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }

   /**
    * Sends code 21 with all six arguments. The order of writes is the wire format: the receiving
    * side must read name, the extras flag and bundle, the title flag and text, the text flag and
    * text, then number and value, in exactly this order.
    */
   @Override
   public final void reportEvent(String name, Bundle extras, CharSequence title, CharSequence text, int number, long value)
         throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         data.writeString(name);
         // Each nullable object is preceded by an int flag, 0 for null and 1 for present, so the
         // reader knows whether a payload follows. With extras null and title "Hi", the parcel
         // holds name, then 0, then 1 followed by "Hi".
         if(extras == null) {
            data.writeInt(0);
         } else {
            data.writeInt(1);
            extras.writeToParcel(data, 0);
         }

         if(title == null) {
            data.writeInt(0);
         } else {
            data.writeInt(1);
            // TextUtils.writeToParcel keeps the parcelable spans of styled text, which writeString
            // would drop.
            TextUtils.writeToParcel(title, data, 0);
         }

         if(text == null) {
            data.writeInt(0);
         } else {
            data.writeInt(1);
            TextUtils.writeToParcel(text, data, 0);
         }

         // number is a primitive and is always written, so it carries no flag.
         data.writeInt(number);
         // the long argument is written last
         data.writeLong(value);
         // Transact runs only after every argument is written; the reply carries no value, only a
         // possible exception.
         this.remote.transact(21, data, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }

   /**
    * Code 19 returns the mini-game binder, typed as StreamCallback.
    */
   @Override
   public final StreamCallback getMiniGameService() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      StreamCallback streamCallback;
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(19, data, reply, 0);
         reply.readException();
         IBinder binder = reply.readStrongBinder();
         StreamCallback service;
         MiniGameServiceProxy proxy;
         if(binder == null) {
            service = null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.renlano.client.android.services.minigame.aidl.IMiniGameService");
            if(localInterface != null && localInterface instanceof StreamCallback) {
               service = (StreamCallback)localInterface;
            } else {
               proxy = new MiniGameServiceProxy();
               // Like GameServiceProxy, this proxy stores the binder in a field named binder.
               proxy.binder = binder;
               service = proxy;
            }
         }

         streamCallback = service;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return streamCallback;
   }

   /**
    * Code 27, with no arguments and no result.
    */
   @Override
   public final void onTournamentResultDialogClosed() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.renlano.client.android.services.aidl.IAppService");
         this.remote.transact(27, data, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }
}
