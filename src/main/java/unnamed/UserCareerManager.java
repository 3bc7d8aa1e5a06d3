/*
 * Keeps the user's career and league data in step with a remote career service. Incoming bytes are
 * parsed into one CareerRequest, and handleMessage either passes responses on to dispatchResponse
 * or reacts to events by updating AppSettings, caching a career response it builds itself, queuing
 * tasks and showing notification dialogs. reloadCareer asks for the career again, clears the
 * tournament list, fetches it again synchronously if it is still empty, and then asks for the
 * league. Both request paths use the first of the session's user ids. The presenter field must be
 * assigned before handleMessage or reloadCareer runs, because both read through it.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.CareerNewLevelReceivedDialog;
import com.renlano.client.android.app.activities.CareerNewTournamentUnlockedDialog;
import com.renlano.client.android.app.activities.LeagueCompetitionResultDialog;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.services.usercareer.IUserCareerResponse;
import com.renlano.client.android.services.usercareer.IUserLeagueResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class UserCareerManager extends BaseServiceManager implements AppDataListener {

  public static final int ZERO = 0;
  public UserCareerLoader loader;
  /**
   * Gives access to the tournament list, the response cache and the tournament data manager that
   * the methods below read and change.
   */
  public Utf8JsonWriter presenter;

  /**
   * True only when the header exists, has its value flag set, and that value is
   * TournamentResultCode.OK. A null header or an unset value counts as not OK.
   */
  public static boolean isOk(OneofMessage header) {
    return header != null && header.hasValue && (TournamentResultCode) header.value == TournamentResultCode.OK;
  }

  /**
   * Asks for the league of the session's first user id with the flag false. The call's return is
   * ignored and a RemoteException is dropped, so the caller never learns whether the request went
   * out.
   */
  public final void refreshTournaments() {
    int userId = getSession().getUserIds()[0];
    try {
      ((CareerService) getRemoteService()).getUserLeague(userId, false);
    } catch (RemoteException e) {
    }
  }

  public final void reloadCareer() {
    Utf8JsonWriter loader = this.presenter;
    int userId = getSession().getUserIds()[0];
    try {
      ((CareerService) getRemoteService()).getUserCareer(userId, getAppSettings().userId, true);
    } catch (RemoteException e) {
    }
    // The cached items and the response cache are cleared and listeners notified before anything
    // is fetched again, so for a moment observers see an empty list.
    CareerTournamentsList tournaments = loader.tournamentList;
    tournaments.items.clear();
    tournaments.notifyChanged();
    loader.service.presenter.responseCache.evictAll();
    CareerTournamentsList list = loader.tournamentList;
    Utf8JsonWriter listLoader = list.loader;
    CopyOnWriteArrayList items = list.items;
    // Runs only if nothing refilled the list after the clear above. The tournament request is sent
    // synchronously on this thread through superSendRequest, on the manager reached from the
    // list's loader.
    if (items.isEmpty()) {
      try {
        CertificateMessage request = new CertificateMessage(18);
        int gameId = listLoader.typeId;
        request.hasGameId = true;
        request.gameId = gameId;
        UserCareerManager owner = listLoader.service;
        CareerRequest message = new CareerRequest();
        message.hasTournamentsRequest = true;
        message.tournamentsRequest = request;
        TournamentListResponse response = (TournamentListResponse) owner.superSendRequest(message, TournamentListResponse.class);
        // Each returned tournament is wrapped and appended, and onTournamentsLoaded runs only on
        // an OK response. notifyChanged runs even when the response is null or not OK. Any
        // exception skips the rest of the block silently.
        if (response != null && isOk(response.resultHeader)) {
          for (CareerTournamentInfo tournament : response.tournaments) {
            ICareerTournamentData data = new ICareerTournamentData();
            data.tournament = tournament;
            items.add(data);
          }
          list.onTournamentsLoaded();
        }
        list.notifyChanged();
      } catch (Exception e) {
      }
    }
    // The league request goes out last, whether or not the tournament fetch succeeded or threw.
    refreshTournaments();
  }

  @Override
  public final boolean isLoginRequired() {
    return true;
  }

  @Override
  public final boolean handleMessage(MessageMicro micro) {
    CareerRequest message = (CareerRequest) micro;
    if (message.hasUserCareerResponse) {
      dispatchResponse(message.userCareerResponse);
      return true;
    }
    if (message.hasCareerUpdateEvent) {
      // The event carries user id, level, experience, rating and level-up bonus, in that order.
      FiveIntMessage event = message.careerUpdateEvent;
      AppSettings settings = getAppSettings();
      // Only events for the session's first user change local state. Events for any other id fall
      // through to the final return true.
      if (event.first == getSession().getUserIds()[0]) {
        Utf8JsonWriter presenter = this.presenter;
        long userId = presenter.service.getAppSettings().userId;
        // Builds a career response from the event with an OK header and caches it under the app's
        // user id, so the cache holds the event's level, rating and experience without asking the
        // server.
        UserCareerInfo response = new UserCareerInfo();
        response.hasUserId = true;
        response.userId = userId;
        int careerLevel = event.second;
        response.hasLevel = true;
        response.level = careerLevel;
        long rating = event.fourth;
        response.hasRating = true;
        response.rating = rating;
        int experience = event.third;
        response.hasExperience = true;
        response.experience = experience;
        OneofMessage header = new OneofMessage(10, false);
        TournamentResultCode ok = TournamentResultCode.OK;
        header.hasValue = true;
        header.value = ok;
        response.hasHeader = true;
        response.header = header;
        presenter.responseCache.put(userId, new IUserCareerResponse(response));
        // The level-up check reads prevCareerWins and careerWins after setCareerInfo has run. A
        // previous value of 0 skips the dialog entirely, and so does a previous value that is not
        // below the new one.
        settings.setCareerInfo(event.second, event.third, event.fourth);
        int previousLevel = settings.prevCareerWins;
        if (previousLevel != 0) {
          int newLevel = settings.careerWins;
          if (previousLevel < newLevel) {
            int bonus = event.fifth;
            AppService service = this.appService;
            Resources resources = service.getResources();
            NotificationController notifications = service.notificationHelper;
            Bundle arguments = new Bundle();
            arguments.putInt("newCareerLevel", newLevel);
            arguments.putInt("levelUpBonusValue", bonus);
            notifications.showDialog(getBaseApp().resolveClass(CareerNewLevelReceivedDialog.class), arguments, resources.getString(R.string.career_new_level_received_title), resources.getString(R.string.career_new_level_received_title), MessageParser.complementOf(17), Long.MAX_VALUE);
            // Crossing from below 7 to 7 or more also asks for the league again. For example,
            // going from 6 to 7 shows the dialog and asks, while going from 7 to 8 only shows the
            // dialog.
            if (settings.prevCareerWins < 7 && settings.careerWins >= 7) {
              refreshTournaments();
              return true;
            }
          }
        }
      }
    } else if (message.hasTournamentUpdateEvent) {
      Utf8JsonWriter loader = this.presenter;
      TournamentUpdateEvent event = message.tournamentUpdateEvent;
      ICareerTournamentData data = loader.dataManager.findTournament(event.tournamentId);
      if (data != null) {
        // The state is written while holding the lock on the tournament data object, so the write
        // cannot interleave with any other code that locks the same instance.
        synchronized (data) {
          CareerTournamentInfo tournament = data.getTournament();
          TournamentState state = (TournamentState) event.state;
          tournament.hasState = true;
          tournament.state = state;
        }
        CareerTournamentDataManager cache = loader.dataManager;
        String tournamentId = data.getTournament().tournamentId;
        // The task is queued with the tournament id read after the update. If no tournament
        // matches the event's id, nothing happens and the method still returns true.
        cache.owner.service.submitTask(new PendingTask(24, cache, tournamentId));
        return true;
      }
    } else {
      if (message.hasTournamentsResponse) {
        dispatchResponse(message.tournamentsResponse);
        return true;
      }
      if (message.hasTournamentInfoResponse) {
        dispatchResponse(message.tournamentInfoResponse);
        return true;
      }
      if (message.hasTournamentJoinResponse) {
        dispatchResponse(message.tournamentJoinResponse);
        return true;
      }
      if (message.hasTournamentResultResponse) {
        dispatchResponse(message.tournamentResultResponse);
        return true;
      }
      // Unlocked events are tested at this point, ahead of the league responses, but handled after
      // this block. Any message matching none of the league flags returns false.
      if (!message.hasTournamentUnlockedEvent) {
        if (message.hasUserLeagueResponse) {
          CompositeMessage response = message.userLeagueResponse;
          if (isOk(response.info)) {
            AppSettings settings = getAppSettings();
            // Only a positive time-left value updates settings. Zero or a negative value leaves
            // them untouched, but the response is still passed to dispatchResponse below.
            if (response.timestamp > 0L) {
              boolean leagueChanged = false;
              LeagueType currentLeague = settings.accountInfo;
              LeagueType league = response.details;
              if (currentLeague != league) {
                settings.accountInfo = league;
                leagueChanged = true;
              }
              // The place stays -1 when the user is not among the entries. If the user appears
              // more than once, the last matching entry wins.
              int place = -1;
              for (GarlandState member : response.entries) {
                if (settings.userId == member.userId) {
                  place = member.rank;
                }
              }
              if (settings.leaguePlace != place) {
                settings.leaguePlace = place;
                leagueChanged = true;
              }
              settings.leagueUpdateTime = System.currentTimeMillis();
              settings.leagueTimeLeft = response.timestamp;
              // leagueInfo is broadcast only when the league or the place changed. The update time
              // and the time left are refreshed on every positive timestamp.
              if (leagueChanged) {
                settings.dispatchUserProperty(null, "leagueInfo");
              }
              // The result dialog appears only when an extra block is present and not yet marked
              // shown. The whole response is passed to the dialog as a parcelable.
              if (response.hasExtra && !response.extra.shown) {
                AppService service = this.appService;
                Resources resources = service.getResources();
                NotificationController notifications = service.notificationHelper;
                Bundle arguments = new Bundle();
                arguments.putParcelable("userLeagueResponse", new IUserLeagueResponse(response));
                notifications.showDialog(getBaseApp().resolveClass(LeagueCompetitionResultDialog.class), arguments,
                    resources.getString(R.string.league_competition_result_dialog_notification),
                    resources.getString(R.string.league_competition_result_dialog_notification),
                    MessageParser.complementOf(20), Long.MAX_VALUE);
              }
            }
          }
          dispatchResponse(message.userLeagueResponse);
          return true;
        }
        if (message.hasLeagueInfoResponse) {
          dispatchResponse(message.leagueInfoResponse);
          return true;
        }
        if (message.hasLeagueTopResponse) {
          dispatchResponse(message.leagueTopResponse);
          return true;
        }
        if (message.hasLeagueListResponse) {
          dispatchResponse(message.leagueListResponse);
          return true;
        }
        if (message.hasLeagueRewardResponse) {
          dispatchResponse(message.leagueRewardResponse);
          return true;
        }
        if (message.hasLeagueChangedEvent) {
          // A league change is handled later by a task with mode 1. The locale handler below uses
          // mode 0.
          submitTask(new CareerManagerTask(this, 1));
          return true;
        }
        return false;
      }
      TournamentUnlockedEvent event = message.tournamentUnlockedEvent;
      // The dialog is shown only when the unlocked tournament is already known locally. Otherwise
      // the event is ignored.
      ICareerTournamentData data = this.presenter.findTournamentData(event.tournamentId);
      if (data != null) {
        AppService service = this.appService;
        Resources resources = service.getResources();
        NotificationController notifications = service.notificationHelper;
        Bundle arguments = new Bundle();
        arguments.putParcelable("ctData", data);
        notifications.showDialog(getBaseApp().resolveClass(CareerNewTournamentUnlockedDialog.class), arguments,
            resources.getString(R.string.career_new_tournament_unlocked_title),
            resources.getString(R.string.career_new_tournament_unlocked_title), MessageParser.complementOf(18), Long.MAX_VALUE);
      }
    }
    return true;
  }

  @Override
  public final void onDataChanged(Object source, String key) {
    // Only a change to the locale key triggers work; all other keys are ignored.
    if ("locale".equals(key)) {
      scheduleTask(new CareerManagerTask(this, 0));
    }
  }

  @Override
  public final Object createBinder() {
    return new UserCareerServiceStub(this);
  }

  @Override
  public final void onLoggedInChanged(boolean loggedIn) {
    // A login state change is queued as a task that carries the new flag.
    submitTask(new StateTask(6, this, loggedIn));
  }

  public UserCareerManager(AppService service, int slotId, String serverAlias, boolean activateOnLogin) {
    super(service, slotId, serverAlias, activateOnLogin);
  }

  @Override
  public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
    // The whole payload is parsed as one CareerRequest. Malformed bytes raise
    // InvalidProtocolBufferMicroException to the caller.
    byte[] bytes = data.toByteArray();
    return (CareerRequest) new CareerRequest().mergeFrom(bytes);
  }

  /**
   * Exposes the superclass sendRequest so reloadCareer can call it on the manager instance it gets
   * from the list loader.
   */
  private MessageMicro superSendRequest(MessageMicro request, Class responseClass) throws AuthException {
    return super.sendRequest(request, responseClass);
  }

}
