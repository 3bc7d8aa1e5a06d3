/*
 * Lets a HomeAdsBannerMessage pass through a Parcel. CREATOR and the Parcel constructor go through
 * the shared ProtoParcelable machinery, and parseMessage supplies the type-specific step of
 * rebuilding the message from bytes.
 */
package com.renlano.client.android.services.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.HomeAdsBannerMessage;
import unnamed.ProtoParcelableCreator;

/**
 * Parcelable wrapper around a HomeAdsBannerMessage, carried across process boundaries as serialized
 * protobuf bytes.
 */
public class IHomeAdsBanner extends ProtoParcelable<HomeAdsBannerMessage> {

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
			// Merges into a fresh message. Any failure, including
			// InvalidProtocolBufferMicroException, is rethrown unchecked because this signature
			// declares none.
			return (HomeAdsBannerMessage) new HomeAdsBannerMessage().mergeFrom(bytes);
		} catch (Throwable ex) {
			throw sneakyThrow(ex);
		}
	}

	// Rethrows the given exception unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic erasure makes the cast a no-op, so checked exceptions escape unwrapped. The
		// RuntimeException return type lets callers write throw.
		throw (T) thrown;
	}
}
