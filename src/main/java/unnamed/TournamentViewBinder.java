package unnamed;

import android.view.View;

import com.renlano.client.android.services.usercareer.ICareerTournamentData;

/**
 * Allow visually bind tournament data to views
 */
public interface TournamentViewBinder {

    /**
     * Binds career tournament data onto the given view.
     */
    void bindTournament(View view, ICareerTournamentData career);

}
