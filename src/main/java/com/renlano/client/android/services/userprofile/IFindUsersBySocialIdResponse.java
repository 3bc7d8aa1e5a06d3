/*
 * Gives ClientInfo a Parcelable form. ProtoParcelable receives either a ready message or a Parcel,
 * and parseMessage decodes bytes into a new ClientInfo.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProtoParcelableCreator;
import unnamed.ClientInfo;

/**
 * Carries a ClientInfo across a Parcel by storing its serialized protobuf bytes.
 */
public class IFindUsersBySocialIdResponse
        extends ProtoParcelable<ClientInfo> {
    public static final Parcelable.Creator<IFindUsersBySocialIdResponse> CREATOR =
        new ProtoParcelableCreator<IFindUsersBySocialIdResponse>(
                IFindUsersBySocialIdResponse.class);

    public IFindUsersBySocialIdResponse(MessageMicro message) {
        super(message);
    }

    /**
     * Declares the checked parse exception, so code that reads this type from a Parcel must handle
     * it or pass it on.
     */
    public IFindUsersBySocialIdResponse(Parcel source)
            throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            return new ClientInfo().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
            throws T {
        // Because T is erased, the cast does nothing at run time and the checked exception is
        // thrown without wrapping.
        throw (T) thrown;
    }
}
