package com.renlano.client.android.services.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ProfileMessage3;
import unnamed.ProtoParcelableCreator;

/**
 * Parcelable wrapper around a ProfileMessage3, carried across process boundaries as serialized
 * protobuf bytes.
 */
public class IHomeAdsBanner extends ProtoParcelable<ProfileMessage3> {

	public static final Parcelable.Creator<IHomeAdsBanner> CREATOR = new ProtoParcelableCreator(IHomeAdsBanner.class);

	public IHomeAdsBanner(MessageMicro message) {
		super(message);
	}

	public IHomeAdsBanner(Parcel in) throws InvalidProtocolBufferMicroException {
		super(in);
	}

	@Override
	public final MessageMicro parseMessage(byte[] bytes) {
		try {
			return (ProfileMessage3) new ProfileMessage3().mergeFrom(bytes);
		} catch (Throwable ex) {
			// Parse errors propagate as the original checked exception without being declared or
			// wrapped.
			throw sneakyThrow(ex);
		}
	}

	// Rethrows the given exception unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
