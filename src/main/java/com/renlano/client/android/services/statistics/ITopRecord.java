/*
 * Wraps a NamedValuesMessage as a Parcelable; unlike the sibling wrappers it has only a Parcel
 * constructor, so instances come solely from parcelled data.
 */
package com.renlano.client.android.services.statistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.NamedValuesMessage;
import unnamed.ProtoParcelableCreator;

public class ITopRecord extends ProtoParcelable<NamedValuesMessage> {

	/**
	 * CREATOR that Android uses to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<ITopRecord> CREATOR = new ProtoParcelableCreator<ITopRecord>(ITopRecord.class);

	public ITopRecord(Parcel source) throws InvalidProtocolBufferMicroException {
	    super(source);
    }

	@Override
	public final MessageMicro parseMessage(byte[] src) throws InvalidProtocolBufferMicroException {
		// Decodes src into a new NamedValuesMessage; malformed bytes throw
		// InvalidProtocolBufferMicroException.
		return new NamedValuesMessage().mergeFrom(src);
	}
}
