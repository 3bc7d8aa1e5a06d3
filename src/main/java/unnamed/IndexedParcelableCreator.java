/*
 * Rebuilds parcelables from a Parcel by a fixed kind number. createFromParcel builds the matching
 * type, mostly through its Parcel constructor, and newArray makes a typed array of the same type.
 * Kind 19 goes through readGeneralizedParameters, which decodes the envelope bytes and then fills
 * in the values written after them. Any other kind throws IllegalStateException in both methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.action.ISpecialOfferInfo;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperty;

import java.util.ArrayList;

/**
 * Parcelable.Creator of the parcelables that write their own fields; kind picks the type, in the
 * same numbering as ParcelableCreator: 16 IConnectionConfiguration, 19 IGeneralizedParameters,
 * 24 ISpecialOfferInfo, 26 IUserPrivacyProperties, 27 IUserPrivacyProperty.
 */
public final class IndexedParcelableCreator implements Parcelable.Creator {

    public final int kind;

    public IndexedParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (kind) {
            case 16:
                return new IConnectionConfiguration(in);
            case 19:
                return readGeneralizedParameters(in);
            case 24:
                return new ISpecialOfferInfo(in);
            case 26:
                return new IUserPrivacyProperties(in);
            case 27:
                return new IUserPrivacyProperty(in);
            default:
                throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The element type follows the same kind as in createFromParcel, so single objects and
        // arrays always match.
        switch (kind) {
            case 16:
                return new IConnectionConfiguration[size];
            case 19:
                return new IGeneralizedParameters[size];
            case 24:
                return new ISpecialOfferInfo[size];
            case 26:
                return new IUserPrivacyProperties[size];
            case 27:
                return new IUserPrivacyProperty[size];
            default:
                throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
    }

    /**
     * Reads what IGeneralizedParameters.writeToParcel wrote: the envelope's bytes, then the chosen
     * values in the tree's depth-first order. Unreadable bytes give null, as ProtoParcelableCreator
     * does for its types.
     */
    public static IGeneralizedParameters readGeneralizedParameters(Parcel in) {
        // The reads follow the write order, the byte array first and then the list; reading them
        // in another order would misread the parcel.
        byte[] bytes = in.createByteArray();
        ArrayList<Object> values = new ArrayList<Object>();
        // Values are read with this class's loader, which readList uses to find the classes of
        // parcelable values in the list.
        in.readList(values, IndexedParcelableCreator.class.getClassLoader());
        ItemListEnvelope envelope = new ItemListEnvelope();
        try {
            // If the bytes are not a valid message, the error is logged and null is returned; by
            // then both parts of the parcel have already been read.
            envelope.mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            Log.e("IGeneralizedParameters", "Can't read parameters from parcel", e);
            return null;
        }
        IGeneralizedParameters parameters = new IGeneralizedParameters(envelope);
        // With no values written, assignValues is skipped and the parameters stay as built from
        // the envelope. Otherwise values are assigned from the root, starting at index 0.
        if (!values.isEmpty()) {
            IGeneralizedParameters.assignValues(parameters.root, values, 0);
        }
        return parameters;
    }
}
