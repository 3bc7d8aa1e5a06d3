/*
 * Shows one tournament's summary from an ITournamentInfo snapshot: elapsed, next-state and
 * progress timers, player counts, the invite control, rebuy and addon buttons, a rebuy/addon tally
 * and the prize pool text. The constructor inflates the layout, keeps its child views in final
 * fields and attaches click listeners. Each call to setTournamentInfo then rebuilds the display
 * from the snapshot and calls updateButtons. Timer prefixes and start values are reset only when
 * the tournament id or status differs from the previous call, which is what the tournamentInfo and
 * lastState fields record. A null snapshot brings back the empty frame.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.text.DateFormat;
import java.util.List;

import unnamed.IAppService;
import unnamed.BreakState;
import unnamed.ButtonClickListener;
import unnamed.DrawableSpan;
import unnamed.Extras;
import unnamed.GameParameter;
import unnamed.PrizeType;
import unnamed.RegistrationState;
import unnamed.RegistrationStatus;
import unnamed.RoundResultMessage;
import unnamed.StringUtils;
import unnamed.TournamentData;
import unnamed.TournamentStatus;
import unnamed.TournamentType;
import unnamed.TournamentUtils;
import unnamed.ViewUtilities;

public class TournamentInfoView extends FrameLayout {

    public void setBaseActivity(BaseActivity baseActivity)
    {
    }

    public void setAppService(IAppService appService)
    {
    }

    public TournamentInfoView(Context context) {
        this(context, null);
    }

    public TournamentInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout must be inflated before any findViewById call. Each cast assumes the id maps to a
     * TimerView, Button or TextView in that layout; otherwise a ClassCastException is thrown
     * during construction.
     */
    public TournamentInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.tournament_info_view_layout, this);
        totalTimeTimer = (TimerView) findViewById(R.id.tournamentTotalTimeElapsedTimer);
        nextStateTimer = (TimerView) findViewById(R.id.tournamentNextStateInTimer);
        progressFrameTimer = (TimerView) findViewById(R.id.tournamentProgressFrameTimer);
        inviteView = findViewById(R.id.invite);
        inviteView.setOnClickListener(new ButtonClickListener(this, BUTTON_INVITE));
        rebuyButton = (Button) findViewById(R.id.rebuy);
        rebuyButton.setOnClickListener(new ButtonClickListener(this, BUTTON_REBUY));
        addonButton = (Button) findViewById(R.id.addon);
        addonButton.setOnClickListener(new ButtonClickListener(this, BUTTON_ADDON));
        // replaces the invite listener set above
        findViewById(R.id.invite).setOnClickListener(
                new ButtonClickListener(this, 3));
        prizePool = (TextView) findViewById(R.id.prizePool);
        // Selecting the TextView lets a marquee ellipsize scroll, if the layout sets one, without
        // the view having focus.
        prizePool.setSelected(true);
        playersInfo = (TextView) findViewById(R.id.playersInfo);
        rebuysAddonsCompleted = (TextView) findViewById(R.id.rebuysAddonsCompleted);
        // Until a snapshot arrives, the empty frame is shown and its siblings are hidden.
        // setTournamentInfo swaps these two visibilities when the first non-null snapshot comes
        // in, and restores them on null.
        ViewUtilities.setSiblingVisibility(findViewById(R.id.emptyFrame), View.VISIBLE, View.GONE);
    }

    public final void setTournamentInfo(ITournamentInfo tournamentInfo) {
        // The new status is null when no snapshot is given, so a null argument always compares as
        // changed.
        TournamentStatus newStatus = (tournamentInfo != null) ?
                tournamentInfo.message.kind: null;
        // Timers are fully reset only when there was no previous snapshot, the new one is null,
        // the tournament id changed, or the status differs from lastState. For example, two
        // successive STARTED snapshots of the same tournament skip the reset block, so the running
        // timers are left alone and only the remaining sections are refreshed.
        boolean needUpdate = this.tournamentInfo == null ||
                (tournamentInfo == null)
                || (this.tournamentInfo.getTournamentId() != tournamentInfo.getTournamentId())
                || (lastState != newStatus);
        // Given the second test, this reduces to "old snapshot null and new one non-null". Two
        // nulls are equal, so it fires only on the first snapshot after none.
        if ((this.tournamentInfo != tournamentInfo) && (this.tournamentInfo == null)) {
            ViewUtilities.setSiblingVisibility(findViewById(R.id.emptyFrame), View.GONE, View.VISIBLE);
        }
        this.tournamentInfo = tournamentInfo;
        if (tournamentInfo != null) {
            // lastState is updated only for non-null snapshots, so a null call leaves the last
            // known status in place.
            lastState = newStatus;
            Context context = getContext();
            List<GameParameter> members = this.tournamentInfo.message.items;
            TournamentStatus status = this.tournamentInfo.message.kind;
            if (needUpdate) {
                /* Show start time or total duration */
                String info = null;
                // Scheduled tournaments that have not yet started show their start time. A missing
                // "starttime" parameter leaves the time at 0 ms.
                if ((this.tournamentInfo.message.source ==
                        TournamentType.SCHEDULED)
                        && ((status == TournamentStatus.ANNOUNCED)
                                || (status == TournamentStatus.REGISTRATION_STARTED)
                                || (status == TournamentStatus.REGISTRATION_FINISHED)))
                {
                    long timeInMs = 0;
                    GameParameter startTimeParam = TournamentUtils.findParameterIn("starttime", members);
                    if (startTimeParam != null) {
                        timeInMs = startTimeParam.detail.longValue;
                    }
                    // DateFormat.format accepts the long as a Number of epoch milliseconds and
                    // renders a short time of day next to the StringUtils-formatted value.
                    String strTime = context.getString(R.string.tournament_info_view_start_info,
                            StringUtils.formatTime(2, timeInMs),
                            DateFormat.getTimeInstance(DateFormat.SHORT).format(timeInMs));
                    info = context.getString(R.string.tournament_info_view_starts_in, strTime);
                } else
                if ((status == TournamentStatus.STARTED)
                    || (status == TournamentStatus.FINISHED))
                {
                    info = context.getString(R.string.tournament_info_view_total_time);
                    // The timer value is revision plus the time elapsed since loadedAtMs on the
                    // elapsedRealtime clock. For example, revision 60000 loaded 5000 ms ago starts
                    // the timer at 65000.
                    long startedAtServerMs = this.tournamentInfo.revision;
                    long currentRemoteTimeMs = SystemClock.elapsedRealtime() - this.tournamentInfo.loadedAtMs;
                    totalTimeTimer.start(startedAtServerMs + currentRemoteTimeMs, false);
                }
                if (info != null) {
                    totalTimeTimer.setVisibility(View.VISIBLE);
                    totalTimeTimer.setPrefix(info);
                } else {
                    // INVISIBLE rather than GONE keeps the timer's space in the layout.
                    totalTimeTimer.setVisibility(View.INVISIBLE);
                }
                // For FINISHED, stop is called right after the start call above.
                if (status == TournamentStatus.FINISHED) {
                    totalTimeTimer.stop();
                }

                if (this.tournamentInfo.message.source ==
                        TournamentType.SCHEDULED) {
                    if ((status == TournamentStatus.ANNOUNCED)
                            || (status == TournamentStatus.REGISTRATION_STARTED)
                            || (status == TournamentStatus.REGISTRATION_FINISHED))
                    {
                        String info2 = null;
                        if (status == TournamentStatus.ANNOUNCED) {
                            info2 = context.getString(R.string.tournament_info_view_registration_starts_in);
                        } else
                        if (status == TournamentStatus.REGISTRATION_STARTED) {
                            info2 = context.getString(R.string.tournament_info_view_registration_ends_in);
                        }
                        // Time to the next state is stateVersion minus the time since load. For
                        // example, 120000 with a load 20000 ms ago gives 100000. The timer starts
                        // only when this is positive and a prefix was chosen, so
                        // REGISTRATION_FINISHED, which has no prefix, does not restart
                        // nextStateTimer here.
                        long timeToNS = tournamentInfo.stateVersion - (SystemClock.elapsedRealtime() - tournamentInfo.loadedAtMs);
                        if ((timeToNS > 0) && (info2 != null)) {
                            nextStateTimer.setPrefix(info2);
                            nextStateTimer.start(timeToNS, true);
                        }

                        info = context.getString(R.string.tournament_progress_frame_tournament_starts_in);
                        // Same arithmetic as above, applied to delayMs, for the countdown to the
                        // tournament start.
                        long timeToStart = tournamentInfo.message
                                .delayMs - (SystemClock.elapsedRealtime() - tournamentInfo.loadedAtMs);
                        progressFrameTimer.start(timeToStart, true);
                        progressFrameTimer.setPrefix(info);
                    }
                } else
                if (this.tournamentInfo.message.source ==
                        TournamentType.SNG) {
                    // A sit-and-go with open registration has no start time. The progress frame is
                    // stopped and shows the member limit needed to begin.
                    if (status == TournamentStatus.REGISTRATION_STARTED) {
                        Integer membersLimit = TournamentUtils.getMembersLimit(members);
                        info = context.getString(R.string.tournament_progress_frame_tournament_starts_when_sng_quorum_is_reached, membersLimit);
                        progressFrameTimer.stop();
                        progressFrameTimer.setPrefix(info);
                    } else
                    if (status == TournamentStatus.REGISTRATION_FINISHED) {
                        info = context.getString(R.string.tournament_progress_frame_tournament_starts_in);
                        long timeToStart = tournamentInfo.message
                                .delayMs - (SystemClock.elapsedRealtime() - tournamentInfo.loadedAtMs);
                        progressFrameTimer.start(timeToStart, true);
                        progressFrameTimer.setPrefix(info);
                    }
                }
                // FINISHED and ABORTED override whatever progress text was set above, for any
                // tournament source.
                if (status == TournamentStatus.FINISHED) {
                    info = context.getString(R.string.tournament_progress_frame_tournament_finished);
                    progressFrameTimer.stop();
                    progressFrameTimer.setPrefix(info);
                }
                if (status == TournamentStatus.ABORTED) {
                    info = context.getString(R.string.tournament_progress_frame_tournament_aborted);
                    progressFrameTimer.stop();
                    progressFrameTimer.setPrefix(info);
                }
            }

            /* Update break timers */
            boolean useBreaks = Integer.valueOf(1).equals(TournamentUtils.getIntParameter(tournamentInfo, "break"));
            BreakState breakState = null;
            // Without hasBreakState, breakState stays null and none of the break branches below
            // match.
            if ((tournamentInfo.message.hasBreakState)) {
                breakState = tournamentInfo.message.breakState;
            }
            // The break section sits outside the needUpdate block, so on every call nextStateTimer
            // is restarted from getTimeLeft while a break is running or stopped.
            if (useBreaks) {
                context = getContext();
                if (breakState == BreakState.BREAK_RUNNING) {
                    nextStateTimer.setPrefix(context.getString(R.string.tournament_break_in_progress));
                    nextStateTimer.start(tournamentInfo.getTimeLeft(), true);
                    String tournamentStartedIn = context.getString(R.string.tournament_progress_frame_break_in_progress);
                    progressFrameTimer.stop();
                    progressFrameTimer.setPrefix(tournamentStartedIn);
                } else if (breakState == BreakState.BREAK_WAITING) {
                    String tournamentStartedIn = context.getString(R.string.tournament_progress_frame_break_start_awaiting);
                    progressFrameTimer.stop();
                    progressFrameTimer.setPrefix(tournamentStartedIn);
                } else
                if (breakState == BreakState.BREAK_STOPED) {
                    nextStateTimer.start(tournamentInfo.getTimeLeft(), true);
                    nextStateTimer.setPrefix(context.getString(R.string.tournament_break_next_break_in));
                }
            }

            final TournamentData data = tournamentInfo.message;
            boolean showShortTimers;
            // For any non-STARTED status this is false only when the source is neither SCHEDULED
            // nor SNG and the status is REGISTRATION_STARTED. A SCHEDULED or SNG tournament in
            // that state still gets true.
            if (data.kind != TournamentStatus.STARTED) {
                showShortTimers = (data.source == TournamentType.SCHEDULED)
                        || (data.kind != TournamentStatus.REGISTRATION_STARTED)
                        || (data.source == TournamentType.SNG && data.kind == TournamentStatus.REGISTRATION_STARTED);
            } else {
                showShortTimers = false;
            }
            // A STARTED tournament with breaks enabled shows the progress frame only while a break
            // is running or awaiting its start.
            if (!showShortTimers
                    && (data.kind == TournamentStatus.STARTED)
                    && Integer.valueOf(1).equals(TournamentUtils.getIntParameter(tournamentInfo, "break"))) {
                showShortTimers = data.hasBreakState
                        && (data.breakState == BreakState.BREAK_RUNNING
                        || data.breakState == BreakState.BREAK_WAITING);
            }
            // The progress frame and its siblings get opposite visibilities, so exactly one of
            // them is shown.
            ViewUtilities.setSiblingVisibility(
                    progressFrameTimer,
                    showShortTimers ? View.VISIBLE : View.GONE,
                    showShortTimers ? View.GONE : View.VISIBLE);

            // The flag is reused for nextStateTimer. It is visible for ANNOUNCED and
            // REGISTRATION_STARTED, and for STARTED with breaks while a break is running or
            // stopped. REGISTRATION_FINISHED always hides it, and INVISIBLE keeps its space.
            showShortTimers = ((tournamentInfo.message.kind == TournamentStatus.ANNOUNCED)
                    || (tournamentInfo.message.kind == TournamentStatus.REGISTRATION_STARTED));
            if (!showShortTimers &&
                    (tournamentInfo.message.kind == TournamentStatus.STARTED) &&
                    Integer.valueOf(1).equals(TournamentUtils.getIntParameter(tournamentInfo, "break"))) {
                showShortTimers = (tournamentInfo.message.hasBreakState
                        && ((tournamentInfo.message.breakState == BreakState.BREAK_RUNNING)
                            || (tournamentInfo.message.breakState == BreakState.BREAK_STOPED)));
            }
            nextStateTimer.setVisibility(showShortTimers ? View.VISIBLE : View.INVISIBLE);

            // Inviting requires all four conditions. The view is additionally shown only while
            // registration is open, and is GONE in every other status.
            boolean inviteAllowed = ((this.tournamentInfo.message.enabled) &&
                    (this.tournamentInfo.message.visible) &&
                    (this.tournamentInfo.message.type == RegistrationStatus.OPEN) &&
                    (this.tournamentInfo.message.mode == RegistrationState.CONFIRM_REGISTRATION));
            inviteView.setEnabled(inviteAllowed);
            inviteView.setVisibility((
                    (this.tournamentInfo.message.kind == TournamentStatus.REGISTRATION_STARTED) &&
                    inviteAllowed) ? View.VISIBLE : View.GONE);

            // Buttons are refreshed on every call, not only when needUpdate is set, because meta
            // flags can change without a status change.
            updateButtons(this.tournamentInfo);

            // The tally line appears only when a "rebuys" or "addons" parameter exists and the
            // tournament is STARTED or FINISHED. In every other case the null text lets
            // setTextOrHide hide the view.
            boolean hasRebuysParam = (TournamentUtils.findParameter(tournamentInfo, "rebuys") != null);
            boolean hasAddonsParam = (TournamentUtils.findParameter(tournamentInfo, "addons") != null);
            CharSequence rebuyAddonInfo = null;
            if (hasRebuysParam || hasAddonsParam) {
                TournamentData data2 = tournamentInfo.message;
                if ((data2.kind == TournamentStatus.STARTED)
                        || (data2.kind == TournamentStatus.FINISHED))
                {
                    // A part whose flag is off stays an empty string. Trimming and normalizing the
                    // combined format then handles the blank part.
                    String rebuyInfo = "";
                    if (hasRebuysParam && data2.muted)
                    {
                        rebuyInfo = context.getString(R.string.tournament_info_view_rebuys_completed, data2.retries);
                    }
                    String addonInfo = "";
                    if (hasAddonsParam && data2.skippable)
                    {
                        addonInfo = context.getString(R.string.tournament_info_view_addons_completed, data2.index);
                    }
                    String res = context.getString(R.string.tournament_info_view_rebuys_addons_completed, rebuyInfo, addonInfo);
                    res = res.trim();
                    res = StringUtils.normalize(res);
                    rebuyAddonInfo = StringUtils.applySpans(res, null, true,
                            new TextAppearanceSpan(context, R.style.Tournaments_Info_textStyle_normal_bold));
                }
            }
            ViewUtilities.setTextOrHide(rebuysAddonsCompleted, rebuyAddonInfo);

            String playersInfoStr = null;
            // Before and around registration, and for ABORTED, the line shows the registered count
            // together with whichever of the minimum and maximum are known.
            if ((status == TournamentStatus.ANNOUNCED)
                    || (status == TournamentStatus.ABORTED)
                    || (status == TournamentStatus.REGISTRATION_STARTED)
                    || (status == TournamentStatus.REGISTRATION_FINISHED))
            {
                int playersInfoFmt = R.string.tournament_info_view_players_info;
                GameParameter minMembersParam = TournamentUtils.findParameter(this.tournamentInfo, "minmembers");
                Integer minMembers = null;
                // The minimum is read only when the parameter carries a detail. A parameter
                // without one is treated as absent.
                if ((minMembersParam != null) && minMembersParam.hasDetail) {
                    minMembers = minMembersParam.detail.intValue;
                }
                Integer maxMembers = TournamentUtils.getMembersLimit(members);
                // The format is chosen by which bounds exist, but every format receives the same
                // three arguments. For example, min 2 with no max selects the _min format and
                // passes limit, 2 and null.
                if ((minMembers != null) && (maxMembers != null)) {
                    playersInfoFmt = R.string.tournament_info_view_players_info_min_max;
                } else if (minMembers != null) {
                    playersInfoFmt = R.string.tournament_info_view_players_info_min;
                } else if (maxMembers != null) {
                    playersInfoFmt = R.string.tournament_info_view_players_info_max;
                }
                playersInfoStr = context.getString(playersInfoFmt, this.tournamentInfo.message.limit,
                        minMembers, maxMembers);
            } else {
                // STARTED shows offset against limit. FINISHED shows the winner from fallback, and
                // with no winner the text stays null and the view goes INVISIBLE.
                if (status == TournamentStatus.STARTED) {
                    playersInfoStr = context.getString(R.string.tournament_info_view_cur_members_count,
                            this.tournamentInfo.message.offset,
                            this.tournamentInfo.message.limit);
                } else if (status == TournamentStatus.FINISHED) {
                    RoundResultMessage winner = this.tournamentInfo.message.fallback;
                    if (winner != null) {
                        playersInfoStr = context.getString(R.string.tournament_info_view_winner, winner.title);
                    }
                }
            }
            if (playersInfoStr != null) {
                this.playersInfo.setVisibility(View.VISIBLE);
                this.playersInfo.setText(StringUtils.applySpans(playersInfoStr, null, true,
                        new TextAppearanceSpan(context, R.style.Tournaments_Info_textStyle_normal_bold)));
            } else {
                this.playersInfo.setVisibility(View.INVISIBLE);
            }

            /* Update prizes*/
            Extras prize = this.tournamentInfo.message.owner;
            SpannableStringBuilder moneyPrizeInfo = null;
            // Money text is built only for MONEY or TICKET_AND_MONEY. Bonus and guaranteed amounts
            // are appended only when positive, and missing parameters count as 0.
            if (prize.type != PrizeType.NONE) {
                if (prize.type == PrizeType.MONEY
                        || prize.type == PrizeType.TICKET_AND_MONEY) {
                    moneyPrizeInfo = new SpannableStringBuilder();
                    long prizePoolInt = this.tournamentInfo.message.duration;
                    moneyPrizeInfo.append(context.getString(R.string.tournament_info_view_prizepool_money,
                            StringUtils.moneyFormat.format(prizePoolInt)));
                    Integer bonusPrizePool = TournamentUtils.getIntParameter(tournamentInfo, "bonusprizepool");
                    long bonusPrizePoolInt = ((bonusPrizePool == null) ? 0 : bonusPrizePool.longValue());
                    if (bonusPrizePoolInt > 0) {
                        moneyPrizeInfo.append(" ").append(context.getString(R.string.tournament_info_view_bonus_prizepool,
                                StringUtils.moneyFormat.format(bonusPrizePoolInt)));
                    }
                    Integer guaranteedPrizePool = TournamentUtils.getIntParameter(tournamentInfo, "prizepool");
                    long guaranteedPrizePoolInt = ((guaranteedPrizePool == null) ? 0 : guaranteedPrizePool.longValue());
                    if (guaranteedPrizePoolInt > 0) {
                        moneyPrizeInfo.append(" ").append(context.getString(R.string.tournament_info_view_guaranteed_prizepool,
                                StringUtils.moneyFormat.format(guaranteedPrizePoolInt)));
                    }
                    GameParameter feeCashNameParam = TournamentUtils.findParameter(this.tournamentInfo, "feecashname");
                    String moneyType = (feeCashNameParam != null) ? feeCashNameParam.detail.stringValue : null;
                    // Calling equals on the literal tolerates a null moneyType, which selects the
                    // jm icon. Only the value "chips" selects the chip icon.
                    int iconId = "chips".equals(moneyType) ? R.drawable.chip : R.drawable.jm;
                    StringUtils.replaceWithSpan(moneyPrizeInfo, "**", new DrawableSpan(context, iconId, 1));
                }
            }

            SpannableStringBuilder ticketPrizeInfo = null;
            // The ticket text does not depend on the NONE check above; it is built for TICKET or
            // TICKET_AND_MONEY.
            if (prize.type == PrizeType.TICKET
                || prize.type == PrizeType.TICKET_AND_MONEY) {
                ticketPrizeInfo = new SpannableStringBuilder();
                ticketPrizeInfo.append(context.getString(R.string.tournament_info_view_prizepool_ticket,
                        prize.ticket.count, prize.ticketCount));
                Integer guaranteedTicketPrizePool = TournamentUtils.getIntParameter(tournamentInfo,
                        "ticketsguaranteed");
                int guaranteedTicketPrizePoolInt =
                        ((guaranteedTicketPrizePool == null) ? 0 : guaranteedTicketPrizePool.intValue());
                if (guaranteedTicketPrizePoolInt > 0) {
                    ticketPrizeInfo.append(" ").append(context.getString(R.string.tournament_info_view_tickets_guaranteed,
                            guaranteedTicketPrizePoolInt));
                }
                int iconId = "chips".equals(this.tournamentInfo.message.owner.ticket.currency) ?
                        R.drawable.ticket_chips : R.drawable.ticket_jm;
                StringUtils.replaceWithSpan(ticketPrizeInfo, "**", new DrawableSpan(context, iconId, 1));
            }

            SpannableStringBuilder awardPrizeInfo = null;
            // stringValue decides whether an award is shown and which cup icon to use. The
            // parameter's text field, fetched by a second lookup, is what goes into the message.
            GameParameter awardNameParam = TournamentUtils.findParameter(tournamentInfo, "awardname");
            String awardName = (awardNameParam != null) ? awardNameParam.detail.stringValue : null;
            if (!StringUtils.isEmpty(awardName)) {
                awardPrizeInfo = new SpannableStringBuilder();
                GameParameter awardNameParam2;
                awardPrizeInfo.append(context.getString(R.string.tournament_info_view_award_prizepool,
                        ((awardNameParam2 = TournamentUtils.findParameter(this.tournamentInfo, "awardname")) != null) ?
                                awardNameParam2.text : null));
                int iconId = TournamentUtils.getCupIcon(awardName);
                StringUtils.replaceWithSpan(awardPrizeInfo, "**", new DrawableSpan(context, iconId, 1));
            }

            // Money, ticket and award parts are joined in that order. The separator is added only
            // when something already precedes it, so a ticket-only prize starts without one. When
            // all parts are empty, the "none" string is used.
            final SpannableStringBuilder prizeDescription = new SpannableStringBuilder();
            if (moneyPrizeInfo != null) {
                prizeDescription.append(moneyPrizeInfo);
            }
            if (ticketPrizeInfo != null) {
                if (prizeDescription.length() > 0) {
                    prizeDescription.append("\n ##+##");
                }
                prizeDescription.append(ticketPrizeInfo);
            }
            if (awardPrizeInfo != null) {
                if (prizeDescription.length() > 0) {
                    prizeDescription.append("\n ##+##");
                }
                prizeDescription.append(awardPrizeInfo);
            }
            if (prizeDescription.length() == 0) {
                prizeDescription.append(context.getString(R.string.tournament_info_view_prizepool_none));
            }
            // The "##" markers, including those in the separator, receive the main prize-pool
            // style, and the "||" markers receive the normal style.
            StringUtils.applySpans(prizeDescription, "##", true,
                    new TextAppearanceSpan(context, R.style.Tournaments_Info_textStyle_main_prizepool));
            StringUtils.applySpans(prizeDescription, "||", true,
                    new TextAppearanceSpan(context, R.style.Tournaments_Info_textStyle_normal_prizepool));
            prizePool.setText(prizeDescription);
        } else {
            ViewUtilities.setSiblingVisibility(findViewById(R.id.emptyFrame), View.VISIBLE, View.GONE);
        }
    }

    /**
     * A purchase is possible only in STARTED, when the tournament is visible and the registration
     * mode is MEMBER_PLAY_TOURNAMENT or CONFIRM_REGISTRATION. The matching branch sets background
     * level 1 and the action label but leaves the enabled flag alone. The other branch sets level
     * 0, disables the button and shows a yes/no availability text.
     */
    public final void updateButtons(final ITournamentInfo tournamentInfo) {
        TournamentStatus status = tournamentInfo.message.kind;
        final Context context = getContext();
        final boolean useRebuys = TournamentUtils.findParameter(tournamentInfo, "rebuys") != null;
        final boolean useAddons = TournamentUtils.findParameter(tournamentInfo, "addons") != null;
        final boolean canBuy = ((status == TournamentStatus.STARTED)
                && tournamentInfo.message.visible
                && ((tournamentInfo.message.mode == RegistrationState.MEMBER_PLAY_TOURNAMENT)
                        || (tournamentInfo.message.mode == RegistrationState.CONFIRM_REGISTRATION)));
        if (canBuy && useRebuys) {
            rebuyButton.getBackground().setLevel(1);
            rebuyButton.setSelected(false);
            rebuyButton.setText(R.string.tournament_rebuy_button);
        } else {
            rebuyButton.getBackground().setLevel(0);
            rebuyButton.setSelected(true);
            rebuyButton.setEnabled(false);
            rebuyButton.setText(context.getString(R.string.tournament_rebuys_available,
                    getContext().getString(useRebuys ? R.string.btn_yes : R.string.btn_no)));
        }

        if (canBuy && useAddons) {
            addonButton.getBackground().setLevel(1);
            addonButton.setSelected(false);
            addonButton.setText(R.string.tournament_addon_button);
        } else {
            addonButton.getBackground().setLevel(0);
            addonButton.setSelected(true);
            addonButton.setEnabled(false);
            addonButton.setText(context.getString(R.string.tournament_addons_available,
                    getContext().getString(useAddons ? R.string.btn_yes : R.string.btn_no)));
        }

        // Enabling happens last, from the meta flags. For example, with canBuy, a "rebuys"
        // parameter and no meta, the rebuy button shows its action label but stays disabled.
        if (canBuy) {
            if (useRebuys) {
                rebuyButton.setEnabled(tournamentInfo.message.hasMeta ?
                        tournamentInfo.message.meta.rebuyAllowed : false);
            }
            if (useAddons) {
                addonButton.setEnabled(tournamentInfo.message.hasMeta ?
                        tournamentInfo.message.meta.addonAllowed : false);
            }
        }
    }

    /**
     * Assigned once in the constructor from the inflated layout.
     */
    public final TimerView nextStateTimer, totalTimeTimer, progressFrameTimer;
    public final View inviteView;
    public final Button rebuyButton, addonButton;
    public final TextView prizePool, playersInfo, rebuysAddonsCompleted;
    /**
     * Status of the last non-null snapshot, compared against the new status to decide whether
     * timers are reset.
     */
    public TournamentStatus lastState;
    /**
     * The snapshot most recently passed to setTournamentInfo, which may be null.
     */
    public ITournamentInfo tournamentInfo;

    /**
     * Ids passed with this view to ButtonClickListener to tell the invite, rebuy and addon clicks
     * apart.
     */
    private static final int BUTTON_INVITE = 0;
    private static final int BUTTON_REBUY = 1;
    private static final int BUTTON_ADDON = 2;

}
