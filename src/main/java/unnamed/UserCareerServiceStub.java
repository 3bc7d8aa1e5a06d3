/*
 * Serves the player-career service over Binder. onTransact reads each call's arguments from the
 * parcel in a fixed order and calls the matching method here; the user top request is instead
 * built inline. For lookups, it writes the result after writeNoException. Listener calls turn the
 * incoming binder into a local object or a proxy, then register it with the presenter's data or
 * list manager or with the career loader. Most lookups build a CareerRequest with one sub-request
 * set, run it through the manager's executeRequest and return null when that yields nothing or
 * throws AuthException. getUserCareer turns the loader's callback flow into a blocking call that
 * waits at most 15 seconds.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.ICareerLevelBonusesTableResponse;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonAwardPickupResponse;
import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonTopResponse;
import com.renlano.client.android.services.usercareer.ICareerTournamentUserTopResponse;
import com.renlano.client.android.services.usercareer.ILeagueTypesResponse;
import com.renlano.client.android.services.usercareer.IUserCareerResponse;
import com.renlano.client.android.services.usercareer.IUserLeagueAwardPickupResponse;
import com.renlano.client.android.services.usercareer.IUserLeagueResponse;

/**
 * AIDL-заглушка сервиса карьеры игрока
 *
 */
public final class UserCareerServiceStub extends Binder implements CareerService {

    public static final int DEFAULT_VALUE = 0;

	/**
	 * Supplies the loader, the presenter and executeRequest that the methods below use.
	 */
	public final UserCareerManager service;

    public UserCareerServiceStub(UserCareerManager service) {
        this.service = service;
        // Registering this object under DESCRIPTOR lets queryLocalInterface in the same process
        // hand back the stub itself instead of a proxy.
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
	public IBinder asBinder() {
        return this;
    }

    /**
     * Interface token that each incoming call in the user code range must carry first.
     * INTERFACE_TRANSACTION also answers with this string.
     */
    protected static final String DESCRIPTOR = "com.renlano.client.android.services.usercareer.aidl.IUserCareerService";

    @Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // enforceInterface compares the token the caller wrote with DESCRIPTOR and throws
        // SecurityException on a mismatch, so no method runs for a caller of another interface.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
        }

        // INTERFACE_TRANSACTION lies outside the user code range, so it is answered without a
        // token check.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }

        switch (code) {
		// A null binder yields a null listener. A binder whose local interface is a
		// CareerTournamentDataListener is used directly, and any other binder is wrapped in a new
		// proxy that calls through it.
		case TRANSACTION_addCareerListener: {
            CareerTournamentDataListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.usercareer.aidl.CareerTournamentDataListener");
                if (iin != null && iin instanceof CareerTournamentDataListener) {
                    listener = (CareerTournamentDataListener) iin;
                } else {
                    CareerTournamentDataListenerProxy proxy = new CareerTournamentDataListenerProxy();
                    listener = proxy;
                    proxy.remote = binder;
                }
            }
            this.addCareerListener(listener);
            reply.writeNoException();
            return true;
        }
        // The binder is unwrapped the same way as in the add case before removal.
        case TRANSACTION_removeCareerListener: {
            CareerTournamentDataListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.usercareer.aidl.CareerTournamentDataListener");
                if (iin != null && iin instanceof CareerTournamentDataListener) {
                    listener = (CareerTournamentDataListener) iin;
                } else {
                    CareerTournamentDataListenerProxy proxy = new CareerTournamentDataListenerProxy();
                    listener = proxy;
                    proxy.remote = binder;
                }
            }
            this.removeCareerListener(listener);
            reply.writeNoException();
            return true;
        }
        // The local interface is looked up under the UserCareerInfoHandler token. The binder is
        // read before the refresh int, the order the caller writes them, and any nonzero int means
        // true.
        case TRANSACTION_setTournamentListener: {
            UserCareerCallback listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.usercareer.aidl.UserCareerInfoHandler");
                if (iin != null && iin instanceof UserCareerCallback) {
                    listener = (UserCareerCallback) iin;
                } else {
                    UserCareerInfoHandlerProxy proxy = new UserCareerInfoHandlerProxy();
                    listener = proxy;
                    proxy.remote = binder;
                }
            }
            boolean refresh = data.readInt() != 0;
            this.setTournamentListener(listener, refresh);
            reply.writeNoException();
            return true;
        }
        // Same unwrapping as setTournamentListener, but there is no refresh flag to read.
        case TRANSACTION_addTournamentListener: {
            UserCareerCallback listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.usercareer.aidl.UserCareerInfoHandler");
                if (iin != null && iin instanceof UserCareerCallback) {
                    listener = (UserCareerCallback) iin;
                } else {
                    UserCareerInfoHandlerProxy proxy = new UserCareerInfoHandlerProxy();
                    listener = proxy;
                    proxy.remote = binder;
                }
            }
            this.addTournamentListener(listener);
            reply.writeNoException();
            return true;
        }
        // The wire order is userId, levelPackId, refresh. This call can hold the binder thread for
        // up to 15 seconds while getUserCareer waits.
        case TRANSACTION_getUserCareer: {
            long userId = data.readLong();
            int levelPackId = data.readInt();
            boolean refresh = data.readInt() != 0;
            IUserCareerResponse res = this.getUserCareer(levelPackId, userId, refresh);
            reply.writeNoException();
            // The result follows writeNoException, the order in which a caller reads the reply. A
            // null result is passed to writeMessage too.
            FileChecks.writeMessage(reply, res);
            return true;
        }
        case TRANSACTION_getUserTop: {
            // The wire order is start, key, limit. This lookup is served inline instead of through
            // a method of this class.
            int start = data.readInt();
            String tournamentKey = data.readString();
            int limit = data.readInt();

            ICareerTournamentUserTopResponse res = null;
            try {
				UserTopParams params = new UserTopParams(4);
				// A start of 0 or less is not sent. Limit and tournamentKey are always marked
				// present, the key even when readString returned null.
				if (start > 0) {
					params.hasStart = true;
					params.start = start;
				}
				params.hasLimit = true;
				params.limit = limit;
				params.hasTournamentKey = true;
				params.tournamentKey = tournamentKey;
				CareerRequest request = new CareerRequest();
				request.hasUserTop = true;
				request.userTop = params;
				UserTopResponseData response = (UserTopResponseData) service.executeRequest(request, UserTopResponseData.class);
				if (response != null) {
					res = new ICareerTournamentUserTopResponse(response);
				}
			} catch (AuthException e) {
			}
            // An AuthException leaves res null. The reply still reports no exception and passes
            // that null to writeMessage.
            reply.writeNoException();
            FileChecks.writeMessage(reply, res);
            return true;
        }
        case TRANSACTION_getSeasonTop: {
            int seasonId = data.readInt();
            String tournamentKey = data.readString();
            int limit = data.readInt();
            // The wire order is seasonId, key, limit, flag, while getSeasonTop takes limit before
            // the key.
            boolean topBeforeCurrent = data.readInt() != 0;
            ICareerTournamentUserSeasonTopResponse res = this.getSeasonTop(seasonId, limit, tournamentKey, topBeforeCurrent);
            reply.writeNoException();
            FileChecks.writeMessage(reply, res);
            return true;
        }
        case TRANSACTION_getTournamentData: {
            String tournamentKey = data.readString();
            ICareerTournamentData res = this.getTournamentData(tournamentKey);
            reply.writeNoException();
            FileChecks.writeMessage(reply, res);
            return true;
        }
        case TRANSACTION_getTournamentDataByKey: {
            String tournamentKey = data.readString();
            ICareerTournamentData res = this.getTournamentDataByKey(tournamentKey);
            reply.writeNoException();
            FileChecks.writeMessage(reply, res);
            return true;
        }
        // League list listeners are unwrapped as above but checked against
        // CareerTournamentsListListener.
        case TRANSACTION_addLeagueListener: {
            CareerTournamentsListListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.usercareer.aidl.CareerTournamentsListListener");
                if (iin != null && iin instanceof CareerTournamentsListListener) {
                    listener = (CareerTournamentsListListener) iin;
                } else {
                    CareerTournamentsListListenerProxy proxy = new CareerTournamentsListListenerProxy();
                    listener = proxy;
                    proxy.remote = binder;
                }
            }
            this.addLeagueListener(listener);
            reply.writeNoException();
            return true;
        }
        case TRANSACTION_removeLeagueListener: {
            CareerTournamentsListListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.usercareer.aidl.CareerTournamentsListListener");
                if (iin != null && iin instanceof CareerTournamentsListListener) {
                    listener = (CareerTournamentsListListener) iin;
                } else {
                    CareerTournamentsListListenerProxy proxy = new CareerTournamentsListListenerProxy();
                    listener = proxy;
                    proxy.remote = binder;
                }
            }
            this.removeLeagueListener(listener);
            reply.writeNoException();
            return true;
        }
        case TRANSACTION_getUserLeague: {
            int leagueTypeId = data.readInt();
            // The wire order is leagueTypeId, then the refresh int.
            boolean refresh = data.readInt() != 0;
            IUserLeagueResponse res = this.getUserLeague(leagueTypeId, refresh);
            reply.writeNoException();
            FileChecks.writeMessage(reply, res);
            return true;
        }
        case TRANSACTION_getLeagueTypes: {
            int leagueId = data.readInt();
            ILeagueTypesResponse res = this.getLeagueTypes(leagueId);
            reply.writeNoException();
            FileChecks.writeMessage(reply, res);
            return true;
        }
        // Reads no arguments from the parcel.
        case TRANSACTION_getLevelBonusesTable: {
            ICareerLevelBonusesTableResponse res = this.getLevelBonusesTable();
            reply.writeNoException();
            FileChecks.writeMessage(reply, res);
            return true;
        }
        case TRANSACTION_getLeagueAwardPickup: {
            int leagueTypeId = data.readInt();
            IUserLeagueAwardPickupResponse res = this.getLeagueAwardPickup(leagueTypeId);
            reply.writeNoException();
            FileChecks.writeMessage(reply, res);
            return true;
        }
        case TRANSACTION_getSeasonAwardPickup: {
            String tournamentKey = data.readString();
            ICareerTournamentUserSeasonAwardPickupResponse res = this.getSeasonAwardPickup(tournamentKey);
            reply.writeNoException();
            FileChecks.writeMessage(reply, res);
            return true;
        }
        }
        // Codes not handled above go to Binder's default handling, which answers the standard
        // system codes and returns false for the rest.
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public IUserCareerResponse getUserCareer(int levelPackId, long userId, boolean refresh) {
    	// These one-element arrays are handed to SyncUserCareerHandler so it can store a result
    	// and a done flag visible here. response also serves as the monitor for wait.
    	final boolean[] completed = new boolean[] {false};
    	final IUserCareerResponse[] response = new IUserCareerResponse[] {null};
    	final UserCareerCallback handler;
        // The lock is held from before the handler is registered until wait releases it. A handler
        // that notifies on response from another thread can therefore only get in once this thread
        // is waiting.
        synchronized (response) {
			handler = new SyncUserCareerHandler(response, completed, userId);
	    	setTournamentListener(handler, refresh);
	        // If completed was already set during setTournamentListener, for example by a cached
	        // response delivered at once, the wait is skipped.
	        if (!completed[0]) {
	        	// Ждём ответа не дольше 15 секунд
	        	try {
					// wait returns on notify or after 15000 ms. An interrupt is swallowed, and
					// whatever response holds at that point is returned.
					response.wait(15000);
				} catch (InterruptedException e) {
				}
	            // Runs only on the waiting path, whether the wait ended by an answer or by the
	            // timeout.
	            addTournamentListener(handler);
	        }
		}
        // Stays null after a timeout unless the handler stored a response.
        return response[0];
    }

    @Override
    public void setTournamentListener(UserCareerCallback handler, boolean refresh) {
        // The loader's response cache is keyed by the handler's user id, so all handlers for one
        // user share an entry.
        UserCareerLoader loader = service.loader;
        try {
            long userId = handler.getUserId();
            // refresh removes the cached entry first, so the lookup below misses and a load
            // starts.
            if (refresh) {
                loader.responseCache.remove(userId);
            }
            // A cache hit answers the handler at once on this thread. A miss hands it to
            // loadCareer and returns without answering.
            IUserCareerResponse response = (IUserCareerResponse) loader.responseCache.get(userId);
            if (response == null) {
                UserCareerKey request;
                // loadKey is a single shared key object reused for lookups. It is locked while its
                // userId is set and searched, so two threads cannot mix up each other's ids.
                synchronized (loader.loadKey) {
                    UserCareerKey key = loader.loadKey;
                    key.userId = userId;
                    request = (UserCareerKey) loader.findRequest(key);
                }
                // With no match, a fresh key is built, because loadKey itself must stay shared and
                // cannot be handed to loadCareer.
                if (request == null) {
                    request = new UserCareerKey();
                    request.userId = userId;
                }
                loader.loadCareer(request, handler);
                return;
            }
            // A RemoteException thrown anywhere in the try, such as from a remote handler's
            // getUserId or onResponse, is dropped.
            handler.onResponse(response);
        } catch (RemoteException e) {
        }
    }

    @Override
    public void addTournamentListener(UserCareerCallback handler) {
        // A null request takes the handler off every request in flight, so it hears of none.
        service.loader.addLoadHandler(null, handler);
    }

    @Override
    public ICareerTournamentUserSeasonTopResponse getSeasonTop(int seasonId, int limit,
            String tournamentKey, boolean topBeforeCurrent) {
        try {
			SeasonTopParams params = new SeasonTopParams();
			// A seasonId of 0 or less is not sent. Key, limit and topBeforeCurrent always are.
			if (seasonId > 0) {
				params.hasSeasonId = true;
				params.seasonId = seasonId;
			}
			params.hasTournamentKey = true;
			params.tournamentKey = tournamentKey;
			params.hasLimit = true;
			params.limit = limit;
			params.hasTopBeforeCurrent = true;
			params.topBeforeCurrent = topBeforeCurrent;
			CareerRequest request = new CareerRequest();
			request.hasSeasonTop = true;
			request.seasonTop = params;
			SeasonTopResponseData response = (SeasonTopResponseData) service.executeRequest(request, SeasonTopResponseData.class);
			if (response != null) {
				// The screens read the answer as a CareerResponse; in this process no parcel re-reads it.
				return new ICareerTournamentUserSeasonTopResponse(new CareerResponse().mergeFrom(response.toByteArray()));
			}
		} catch (AuthException | com.google.protobuf.micro.InvalidProtocolBufferMicroException e) {
		}
        // Reached when executeRequest returns null or throws AuthException, or when re-reading its
        // bytes fails.
        return null;
    }

    @Override
    public ICareerTournamentData getTournamentData(String tournamentKey) {
        return service.presenter.findTournamentData(tournamentKey);
    }

    @Override
    public ICareerTournamentData getTournamentDataByKey(String tournamentKey) {
        return service.presenter.findTournamentDataByKey(tournamentKey);
    }

    /**
     * Synchronized on the stub itself, so two getUserLeague calls never run at once. The other
     * lookups here are not declared synchronized.
     */
    @Override
    public synchronized IUserLeagueResponse getUserLeague(int leagueTypeId, boolean refresh) {
        try {
			UserLeagueParams params = new UserLeagueParams();
			// A leagueTypeId of 0 or less is not sent. The refresh argument travels as the enabled
			// field.
			if (leagueTypeId > 0) {
				params.hasNumber = true;
				params.number = leagueTypeId;
			}
			params.hasEnabled = true;
			params.enabled = refresh;
			CareerRequest request = new CareerRequest();
			request.hasUserLeague = true;
			request.userLeague = params;
			CompositeMessage response = (CompositeMessage) service.executeRequest(request, CompositeMessage.class);
			if (response != null) {
				return new IUserLeagueResponse(response);
			}
		} catch (AuthException e) {
		}
		return null;
    }

    @Override
    public ILeagueTypesResponse getLeagueTypes(int leagueId) {
        try {
			Int32Message message = new Int32Message(19);
			// A leagueId of 0 or less leaves the value unset.
			if (leagueId > 0) {
				message.hasValue = true;
				message.value = leagueId;
			}
			CareerRequest request = new CareerRequest();
			request.hasLeagueTypes = true;
			request.leagueTypes = message;
			LeagueTypesData response = (LeagueTypesData) service.executeRequest(request, LeagueTypesData.class);
			if (response != null) {
				return new ILeagueTypesResponse(response);
			}
		} catch (AuthException e) {
		}
		return null;
    }

    @Override
    public ICareerLevelBonusesTableResponse getLevelBonusesTable() {
        try {
			CachedMessage message = new CachedMessage(24);
			CareerRequest request = new CareerRequest();
			request.hasLevelBonuses = true;
			request.levelBonuses = message;
			LevelBonusesResponseData response = (LevelBonusesResponseData) service.executeRequest(request, LevelBonusesResponseData.class);
			// A response whose header is not OK is treated the same as no response and returns
			// null.
			if (response != null && UserCareerManager.isOk(response.payload)) {
				return new ICareerLevelBonusesTableResponse(response);
			}
		} catch (AuthException e) {
		}
		return null;
    }

    @Override
    public IUserLeagueAwardPickupResponse getLeagueAwardPickup(int leagueId) {
        try {
			Int32Message message = new Int32Message(20);
			// As in getLeagueTypes, only a positive id is sent.
			if (leagueId > 0) {
				message.hasValue = true;
				message.value = leagueId;
			}
			CareerRequest request = new CareerRequest();
			request.hasLeagueAward = true;
			request.leagueAward = message;
			EnvelopeMessage response = (EnvelopeMessage) service.executeRequest(request, EnvelopeMessage.class);
			if (response != null) {
				return new IUserLeagueAwardPickupResponse(response);
			}
		} catch (AuthException e) {
		}
		return null;
    }

    @Override
    public ICareerTournamentUserSeasonAwardPickupResponse getSeasonAwardPickup(String tournamentKey) {
        try {
			AwardPickupParams params = new AwardPickupParams(4);
			// The key is set only when StringUtils.isEmpty reports it as not empty.
			if (!StringUtils.isEmpty(tournamentKey)) {
				params.hasKey = true;
				params.key = tournamentKey;
			}
			CareerRequest request = new CareerRequest();
			request.hasAwardPickup = true;
			request.awardPickup = params;
			AccountMessage response = (AccountMessage) service.executeRequest(request, AccountMessage.class);
			if (response != null) {
				return new ICareerTournamentUserSeasonAwardPickupResponse(response);
			}
		} catch (AuthException e) {
		}
		return null;
    }

    @Override
    public void addCareerListener(CareerTournamentDataListener listener) {
        // Data listeners are kept by the presenter's dataManager, and league list listeners
        // further down by its listManager.
        service.presenter.dataManager.addListener(listener);
    }

    @Override
    public void removeCareerListener(CareerTournamentDataListener listener) {
        service.presenter.dataManager.removeListener(listener);
    }

    @Override
    public void addLeagueListener(CareerTournamentsListListener listener) {
        service.presenter.listManager.addListener(listener);
    }

    @Override
    public void removeLeagueListener(CareerTournamentsListListener listener) {
        service.presenter.listManager.removeListener(listener);
    }

    /**
     * Each code is FIRST_CALL_TRANSACTION plus a fixed offset that callers must use too, so
     * renumbering breaks existing callers. All sixteen fall in the range that onTransact checks
     * with enforceInterface.
     */
    static final int TRANSACTION_addLeagueListener = FIRST_CALL_TRANSACTION + 0;
    static final int TRANSACTION_removeLeagueListener = FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_addCareerListener = FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_removeCareerListener = FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_getUserCareer = FIRST_CALL_TRANSACTION + 4;
    static final int TRANSACTION_setTournamentListener = FIRST_CALL_TRANSACTION + 5;
    static final int TRANSACTION_addTournamentListener = FIRST_CALL_TRANSACTION + 6;
    static final int TRANSACTION_getUserTop = FIRST_CALL_TRANSACTION + 7;
    static final int TRANSACTION_getSeasonTop = FIRST_CALL_TRANSACTION + 8;
    static final int TRANSACTION_getTournamentData = FIRST_CALL_TRANSACTION + 9;
    static final int TRANSACTION_getTournamentDataByKey = FIRST_CALL_TRANSACTION + 10;
    static final int TRANSACTION_getUserLeague = FIRST_CALL_TRANSACTION + 11;
    static final int TRANSACTION_getLeagueTypes = FIRST_CALL_TRANSACTION + 12;
    static final int TRANSACTION_getLevelBonusesTable = FIRST_CALL_TRANSACTION + 13;
    static final int TRANSACTION_getLeagueAwardPickup = FIRST_CALL_TRANSACTION + 14;
    static final int TRANSACTION_getSeasonAwardPickup = FIRST_CALL_TRANSACTION + 15;
}
