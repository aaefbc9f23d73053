/*
 * Decodes a single long with field id 1 from a header-delimited parcel into a zzy, skipping every
 * other field.
 */
package app.lib.base.services.fido.credentials.parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.lib.base.services.common.internal.parcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzy;

public final class LongValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);

        // Stays 0 when field 1 is absent, so a stored zero and a missing field look the same to
        // the caller.
        long value = 0L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            if (((char) header) == 1) {
                value = ParcelReader.readLong(parcel, header);
                // Jumps back to the loop test so the field just read is not also passed to
                // skipUnknownField.
                continue;
            }

            ParcelReader.skipUnknownField(parcel, header);
        }

        ParcelReader.finishHeader(parcel, end);
        return new zzy(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzy[size];
    }
}
