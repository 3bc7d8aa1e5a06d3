/*
 * Holds a PlatformLinksResponse in parcelable form through ProtoParcelable. parseMessage supplies
 * the decoding step that turns stored bytes back into a PlatformLinksResponse.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.PlatformLinksResponse;
import unnamed.ProtoParcelableCreator;

public class IPlatformAccountLinkResponse
        extends ProtoParcelable<PlatformLinksResponse> {
    public static final Parcelable.Creator<IPlatformAccountLinkResponse> CREATOR =
        new ProtoParcelableCreator<IPlatformAccountLinkResponse>(
                IPlatformAccountLinkResponse.class);

    public IPlatformAccountLinkResponse(MessageMicro message) {
        super(message);
    }

    /**
     * Constructor that reads from a Parcel. It declares InvalidProtocolBufferMicroException, so a
     * failed decode reaches the caller as a checked exception.
     */
    public IPlatformAccountLinkResponse(Parcel source)
            throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            return new PlatformLinksResponse().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // This override declares no throws, so the decode failure is rethrown through
            // sneakyThrow. The leading throw marks the branch as ending here for the compiler.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
