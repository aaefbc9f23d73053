/*
 * Rebuilds a zze from safe-parcel data holding two byte arrays under field ids 1 and 2. Any other
 * id is skipped, and the arrays go to the constructor.
 */
package app.fido.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zze;

import app.lib.platform.services.common.internal.safeparcel.reading.SafeParcelReader;

public final class ByteArrayPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        byte[] secondBytes = null;
        byte[] firstBytes = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    // An id other than 1 or 2 is skipped; a missing array stays null.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    secondBytes = SafeParcelReader.readByteArray(parcel, readInt);
                }
            } else {
                firstBytes = SafeParcelReader.readByteArray(parcel, readInt);
            }
        }
        SafeParcelReader.ensureFullyRead(parcel, end);
        // Id 1 becomes the first constructor argument and id 2 the second, despite the order of
        // the local declarations.
        return new zze(firstBytes, secondBytes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zze[i];
    }
}
