/*
 * Wraps an ActionPayload protobuf message as a Parcelable and adds one boolean, flag, written as a
 * single byte after the superclass data; the Parcel constructor reads it back in that same
 * position.
 */
package com.renlano.client.android.services.gameservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ActionPayload;
import unnamed.ProtoParcelableCreator;

public class IOperationResult extends ProtoParcelable<ActionPayload> {

    public static final Parcelable.Creator<IOperationResult> CREATOR = new ProtoParcelableCreator(IOperationResult.class);

    @Override
    public final MessageMicro parseMessage(byte[] content) throws InvalidProtocolBufferMicroException {
        return new ActionPayload().mergeFrom(content);
    }

    public IOperationResult(Parcel in) throws InvalidProtocolBufferMicroException {
        super(in);
        // Must follow super(in) so it reads the byte after the superclass data; 1 gives true and
        // any other value false.
        flag = (in.readByte() == 1) ? true : false;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass data to mirror the read order; true becomes 1 and false 0.
        dest.writeByte((byte)(flag ? 1 : 0));
    }

    public IOperationResult(MessageMicro data) {
        // flag keeps its default of false on this path.
        super(data);
    }

    public boolean flag;
}
