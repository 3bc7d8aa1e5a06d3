/*
 * Wraps a CaptchaResponse protobuf-micro message for passing as an Android Parcelable, built from
 * a message or a Parcel.
 */
package com.renlano.client.android.services.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CaptchaResponse;
import unnamed.ProtoParcelableCreator;

public class ICaptchaResponse extends ProtoParcelable<CaptchaResponse> {

    /**
     * Android uses this CREATOR to rebuild the object from a Parcel; renaming it breaks
     * unparcelling.
     */
    public static final Parcelable.Creator<ICaptchaResponse> CREATOR = new ProtoParcelableCreator<ICaptchaResponse>(ICaptchaResponse.class);

    public ICaptchaResponse(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    public ICaptchaResponse(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] src) throws InvalidProtocolBufferMicroException {
        // Decodes src into a brand-new CaptchaResponse via mergeFrom, which throws
        // InvalidProtocolBufferMicroException on bad bytes.
        return new CaptchaResponse().mergeFrom(src);
    }
}
