/*
 * Carries one micro protobuf message through a Parcel as its serialized bytes. The Parcel
 * constructor reads those bytes back and rebuilds the message with the subclass's parseMessage.
 */
package com.renlano.client.android.services;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

/**
 * Abstract {@link Parcelable} implementation for protocol buffers.
 */
public abstract class ProtoParcelable<T extends MessageMicro> implements Parcelable {

    public T message;

    public ProtoParcelable(MessageMicro message) {
        // Goes through the overridable setMessage, so subclass overrides run during construction.
        setMessage(message);
    }

    public void setMessage(MessageMicro message) {
        // Unchecked cast: a message of the wrong type is not caught here.
        this.message = (T) message;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] values = message.toByteArray();
        dest.writeByteArray(values);
    }

    public abstract MessageMicro parseMessage(byte[] array) throws InvalidProtocolBufferMicroException;

    public ProtoParcelable(Parcel src) throws InvalidProtocolBufferMicroException {
        byte[] values = src.createByteArray();
        setMessage(parseMessage(values));
    }
}
