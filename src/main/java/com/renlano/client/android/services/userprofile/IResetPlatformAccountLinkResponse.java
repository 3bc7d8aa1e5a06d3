/*
 * Wraps a NestedMessageHolderMicro so it can be sent in a Parcel. ProtoParcelable takes the
 * message or the Parcel, and parseMessage rebuilds the message from a byte array.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.NestedMessageHolderMicro;
import unnamed.ProtoParcelableCreator;

public class IResetPlatformAccountLinkResponse
        extends ProtoParcelable<NestedMessageHolderMicro> {
    public static final Parcelable.Creator<IResetPlatformAccountLinkResponse>
        CREATOR =
            new ProtoParcelableCreator<IResetPlatformAccountLinkResponse>(
                    IResetPlatformAccountLinkResponse.class);

    public IResetPlatformAccountLinkResponse(MessageMicro message) {
        super(message);
    }

    public IResetPlatformAccountLinkResponse(Parcel source)
            throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            // mergeFrom reads the entire array into the fresh holder and returns that same
            // instance.
            return new NestedMessageHolderMicro().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
            throws T {
        // At run time the generic cast is erased, so the exception passed in is thrown unchanged
        // and nothing is ever returned.
        throw (T) thrown;
    }
}
