/*
 * Rebuilds a ChannelIdValue from a parcel by reading one int and passing it to a ChannelIdValue
 * factory, rethrowing its checked exception as unchecked.
 */
package app.fido.u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;

public final class ChannelIdValueCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Only this single int is read from the parcel.
        int readInt = parcel.readInt();
        try {
            return ChannelIdValue.ﺝﺭكﻕ(readInt);
        } catch (ChannelIdValue.ufeddu628u640u642 e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new ChannelIdValue.ChannelIdValueType[i];
    }
}
