/*
 * Moves a PlatformLinkConfirmResponse message through a Parcel by subclassing ProtoParcelable. It
 * supplies parseMessage, which builds that message type from a byte array.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlatformLinkConfirmResponse;
import unnamed.ProtoParcelableCreator;

public class IConfirmPlatformAccountLinkResponse
        extends ProtoParcelable<PlatformLinkConfirmResponse> {
    /**
     * Android's Parcel machinery finds this public static field by its name when it recreates the
     * class. The creator is given the class object to build from.
     */
    public static final Parcelable.Creator<IConfirmPlatformAccountLinkResponse> CREATOR =
        new ProtoParcelableCreator<IConfirmPlatformAccountLinkResponse>(
                IConfirmPlatformAccountLinkResponse.class);

    public IConfirmPlatformAccountLinkResponse(MessageMicro message) {
        super(message);
    }

    public IConfirmPlatformAccountLinkResponse(Parcel source)
            throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            return new PlatformLinkConfirmResponse().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
            throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed.
        // Erasure removes the cast at run time, so the original exception object is thrown as it
        // is.
        throw (T) thrown;
    }
}
