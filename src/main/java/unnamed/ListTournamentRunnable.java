/*
 * Runnable that writes tournament data into its owner's ITournamentInfo, with mode choosing the
 * work. Mode 0 treats items as IParameter values and stores each one's message in extraInfos,
 * keyed by the message name. Any other mode copies items into prizePlaces and then calls
 * updatePrizes on the owner with the original list.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import java.util.ArrayList;
import java.util.List;

public final class ListTournamentRunnable implements Runnable {
    public final int mode;
    public final TournamentInfoListener owner;
    public final List items;

    public ListTournamentRunnable(TournamentInfoListener tournamentInfoListener, List list, int i) {
        this.mode = i;
        this.owner = tournamentInfoListener;
        this.items = list;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TournamentInfoListener tournamentInfoListener = this.owner;
                ITournamentInfo iTournamentInfo = tournamentInfoListener.tournamentInfo;
                // The unchecked cast means a non-IParameter element only fails here, when the loop
                // reaches it.
                for (IParameter iParameter : (List<IParameter>) this.items) {
                    GameParameter parameterMessage = iParameter.message;
                    iTournamentInfo.extraInfos.put(parameterMessage.name, parameterMessage);
                }
                return;
            default:
                TournamentInfoListener tournamentInfoListener2 = this.owner;
                ITournamentInfo iTournamentInfo2 = tournamentInfoListener2.tournamentInfo;
                List list = this.items;
                // prizePlaces receives a new ArrayList, so later changes to items do not show in
                // it. updatePrizes, however, is given items itself.
                iTournamentInfo2.prizePlaces = new ArrayList<>(list);
                tournamentInfoListener2.updatePrizes(this.items);
                return;
        }
    }
}
