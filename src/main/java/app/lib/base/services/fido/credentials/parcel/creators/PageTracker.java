/*
 * Decodes a single String with field id 1 from a header-delimited parcel into a zzad, skipping
 * fields with any other id.
 */
package app.lib.base.services.fido.credentials.parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.lib.base.services.common.internal.parcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzad;

public final class PageTracker implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);

        // Stays null when no field 1 is present; if field 1 repeats, the last one read wins.
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            if (((char) header) == 1) {
                value = ParcelReader.readString(parcel, header);
                // Returns to the loop test so the field just read is not also handed to
                // skipUnknownField.
                continue;
            }

            ParcelReader.skipUnknownField(parcel, header);
        }

        ParcelReader.finishHeader(parcel, end);
        return new zzad(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzad[size];
    }
}
