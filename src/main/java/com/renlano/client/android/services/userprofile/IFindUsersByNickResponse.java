/*
 * Wraps an ItemListMessage for Parcel transport on top of ProtoParcelable. parseMessage names the
 * protobuf type that the stored bytes are decoded into.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ItemListMessage;
import unnamed.ProtoParcelableCreator;

public class IFindUsersByNickResponse extends ProtoParcelable<ItemListMessage>
{
    /**
     * Creator built from this class object. Android requires a Parcelable to expose it as a public
     * static field named CREATOR.
     */
    public static final Parcelable.Creator<IFindUsersByNickResponse> CREATOR = new ProtoParcelableCreator<IFindUsersByNickResponse>(IFindUsersByNickResponse.class);

    public IFindUsersByNickResponse(MessageMicro message)
    {
        super(message);
    }

    public IFindUsersByNickResponse(Parcel source) throws InvalidProtocolBufferMicroException
    {
        super(source);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data)
    {
        try
        {
            return new ItemListMessage().mergeFrom(data);
        }
        catch (InvalidProtocolBufferMicroException e)
        {
            // The declared RuntimeException return type exists only so the call can follow throw.
            // A parse failure still propagates as the checked exception itself.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
