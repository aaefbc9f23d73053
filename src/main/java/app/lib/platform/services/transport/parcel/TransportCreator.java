/*
 * Rebuilds Transport enum constants from a Parcel, in which each one is stored as a single string,
 * by matching that string against a field of the first six constants. newArray supplies typed
 * Transport arrays for the Parcelable framework. A string with no match raises
 * UnsupportedTransportException, which is rethrown wrapped in a RuntimeException.
 */
package app.lib.platform.services.transport.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

public final class TransportCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Transport[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        try {
            Transport[] values = Transport.values();
            // Looks up the transport whose id matches the parcelled string.
            for (int i = 0; i < 6; i++) {
                Transport transport = values[i];
                if (readString.equals(transport.ﺯكعض)) {
                    return transport;
                }
            }
            // Reached only when none of the six compared constants matched the string read from
            // the parcel.
            throw new Transport.UnsupportedTransportException(String.format("Transport %s not supported", readString));
        } catch (Transport.UnsupportedTransportException e) {
            throw new RuntimeException(e);
        }
    }
}
