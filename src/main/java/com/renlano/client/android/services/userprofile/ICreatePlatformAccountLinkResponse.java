/*
 * Makes an AudioInfo protobuf message parcelable through ProtoParcelable. The two constructors
 * build from an existing message or from a Parcel, and parseMessage decodes bytes into an
 * AudioInfo.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.AudioInfo;
import unnamed.ProtoParcelableCreator;

public class ICreatePlatformAccountLinkResponse
        extends ProtoParcelable<AudioInfo> {
    public static final Parcelable.Creator<ICreatePlatformAccountLinkResponse>
        CREATOR =
            new ProtoParcelableCreator<ICreatePlatformAccountLinkResponse>(
                    ICreatePlatformAccountLinkResponse.class);

    public ICreatePlatformAccountLinkResponse(MessageMicro message) {
        super(message);
    }

    public ICreatePlatformAccountLinkResponse(Parcel source)
            throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            // mergeFrom fills the new AudioInfo from the whole array and returns it. An empty
            // array gives a message with every field unset.
            return new AudioInfo().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            // Malformed bytes reach the caller as the original
            // InvalidProtocolBufferMicroException, not wrapped in another exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
