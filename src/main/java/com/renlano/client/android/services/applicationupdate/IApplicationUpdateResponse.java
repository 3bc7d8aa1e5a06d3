/*
 * Lets an ApplicationUpdateResponseMessage pass through a Parcel. The base ProtoParcelable and the
 * class-bound CREATOR handle the parcel side, and parseMessage rebuilds the concrete message from
 * its serialized bytes.
 */
package com.renlano.client.android.services.applicationupdate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ApplicationUpdateResponseMessage;
import unnamed.ProtoParcelableCreator;

public class IApplicationUpdateResponse extends ProtoParcelable<ApplicationUpdateResponseMessage> {

	public static final Parcelable.Creator<IApplicationUpdateResponse> CREATOR = new ProtoParcelableCreator(IApplicationUpdateResponse.class);

	public IApplicationUpdateResponse(MessageMicro message) {
		super(message);
	}

	public IApplicationUpdateResponse(Parcel in) throws InvalidProtocolBufferMicroException {
		super(in);
	}

	@Override
	public final MessageMicro parseMessage(byte[] bytes) {
		try {
			// Parse errors are rethrown unchecked, since this override declares no exception.
			return (ApplicationUpdateResponseMessage) new ApplicationUpdateResponseMessage().mergeFrom(bytes);
		} catch (Throwable ex) {
			throw sneakyThrow(ex);
		}
	}

	// Rethrows the given exception unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Under erasure the cast does nothing, so the original exception propagates as is.
		throw (T) thrown;
	}
}
