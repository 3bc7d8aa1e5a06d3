/*
 * Wraps an AwardUserStatisticsResponse message so it can cross Android component boundaries as a
 * Parcelable, created from a message or read from a Parcel.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AwardUserStatisticsResponse;
import unnamed.ProtoParcelableCreator;

public class IAwardUserStatisticsResponse extends ProtoParcelable<AwardUserStatisticsResponse> {

    /**
     * Android finds this creator by its fixed name CREATOR when unparcelling.
     */
    public static final Parcelable.Creator<IAwardUserStatisticsResponse> CREATOR =
            new ProtoParcelableCreator<IAwardUserStatisticsResponse>(IAwardUserStatisticsResponse.class);

    public IAwardUserStatisticsResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    public IAwardUserStatisticsResponse(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] src) throws InvalidProtocolBufferMicroException {
        // Parses src into a new AwardUserStatisticsResponse, throwing
        // InvalidProtocolBufferMicroException on bad data.
        return new AwardUserStatisticsResponse().mergeFrom(src);
    }
}
