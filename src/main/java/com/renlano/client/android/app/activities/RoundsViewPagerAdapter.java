/*
 * Backs a swipeable pager with one RoundInfoFragment per tournament round, kept in the public list
 * in page order. The first setRounds call creates the fragments, and later calls refresh them in
 * place. setPrice stores the price and pushes it to every fragment. Each fragment redraws its
 * labels through updateViews whenever data arrives or its view is created, and it hands button
 * clicks to its hosting activity, which must implement PlayListener.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.services.tournaments.ICompositeTournamentRoundInfo;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import java.util.ArrayList;
import java.util.List;

import unnamed.GameParameter;
import unnamed.ParameterHelper;
import unnamed.PrizeInfo;
import unnamed.StatePagerAdapter;
import unnamed.StringUtils;
import unnamed.TournamentRoundInfo;
import unnamed.ViewHelper;
import unnamed.ViewUtilities;

public class RoundsViewPagerAdapter extends StatePagerAdapter {

    /**
     * Page order is list order: getCount, getItem and getItemPosition all read this list directly,
     * so index i is page i.
     */
    public List<RoundInfoFragment> fragments = new ArrayList<RoundInfoFragment>();
    public IPaymentSystemPrice price;

    public RoundsViewPagerAdapter(FragmentManager fm) {
        super(fm, true);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Compares by reference, so a fragment still in the list keeps its page after
        // notifyDataSetChanged. Any other object gets POSITION_NONE, which tells the pager that
        // the page is gone.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) == object)
                return i;
        }
        return POSITION_NONE;
    }

    @Override
    public RoundInfoFragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * The price is kept in the adapter as well, so that fragments created by a later first
     * setRounds call receive it.
     */
    public void setPrice(IPaymentSystemPrice price) {
        this.price = price;
        for (RoundInfoFragment fragment : fragments) {
            fragment.setPrice(price);
        }
        notifyDataSetChanged();
    }

    /**
     * The last round in the list is treated as the final round and is passed to every fragment, so
     * that each one can fill its final-round prize table. With three rounds, the third is the
     * final round. A null list changes nothing but still triggers notifyDataSetChanged.
     */
    public void setRounds(List<ICompositeTournamentRoundInfo> rounds, ICareerTournamentData data) {
        if (rounds != null) {
            ICompositeTournamentRoundInfo finalRoundInfo = null;
            if (!rounds.isEmpty()) {
                finalRoundInfo = rounds.get(rounds.size() - 1);
            }
            // The list is built only while it is empty. After that, round i updates fragment i, so
            // a later rounds list must not be longer than the existing fragment list. If it is
            // shorter, the extra fragments keep their old data.
            if (getCount() == 0) {
                // create view pager items first time
                int counter = 0;
                for (ICompositeTournamentRoundInfo round : rounds) {
                    // The counter is 1-based, so counter == rounds.size() is true only for the
                    // last round. With 3 rounds the flags are false, false, true.
                    counter++;
                    RoundInfoFragment fragment = RoundInfoFragment.newInstance(round,
                            counter == rounds.size(), data, finalRoundInfo);
                    fragment.setPrice(price);
                    fragments.add(fragment);
                }
            } else {
                // update view pager items
                for (int i = 0; i < rounds.size(); i++) {
                    RoundInfoFragment fragment = fragments.get(i);
                    fragment.setRoundData(rounds.get(i), data, finalRoundInfo);
                    fragment.setPrice(price);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Shows one round. The layout and the labels it fills depend on whether this round is the
     * final one.
     */
    public static class RoundInfoFragment extends Fragment implements
    View.OnClickListener {

        public static interface PlayListener {
            public void onPlayClick(TournamentRoundInfo round);

            public void onPlayPaidClick(TournamentRoundInfo round);
        }

        public ICareerTournamentData careerTournamentData;
        public ICompositeTournamentRoundInfo roundInfo;
        public ICompositeTournamentRoundInfo finalRoundInfo;
        public boolean finalRound;

        public IPaymentSystemPrice price;

        /**
         * The round data goes into the arguments Bundle so that it survives when the system
         * recreates the fragment, and onCreate reads it back. The price is not stored there and
         * must be supplied through setPrice.
         */
        public static RoundInfoFragment newInstance(ICompositeTournamentRoundInfo round,
                boolean finalRound, ICareerTournamentData data, ICompositeTournamentRoundInfo finalRoundInfo) {
            Bundle args = new Bundle();
            args.putParcelable("roundInfo", round);
            args.putParcelable("finalRoundInfo", finalRoundInfo);
            args.putBoolean("isFinalRound", finalRound);
            args.putParcelable("careerTournamentData", data);
            RoundInfoFragment result = new RoundInfoFragment();
            result.setArguments(args);

            return result;
        }

        /**
         * The finalRound flag is left unchanged, so the layout chosen when the fragment was
         * created stays in use after an update.
         */
        public void setRoundData(ICompositeTournamentRoundInfo round,
                ICareerTournamentData data, ICompositeTournamentRoundInfo finalRoundInfo) {
            this.roundInfo = round;
            this.careerTournamentData = data;
            this.finalRoundInfo = finalRoundInfo;
            this.updateViews();
        }

        public void setPrice(IPaymentSystemPrice price) {
            this.price = price;
            this.updateViews();
        }

        /**
         * Returns without drawing until the view, round and career data all exist. onViewCreated
         * calls it again, so values set before the view existed are still shown.
         */
        public final void updateViews() {
            View view = getView();
            if ((view == null) || (roundInfo == null) || (careerTournamentData == null)) return;

            Context context = view.getContext();

            TournamentRoundInfo round = roundInfo.getRound();
            // set fee of round
            long fee = 0;
            // The fee comes from the round's "feecash" parameter. A missing parameter or a value
            // of 0 or less sets the fee label to null.
            GameParameter feePar = ParameterHelper.findParameter(round.getParameters(), "feecash");
            if (feePar != null) {
                fee = ParameterHelper.longValue(feePar);
            }
            String roundFeeText = (fee <= 0) ?
                    null : context.getString(R.string.career_tournament_round_1_fee_label, StringUtils.formatAmount(context, 1, fee));
            ViewUtilities.setTextById(view, R.id.tournamentFee, roundFeeText);

            // set prize info and tournament fee
            List<PrizeInfo> prizeInfos = round.getPrizes();
            // The final round shows the first prize in the list. Other rounds show the second
            // prize (index 1), but only when the list has at least two entries, plus the formatted
            // price, or null if no price has been set yet.
            if (finalRound) {
                if (prizeInfos != null && !prizeInfos.isEmpty()) {
                    String text = context.getString(R.string.career_tournament_round_2_msg2,
                            StringUtils.formatAmount(context, 1, prizeInfos.get(0).getAmount()));
                    ViewUtilities.setTextById(view, R.id.prizeInfo, text);
                }
            } else {
                if (prizeInfos != null && prizeInfos.size() > 1) {
                    String text = context.getString(R.string.career_tournament_round_1_msg_second_place_prize2,
                            StringUtils.formatAmount(context, 1, prizeInfos.get(1).getAmount()));
                    ViewUtilities.setTextById(view, R.id.secondPlacePrize, text);
                }

                CharSequence tournamentFeeMoneyText = null;
                if (price != null) {
                    tournamentFeeMoneyText = price.formatPrice(context);
                }
                ViewUtilities.setTextById(view, R.id.tournamentFeeMoney, tournamentFeeMoneyText);
            }

            // Only layouts that contain this table take this branch, and finalRoundInfo must then
            // be set. Rows are filled up to the smaller of the prize count and the row count, so 5
            // prizes and 3 rows fill 3 rows.
            ViewGroup finalRoudPrizeTable = (ViewGroup) view.findViewById(R.id.finalRoundPrizeTable);
            if (finalRoudPrizeTable != null) {
                List<PrizeInfo> finalRoundPrizeInfos = finalRoundInfo.getRound().getPrizes();
                for (int i = 0; i < finalRoundPrizeInfos.size()
                        && i < finalRoudPrizeTable.getChildCount(); i++) {
                    PrizeInfo prizeInfo = finalRoundPrizeInfos.get(i);
                    View prizeView = finalRoudPrizeTable.getChildAt(i);

                    ViewUtilities.setTextValueOf(prizeView, R.id.rank, prizeInfo.getRank());
                    String viewText = context.getString(R.string.career_tournament_final_round_prize_table_prize_info,
                            StringUtils.formatAmount(context, 1, prizeInfo.getAmount()));
                    ViewUtilities.setTextById(prizeView, R.id.prizeInfo, viewText);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // The host activity is cast to PlayListener, and both buttons pass along the round
            // shown by this fragment.
            int id = v.getId();
            if (id == R.id.btn_play) {
                ((PlayListener) getActivity()).onPlayClick(roundInfo.getRound());
            } else if (id == R.id.btn_play_paid) {
                ((PlayListener) getActivity()).onPlayPaidClick(roundInfo.getRound());
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Restores the fields that newInstance put into the arguments. This runs before
            // onCreateView, which needs finalRound.
            roundInfo = getArguments().getParcelable("roundInfo");
            finalRoundInfo = getArguments().getParcelable("finalRoundInfo");
            finalRound = getArguments().getBoolean("isFinalRound");
            careerTournamentData = getArguments().getParcelable("careerTournamentData");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View result = inflater.inflate(finalRound ?
                    R.layout.career_tournament_round_2 : R.layout.career_tournament_round_1,
                    container, false);
            // The fragment listens to both play buttons itself and tells them apart by view id in
            // onClick.
            ViewUtilities.setClickListenerById(result, R.id.btn_play, this);
            ViewUtilities.setClickListenerById(result, R.id.btn_play_paid, this);
            return result;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            updateViews();
        }
    }
}
