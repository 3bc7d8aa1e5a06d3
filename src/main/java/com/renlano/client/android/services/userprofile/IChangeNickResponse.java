/*
 * Lets a ChangeNickResponse protobuf message travel in a Parcel. The constructors pass either a
 * ready message or a Parcel to ProtoParcelable, and parseMessage rebuilds a ChangeNickResponse
 * from its bytes.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelableCreator;
import unnamed.ChangeNickResponse;

/**
 * Wraps a ChangeNickResponse so it can be passed through a Parcel as serialized protobuf bytes.
 */
public class IChangeNickResponse extends ProtoParcelable<ChangeNickResponse>
{
    public static final Parcelable.Creator<IChangeNickResponse> CREATOR = new ProtoParcelableCreator<IChangeNickResponse>(IChangeNickResponse.class);

    public IChangeNickResponse(MessageMicro message)
    {
        super(message);
    }

    public IChangeNickResponse(Parcel source) throws InvalidProtocolBufferMicroException
    {
        super(source);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data)
    {
        try
        {
            // A new instance is used on each call, so the bytes are merged into empty fields and
            // never into an earlier result.
            return new ChangeNickResponse().mergeFrom(data);
        }
        catch (InvalidProtocolBufferMicroException e)
        {
            // The checked parse failure escapes unchanged even though this override declares no
            // throws clause. Writing throw before the call lets the compiler see that the method
            // ends here.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
