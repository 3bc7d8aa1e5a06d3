/*
 * Listens for tournament info and reacts only when enabled is set, the info is non-null and the
 * info has a "compositetournamentname" parameter. While registration is open and the user is
 * confirming or requesting registration, it opens the registration progress screen for this
 * tournament. Once the tournament has started and the user is playing, it posts a
 * DeferredUpdateTask to the host carrying the target's timestamp. Both kind and mode are read from
 * info.message.
 */
package unnamed;

import android.content.Intent;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Displays tournament registration/playing progress
 */
public final class TournamentRegistrationListener extends TournamentEventsListenerStub {

  public final long tournamentId;
  public final boolean enabled;
  public final RoundsRepository host;

  public TournamentRegistrationListener(
      RoundsRepository host, long tournamentId, boolean enabled) {
    this.host = host;
    this.tournamentId = tournamentId;
    this.enabled = enabled;
  }

  @Override
  public final long getServerTime() {
    return tournamentId;
  }

  @Override
  public final void onTournamentInfo(ITournamentInfo info) {
    if (enabled && info != null && TournamentUtils.findParameter(info, "compositetournamentname")
        != null) {
      TournamentStatus status = info.message.kind;
      RegistrationState state =
          info.message.mode;
      // The two checks are separate ifs, but a single status cannot equal both
      // REGISTRATION_STARTED and STARTED, so at most one branch runs per call.
      if (status == TournamentStatus.REGISTRATION_STARTED && (state == RegistrationState.CONFIRM_REGISTRATION || state == RegistrationState.REQUEST_REGISTRATION)) {
        Intent activity = IntentUtils.createActionIntent("ACTION_SHOW_TOURNAMENT_REGISTRATION_PROGRESS");
        activity.putExtra("tournamentId", tournamentId);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when host.context is not an
        // Activity.
        activity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        host.context.startActivity(activity);
      }
      if (status == TournamentStatus.STARTED && state == RegistrationState.MEMBER_PLAY_TOURNAMENT) {
        TournamentData data = info.message;
        // A follow-up task is posted only when the tournament reports a next start time.
        // The member's table (target) is where the player sits down; its first field is the id.
        if (data.hasTarget) {
          long nextStartAtTime = data.target.timestamp;
          host.post(new DeferredUpdateTask(this, nextStartAtTime, 4));
        }
      }
    }
  }
}
