/*
 * Wraps a TableCreationParametersMessage protobuf message as an Android Parcelable, built from a
 * Parcel through CREATOR or from an existing message.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelableCreator;
import unnamed.TableCreationParametersMessage;

public class ITableCreationParameterResponse extends ProtoParcelable<TableCreationParametersMessage> {

    /**
     * Android locates this field by the exact name CREATOR when reading instances out of a Parcel;
     * it receives this class object.
     */
    public static final Parcelable.Creator<ITableCreationParameterResponse> CREATOR = new ProtoParcelableCreator(ITableCreationParameterResponse.class);

    @Override
    public final MessageMicro parseMessage(byte[] content) throws InvalidProtocolBufferMicroException {
        // Starts from an empty TableCreationParametersMessage each time so no earlier data leaks
        // in; malformed bytes throw.
        return new TableCreationParametersMessage().mergeFrom(content);
    }

    /**
     * Parse errors from the superclass constructor propagate to the caller.
     */
    public ITableCreationParameterResponse(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
    }

    public ITableCreationParameterResponse(MessageMicro data) {
        super(data);
    }
}
