/*
 * Lets a PayloadMessage2 protobuf message be carried in a Parcel by extending ProtoParcelable. It
 * names PayloadMessage2 as the type that parseMessage decodes.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PayloadMessage2;
import unnamed.ProtoParcelableCreator;

public class IUserAccountRestoreResponse
        extends ProtoParcelable<PayloadMessage2> {
    public static final Parcelable.Creator<IUserAccountRestoreResponse> CREATOR =
        new ProtoParcelableCreator<IUserAccountRestoreResponse>(
                IUserAccountRestoreResponse.class);

    public IUserAccountRestoreResponse(MessageMicro message) {
        super(message);
    }

    /**
     * Reads from a Parcel through the superclass. The throws clause passes decode failures to
     * whoever reads the Parcel.
     */
    public IUserAccountRestoreResponse(Parcel source)
            throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            return new PayloadMessage2().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
            throws T {
        // T is inferred as RuntimeException where this is called, so the compiler asks for no
        // declaration. At run time the original exception is thrown.
        throw (T) thrown;
    }
}
