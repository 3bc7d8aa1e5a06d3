/*
 * Shows a modal invitation from another user to join either a tournament or a game table, built
 * entirely from the fragment's arguments. onCreate reads the parcelled tournament or table info,
 * the inviter id and the inviter nick. onCreateDialog inflates the layout, binds the inviter's
 * avatar, picks the title and composes a styled message; for tournaments the message also
 * describes the entry fee. Accept and decline are handed to InvitationButtonListener with codes 1
 * and 0, and a dismissal is forwarded to the hosting PendingDialogActivity once that activity has
 * registered itself through onPendingDialog.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.views.AvatarView;

import java.util.List;

import unnamed.DetailsMessage;
import unnamed.DialogCallback;
import unnamed.GameModule;
import unnamed.IImageService;
import unnamed.InvitationButtonListener;
import unnamed.JoinTableTask;
import unnamed.AlertBuilder;
import unnamed.IAppService;
import unnamed.StringUtils;
import unnamed.TournamentData;
import unnamed.TournamentService;
import unnamed.TournamentUtils;
import unnamed.UserProfileService;

public class PendingInvitationDialogFragment extends AppServiceDialogFragment implements DialogCallback {

    public static final int DEFAULT_FLAGS = 0;

    public PendingDialogActivity dialogActivity;

    public ITournamentInfo tournamentInfo;
    /**
     * Set only when a tournamentInfo argument is present; otherwise it stays 0.
     */
    public long tournamentId;
    public ITableInfo tableInfo;
    /**
     * Taken from the table message's timestamp rather than a separate id field, and it stays 0
     * when no tableInfo argument is given.
     */
    public long tableId;
    public long inviterUserId;
    public String inviterNick;
    public IImageService imageService;
    public GameModule tableService;
    public GameModule friendsService;
    public UserProfileService userProfileService;
    public AvatarView avatarView;
    public JoinTableTask joinTableTask;

    @Override
    public final void onServiceConnected(IAppService service) {
        this.service = service;
        try {
            imageService = service.getImageService();
            userProfileService = service.getUserProfileService();
            // The service may connect before onCreateDialog has created the avatar view; in that
            // case onCreateDialog passes these services to the avatar itself.
            if (avatarView != null) {
                avatarView.setImageService(imageService);
                avatarView.setUserProfileService(userProfileService);
            }
            // Both fields come from the same getGameService call.
            tableService = service.getGameService();
            friendsService = service.getGameService();
        } catch (RemoteException ex) {
        }
    }

    @Override
    public final void onServiceDisconnected() {
        imageService = null;
        userProfileService = null;
        avatarView.setImageService(null);
        avatarView.setUserProfileService(null);
        tableService = null;
        friendsService = null;
        service = null;
    }

    @Override
    public final void onPendingDialog(PendingDialogActivity dialogActivity) {
        this.dialogActivity = dialogActivity;

    }

    /**
     * Used only for table invitations, and it reads tableInfo's message title, so tableInfo must
     * be set when it is called.
     */
    public String getInvitationMessage() {
        return getString(R.string.invitation_to_table_msg, inviterNick,
                                                           tableInfo.message.title);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();

        // When a tournamentInfo argument is present, the whole dialog is built as a tournament
        // invitation, even if tableInfo is also present.
        tournamentInfo = arguments.getParcelable("tournamentInfo");
        if (tournamentInfo != null) {
            tournamentId = tournamentInfo.getTournamentId();
        }

        tableInfo = arguments.getParcelable("tableInfo");
        if (tableInfo != null) {
            tableId   = tableInfo.message.timestamp;
        }
        inviterUserId = arguments.getLong("inviterUserIdKey");
        inviterNick = arguments.getString("inviterNick");

        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.pending_invitation_dialog,
                                           new FrameLayout(getActivity()));

        avatarView = (AvatarView)dialogView.findViewById(R.id.avatar);
        // These services are still null if the app service has not connected yet;
        // onServiceConnected sets them on the avatar later.
        avatarView.setImageService(imageService);
        avatarView.setUserProfileService(userProfileService);
        avatarView.setUserId(inviterUserId);

        int title;
        if (tournamentInfo != null) {
            title = R.string.invitation_to_tournament_title;
        } else {
            title = R.string.invitation_to_table_title;
        }

        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog);
        builder.setTitle(title);
        builder.view = dialogView;
        builder.showDivider = false;
        // The listener gets this fragment and a code, 1 for accept and 0 for decline.
        builder.setPositiveButton(R.string.invite_accept, new InvitationButtonListener(this, 1));
        builder.setNegativeButton(R.string.invite_decline_no_reason, new InvitationButtonListener(this, 0));

        TextView description = (TextView)dialogView.findViewById(R.id.textMessage);

        String msg;
        if (tournamentInfo != null) {
            Activity contextActivity = getActivity();
            String feeInfo = null;

            int resTemplate  = R.string.invitation_to_tournament_description;
            List params = tournamentInfo.message.items;
            // The fee type read from the tournament parameters decides which fee label, if any, is
            // built below.
            int feeType = TournamentUtils.findParameterIn("feetype", params).detail.intValue;

            // fee types: 1 cash, 2 ticket, 3 cash and ticket, 4 no fee
            if (feeType != 4) {
                // For a ticket-only fee the label names the resolved ticket and shows no cash
                // amount.
                if (feeType == 2) {
                    String ticketName = TournamentUtils.resolveTicketName(params, tournamentInfo.message.config);
                    feeInfo = contextActivity.getString(R.string.tournament_fee_label_ticket, ticketName);

                } else {
                    // Fee types 1 and 3 both need the formatted cash amount and the currency
                    // label. Any other type that reaches this branch throws below.
                    int entryFee = TournamentUtils.findParameterIn("feecash", params).detail.intValue;
                    String formatedFee = StringUtils.formatCash(contextActivity, 3, entryFee);
                    String currencyName = TournamentUtils.getFeeCashLabel(contextActivity, tournamentInfo);

                    if (feeType == 1) {
                        // A cash fee of 0 leaves feeInfo null. For example, feetype 1 with feecash
                        // 0 ends up showing the not-available text.
                        if (entryFee > 0) {
                            feeInfo = contextActivity.getString(R.string.tournament_fee_label, formatedFee, currencyName);
                        }
                    } else if (feeType == 3) {
                        String ticketName = TournamentUtils.resolveTicketName(params, tournamentInfo.message.config);
                        feeInfo = contextActivity.getString(R.string.tournament_fee_label_with_ticket, formatedFee, currencyName, ticketName);
                    } else {
                        // For example, a fee type of 5 throws "Unknown fee type: 5", so the dialog
                        // is never created.
                        throw new RuntimeException("Unknown fee type: " + feeType);
                    }
                }
            }

            // feeInfo may be null here, for type 4 or zero cash. Then, or if the template comes out
            // blank, a "not available" fee text is used instead.
            msg = feeInfo != null ? contextActivity.getString(resTemplate, feeInfo) : "";
            if (StringUtils.isBlank(msg)) {
                msg = getString(R.string.tournament_profile_info_fee_cash_NA);
            }

            // The fee sentence, or the not-available text, becomes the third argument after the
            // inviter nick and the tournament title.
            msg = getString(R.string.invitation_to_tournament_msg, inviterNick, tournamentInfo.message.title, msg);
        } else {
            msg = getInvitationMessage();
        }

        // Segments of the message marked with ## are styled as the inviter nick, those marked with
        // ** as the target place, and those marked with || as its description. Each applySpan call
        // handles one marker.
        SpannableStringBuilder sb = new SpannableStringBuilder(msg);
        Activity activity = getActivity();
        TextAppearanceSpan sp = new TextAppearanceSpan(activity, R.style.Invitation_Dialog_Nick_TextAppearance);
        TextAppearanceSpan sp2 = new TextAppearanceSpan(activity, R.style.Invitation_Dialog_TargetPlace_TextAppearance);
        TextAppearanceSpan sp3 = new TextAppearanceSpan(activity, R.style.Invitation_Dialog_TargetPlace_Description_TextAppearance);
        StringUtils.applySpan(sb, "##", true, sp);
        StringUtils.applySpan(sb, "**", true, sp2);
        StringUtils.applySpan(sb, "||", true, sp3);

        description.setText(sb);
        Dialog dialog = builder.create();
        // Touches outside the dialog do not dismiss it, so an accidental tap cannot close the
        // invitation.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // dialogActivity stays null until onPendingDialog is called; forwarding the dismissal lets
        // the host activity react when the dialog closes.
        if (dialogActivity != null) {
            dialogActivity.onDismiss(dialog);
        }
    }

}
