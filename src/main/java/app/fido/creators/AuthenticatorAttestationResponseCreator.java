/*
 * Rebuilds an AuthenticatorAttestationResponse from a parcel made of a header and then tagged
 * fields. readObjectHeader gives the end position, the loop reads one int header per field and
 * picks a reader by its id, and ensureAtEnd runs once the loop stops.
 */
package app.fido.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;

import app.lib.vendor.services.common.util.parcel.SafeParcelReader;

public final class AuthenticatorAttestationResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        byte[] firstBytes = null;
        byte[] secondBytes = null;
        byte[] thirdBytes = null;
        String[] strings = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id: ids 2 to 4 are byte
            // arrays and 5 is a string array, any other id is skipped, and a repeated id
            // overwrites the earlier value.
            char c = (char) header;
            if (c == 2) {
                firstBytes = SafeParcelReader.createByteArray(parcel, header);
            } else if (c == 3) {
                secondBytes = SafeParcelReader.createByteArray(parcel, header);
            } else if (c == 4) {
                thirdBytes = SafeParcelReader.createByteArray(parcel, header);
            } else if (c != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                strings = SafeParcelReader.createStringArray(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Any field that never appeared reaches the constructor as null.
        return new AuthenticatorAttestationResponse(firstBytes, secondBytes, thirdBytes, strings);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthenticatorAttestationResponse[i];
    }
}
