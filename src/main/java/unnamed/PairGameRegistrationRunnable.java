/*
 * Runs one of two follow-ups for the pair-game registration screen held by the presenter, selected
 * by kind. Kind 0 handles a join result. It does nothing when there is no result or the activity
 * is inactive. For NOT_ENOUGH_CASH it shows a dialog with a refill button and silences and
 * releases the screen's media player. For any other non-OK code it hands the result to
 * presenter.finishWithResult. Any other kind shows a long toast with the result's error text, or a
 * default error string when that text is empty.
 */
package unnamed;

import android.view.Gravity;
import android.widget.Toast;

import com.renlano.client.android.app.activities.PairGameRegistrationProgressActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.IOperationResult;

public final class PairGameRegistrationRunnable implements Runnable {

    public final IOperationResult result;
    public final int kind;
    public final PairGameJoinListenerBinder presenter;

    public PairGameRegistrationRunnable(PairGameJoinListenerBinder presenter, IOperationResult result, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PairGameJoinListenerBinder presenter = this.presenter;
                PairGameRegistrationProgressActivity a = presenter.activity;
                IOperationResult operationResult = this.result;
                // Returning early when the activity is not active keeps a dialog from being shown
                // on a screen that is no longer in front.
                if (operationResult == null || !a.isActive()) {
                    return;
                }
                if (operationResult.message.code == TableResultCode.NOT_ENOUGH_CASH) { // NOT ENOUGH MONEY
                    AlertBuilder builder = new AlertBuilder(a, R.style.Theme_Dialog_Alert);
                    builder.setTitle(R.string.quick_game_join_nem_dialog_title);
                    builder.setMessage(R.string.quick_game_join_nem_dialog_msg);
                    builder.messageGravity = Gravity.CENTER;
                    builder.messageTextAppearance = R.style.TextAppearance_Large;
                    builder.setPositiveButton(
                            R.string.quick_game_join_nem_dialog_btn_refill,
                            new DialogButtonClickListener(presenter, 10));
                    builder.dismissListener = new DismissListener(presenter, 3);

                    builder.create().show();
                    // Volume is switched off only if a player exists. The player is then handed to
                    // AnalyticsLogger.release and the field is cleared, so later code does not
                    // reuse it.
                    if (a.mediaPlayer != null) {
                        a.application.setVolume(false);
                    }
                    AnalyticsLogger.release(a.mediaPlayer);
                    a.mediaPlayer = null;
                    return;
                }
                // Any other failure shows the server's text; a joined game closes the screen
                // through the game start.
                if (operationResult.message.code != TableResultCode.OK) {
                    presenter.finishWithResult(operationResult);
                }
                return;
            default:
                PairGameRegistrationProgressActivity activity = this.presenter.activity;
                // When the activity is inactive, no toast is shown.
                if (activity.isActive()) {
                    ProtoParcelable message2 = result;
                    // Without a result the text is null. Otherwise the result's message is cast to
                    // ActionPayload to read its text.
                    String resultError = message2 != null ? ((ActionPayload) message2.message).message : null;
                    // When TextHelper.isEmpty reports the text empty, the generic
                    // registration-progress error string is shown instead.
                    if (TextHelper.isEmpty(resultError)) {
                        resultError = activity.getString(R.string.pair_game_registration_progress_err);
                    }
                    AppUtils.makeStyledToast(activity, resultError, Toast.LENGTH_LONG).show();
                    return;
                }
                return;
        }
    }
}
