/*
 * Routes every received broadcast to one of several unrelated handlers, chosen by the kind number
 * fixed at construction. The target is stored untyped and cast inside the branch for its kind, so
 * the creator must pair each kind with the matching target type or onReceive throws
 * ClassCastException. Kinds 0 to 9 each have their own branch, and every other value falls to the
 * pair-game invitation branch. The receiver keeps no state between calls; each branch writes only
 * into its target.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.PendingInvitationToPairGameDialogFragment;
import com.renlano.client.android.views.AvatarView;

import java.util.concurrent.Executor;

public final class BroadcastHandler extends BroadcastReceiver {

	public final int kind;
	/**
	 * The required type depends on kind: for example, kind 2 needs an AppService, kind 5 an
	 * AvatarView and kind 8 a ThreadNameUtil.
	 */
	public final Object target;

	public BroadcastHandler(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		switch (this.kind) {
			case 0:
				((ListenerBase) this.target).refresh();
				return;
			case 1: {
				final String action = intent.getAction();
				// Only actions ending with the cancel suffix clear the pending notification; a
				// null action is ignored.
				if (action != null && action.endsWith("ACTION_SHOW_DIALOG_CANCELED"))
					((NotificationController) this.target).pendingNotification = null;
				return;
			}
			case 2: {
				final boolean networkAvailable = NetworkUtils.isNetworkAvailable(context);
				final AppService service = (AppService) this.target;
				// Acts only when availability differs from the stored flag, so repeated broadcasts
				// with the same state do nothing; losing the network just records false without
				// calling setOffline.
				if (service.reconnecting != networkAvailable) {
					service.reconnecting = networkAvailable;
					if (networkAvailable)
						service.clientConnection.setOffline(false);
				}
				return;
			}
			case 3:
				// Sticky broadcasts are replayed once when the receiver registers; skipping that
				// replay means only later changes reach the parser.
				if (!this.isInitialStickyBroadcast()) {
					final ReceiverTarget receiverTarget = (ReceiverTarget) this.target;
					receiverTarget.handleFirstEvent(FirstEventParser.parse(context, intent, (FirstEventSource) receiverTarget.source, (AudioTarget) receiverTarget.config));
				}
				return;
			case 4:
				if (!this.isInitialStickyBroadcast()) {
					final ReceiverTarget receiverTarget = (ReceiverTarget) this.target;
					receiverTarget.handleSecondEvent(SecondEventParser.parse(context, intent, (SecondEventSource) receiverTarget.source, (AudioTarget) receiverTarget.config));
				}
				return;
			case 5: {
				final AvatarView avatarView = (AvatarView) this.target;
				// Clears the avatar only when the user id in the intent matches this view; a
				// missing extra reads as -1L.
				if (intent.getAction().endsWith("ACTION_USER_AVATAR_CHANGED") && avatarView.userId == intent.getLongExtra("userId", -1L)) {
					avatarView.clearImage(true);
				}
				return;
			}
			case 6:
				if (intent != null) {
					((IntentHandler) this.target).handleIntent(intent);
				}
				return;
			case 7:
				// Other actions are ignored, and logs are flushed before the handler reads and
				// applies the current state.
				if (intent != null && intent.getAction() != null && intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
					final LogManager logManager = LogManager.getInstance();
					logManager.flush();
					final ConnectivityHandler connectivityHandler = (ConnectivityHandler) this.target;
					connectivityHandler.handleChange(connectivityHandler.currentState());
				}
				return;
			case 8:
				((ThreadNameUtil) this.target).executor.execute(new DelayedViewRunnable(24, this, context));
				return;
			case 9: {
				final Utf8JsonWriter tracker = (Utf8JsonWriter) this.target;
				final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				// 1 when no network is connected, 0 when the type cannot be determined
				int networkType = 1;
				// Breaking out of detected keeps the chosen code. Breaking out of undetermined, or
				// leaving it normally when the manager is null, sets 0. A missing or disconnected
				// active network breaks out of detected with the initial 1.
				detected:
				{
					undetermined:
					{
						if (connectivityManager != null) {
							NetworkInfo activeNetworkInfo;
							try {
								activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
							} catch (SecurityException ex) {
								break undetermined;
							}
							if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
								final int type = activeNetworkInfo.getType();
								fourthGeneration:
								{
									// Types 0, 4 and 5, the ConnectivityManager mobile types, are
									// classified by subtype. Type 1 gives 2, type 9 gives 7, type
									// 6 gives 5 and any other type gives 8.
									if (type != 0) {
										if (type == 1) {
											networkType = 2;
											break detected;
										}
										if (type != 4 && type != 5) {
											if (type != 6) {
												if (type != 9) {
													networkType = 8;
													break detected;
												}
												networkType = 7;
												break detected;
											}
											break fourthGeneration;
										}
									}
									// Subtypes are TelephonyManager network types. For example,
									// subtype 1 gives 3, subtype 13 breaks out to 5, subtype 18
									// gives 2, and an unlisted subtype such as 16 gives 6.
									switch (activeNetworkInfo.getSubtype()) {
										case 1:
										case 2:
											networkType = 3;
											break detected;
										case 3:
										case 4:
										case 5:
										case 6:
										case 7:
										case 8:
										case 9:
										case 10:
										case 11:
										case 12:
										case 14:
										case 15:
										case 17:
											networkType = 4;
											break detected;
										case 13:
											break;
										case 18:
											networkType = 2;
											break detected;
										case 20:
											// Subtype 20 maps to 9 only on Android Q or later; on
											// older levels it counts as undetermined and gives 0.
											if (ApiLevel.sdkInt >= Build.VERSION_CODES.Q) {
												networkType = 9;
												break detected;
											}
											break undetermined;
										default:
											networkType = 6;
											break detected;
									}
								}
								networkType = 5;
							}
							break detected;
						}
					}
					networkType = 0;
				}
				// On Android S or later, a result of 5 is not reported directly; the scheduler is
				// asked to update the tracker instead.
				if (ApiLevel.sdkInt >= Build.VERSION_CODES.S && networkType == 5) {
					NetworkStateScheduler.requestUpdate(context, tracker);
				} else {
					Utf8JsonWriter.updateAndNotify(networkType, tracker);
				}
				return;
			}
			default:
				// Dismisses the dialog only for the invitation id it shows; intents without that
				// extra are ignored.
				if (intent.getAction().endsWith("ACTION_PAIR_GAME_INVITATION_CANCELED") && intent.hasExtra("invitationId")) {
					final int invitationId = intent.getIntExtra("invitationId", 0);
					final PendingInvitationToPairGameDialogFragment fragment = (PendingInvitationToPairGameDialogFragment) this.target;
					if (invitationId == fragment.invitationId) {
						fragment.dismissAllowingStateLoss();
					}
				}
				return;
		}
	}
}
