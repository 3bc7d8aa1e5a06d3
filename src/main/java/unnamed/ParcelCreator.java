/*
 * Parcelable.Creator whose behaviour is fixed by kind at construction. Only kind 15 is handled,
 * and both methods throw IllegalStateException for any other kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.renlano.client.android.services.usercareer.ICareerTournamentData;

/**
 * A CREATOR selected by kind; kind 15 builds ICareerTournamentData from its Parcel constructor.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 15) {
            return new ICareerTournamentData(in);
        }
        throw new IllegalStateException("No parcelable of kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 15) {
            // Returns a typed array, so it can hold ICareerTournamentData instances.
            return new ICareerTournamentData[size];
        }
        throw new IllegalStateException("No parcelable of kind " + kind);
    }
}
