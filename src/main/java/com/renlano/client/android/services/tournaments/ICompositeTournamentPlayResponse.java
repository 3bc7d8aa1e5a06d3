/*
 * Carries a CompositeTournamentPlayResponse message through Android parcels. CREATOR is built from
 * this class and reads it back through the Parcel constructor, which hands the parcel to the
 * ProtoParcelable base. parseMessage then rebuilds the message from its bytes. No constructor
 * takes a message, so instances come only from parcels.
 */
package com.renlano.client.android.services.tournaments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CompositeTournamentPlayResponse;
import unnamed.ProtoParcelableCreator;

/**
 * Parcelable wrapper that carries a CompositeTournamentPlayResponse across process boundaries; the parcel holds the
 * serialized message bytes and parseMessage rebuilds it.
 */
public class ICompositeTournamentPlayResponse extends ProtoParcelable<CompositeTournamentPlayResponse> {

    public static final Parcelable.Creator<ICompositeTournamentPlayResponse> CREATOR = new ProtoParcelableCreator<ICompositeTournamentPlayResponse>(
            ICompositeTournamentPlayResponse.class);

    public ICompositeTournamentPlayResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) throws InvalidProtocolBufferMicroException {
        // Bytes are merged into a fresh instance each time, so one parse never carries fields into
        // another; malformed bytes raise InvalidProtocolBufferMicroException.
        return new CompositeTournamentPlayResponse().mergeFrom(data);
    }
}
