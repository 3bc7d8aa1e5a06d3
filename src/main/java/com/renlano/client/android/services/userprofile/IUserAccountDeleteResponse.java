/*
 * Parcelable wrapper for AccountDeleteResponse, based on ProtoParcelable. Its parseMessage decodes
 * bytes into that message type.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AccountDeleteResponse;
import unnamed.ProtoParcelableCreator;

public class IUserAccountDeleteResponse extends ProtoParcelable<AccountDeleteResponse> {
    /**
     * Android looks up this creator under the name CREATOR when it unparcels the class. The
     * creator is handed this class object.
     */
    public static final Parcelable.Creator<IUserAccountDeleteResponse> CREATOR = new ProtoParcelableCreator<IUserAccountDeleteResponse>(IUserAccountDeleteResponse.class);

    public IUserAccountDeleteResponse(MessageMicro message)
    {
        super(message);
    }

    public IUserAccountDeleteResponse(Parcel source) throws InvalidProtocolBufferMicroException
    {
        super(source);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data)
    {
        try
        {
            // A new AccountDeleteResponse on each call keeps results independent. Bytes with no
            // fields give a message with every field at its default.
            return new AccountDeleteResponse().mergeFrom(data);
        }
        catch (InvalidProtocolBufferMicroException e)
        {
            // Decode errors leave as the original checked exception. They are thrown through
            // sneakyThrow because this method declares none.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
