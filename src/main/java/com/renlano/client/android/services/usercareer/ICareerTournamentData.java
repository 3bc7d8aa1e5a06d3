/*
 * Holds a career tournament message and its season message together, and moves both through an
 * Android Parcel as serialized byte arrays. writeToParcel writes the tournament first and the
 * season second, and the Parcel constructor reads them back in that same order, so the two must
 * change together. isComplete reports whether both parts are present and the tournament has its
 * goal set.
 */
package com.renlano.client.android.services.usercareer;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CacheEntryMessage;
import unnamed.CareerTournamentInfo;
import unnamed.IabErrorMapper;
import unnamed.ParcelCreator;

public class ICareerTournamentData implements Parcelable {

    public CareerTournamentInfo tournament;
    public CacheEntryMessage season;

    public ICareerTournamentData() {
    }

    public ICareerTournamentData(Parcel in) {
        tournament = (CareerTournamentInfo) IabErrorMapper.readMessage(in, new CareerTournamentInfo());
        season = (CacheEntryMessage) IabErrorMapper.readMessage(in, new CacheEntryMessage());
    }

    public final synchronized void setSeason(CacheEntryMessage season) {
        this.season = season;
    }

    public final synchronized CareerTournamentInfo getTournament() {
        return tournament;
    }

    public final synchronized boolean isComplete() {
        // Example: a tournament whose hasGoal is false gives false even when season is set.
        return tournament != null && tournament.hasGoal && season != null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A missing field is written as a null array rather than skipped, so the season still
        // lands in the second slot that the reader expects.
        dest.writeByteArray(tournament != null ? tournament.toByteArray() : null);
        dest.writeByteArray(season != null ? season.toByteArray() : null);
    }

    public static final Parcelable.Creator<ICareerTournamentData> CREATOR = new ParcelCreator(15);
}
