/*
 * Parcel wrapper for ProfileResultMessage, built on ProtoParcelable. Construction goes through the
 * superclass, and parseMessage decodes a byte array into a new ProfileResultMessage.
 */
package com.renlano.client.android.services.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProfileResultMessage;
import unnamed.ProtoParcelableCreator;

/**
 * Wraps a ProfileResultMessage message so it can cross a Parcel as protobuf bytes.
 */
public class IOperationResult extends ProtoParcelable<ProfileResultMessage> {
    /**
     * Public static creator required by the Parcelable contract, built from this class.
     */
    public static final Parcelable.Creator<IOperationResult> CREATOR =
        new ProtoParcelableCreator<IOperationResult>(IOperationResult.class);

    public IOperationResult(MessageMicro message) {
        super(message);
    }

    public IOperationResult(Parcel source)
            throws InvalidProtocolBufferMicroException {
        super(source);
    }

    @Override
    public final MessageMicro parseMessage(byte[] data) {
        try {
            // Each call creates its own message, so successive parses never share or collect
            // fields.
            return new ProfileResultMessage().mergeFrom(data);
        } catch (InvalidProtocolBufferMicroException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
            throws T {
        // Erasure turns the cast to T into a no-op, so callers see the checked exception even
        // though no signature lists it.
        throw (T) thrown;
    }
}
