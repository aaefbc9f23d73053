/*
 * Rebuilds a zzn from a tagged-field parcel: field 1 is a long and fields 2 to 4 are byte arrays,
 * read in whatever order they arrive and passed to the constructor in id order.
 */
package app.fido.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzn;

import app.lib.vendor.services.common.util.parcel.SafeParcelReader;

public final class LongAndBytesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        // Stays 0, and the arrays stay null, when their fields are absent, so a zero here cannot
        // tell a missing field from a written zero.
        long number = 0;
        byte[] firstBytes = null;
        byte[] secondBytes = null;
        byte[] thirdBytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // For example, a header whose low 16 bits equal 3 fills secondBytes, while one equal
            // to 7 is skipped.
            char c = (char) header;
            if (c == 1) {
                number = SafeParcelReader.readLong(parcel, header);
            } else if (c == 2) {
                firstBytes = SafeParcelReader.createByteArray(parcel, header);
            } else if (c == 3) {
                secondBytes = SafeParcelReader.createByteArray(parcel, header);
            } else if (c != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                thirdBytes = SafeParcelReader.createByteArray(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzn(number, firstBytes, secondBytes, thirdBytes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzn[i];
    }
}
