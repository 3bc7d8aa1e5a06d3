/*
 * Parcelable.Creator that builds instances of a given class by reflection, so one creator type
 * serves any class with a Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.renlano.client.android.services.ProtoParcelable;

import java.lang.reflect.Array;

public final class ProtoParcelableCreator<T> implements Parcelable.Creator<T> {

    public final Class clazz;

    public ProtoParcelableCreator(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public final T createFromParcel(Parcel source) {
        try {
            // Any failure, such as a missing Parcel constructor or an exception inside it, is
            // logged and returns null instead of propagating.
            return (T) (ProtoParcelable) clazz.getConstructor(Parcel.class).newInstance(source);
        } catch (Exception e) {
            Log.e("ProtoParcelable", "Can't create CREATOR for ", e);
            return null;
        }
    }

    @Override
    public final T[] newArray(int size) {
        // Array.newInstance uses clazz as the component type, so this cast holds only when clazz
        // is a ProtoParcelable subtype.
        return (T[]) (ProtoParcelable[]) Array.newInstance(clazz, size);
    }

}
