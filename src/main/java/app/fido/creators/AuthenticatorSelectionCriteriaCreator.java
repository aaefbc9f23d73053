/*
 * Rebuilds an AuthenticatorSelectionCriteria from safe-parcel data. Fields are read by id until
 * the object's end offset and then passed to the constructor.
 */
package app.fido.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;

import app.lib.platform.services.common.internal.safeparcel.reading.SafeParcelReader;

public final class AuthenticatorSelectionCriteriaCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, so reading stops at this object's own data
        // and not at the end of the whole parcel.
        int end = SafeParcelReader.readHeader(parcel);
        String firstString = null;
        Boolean bool = null;
        String secondString = null;
        String thirdString = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the field header, which the checks
            // below use as the field id; the full header is still passed to every read call.
            char c = (char) readInt;
            if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        if (c != 5) {
                            // Ids other than 2 to 5 are skipped, so extra fields from a writer do
                            // not break this reader. A missing field leaves its variable null, and
                            // a repeated id overwrites the earlier value.
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            thirdString = SafeParcelReader.readString(parcel, readInt);
                        }
                    } else {
                        secondString = SafeParcelReader.readString(parcel, readInt);
                    }
                } else {
                    bool = SafeParcelReader.readBooleanObject(parcel, readInt);
                }
            } else {
                firstString = SafeParcelReader.readString(parcel, readInt);
            }
        }
        SafeParcelReader.ensureFullyRead(parcel, end);
        // Ids 2, 3, 4 and 5 map in that order to the four constructor arguments.
        return new AuthenticatorSelectionCriteria(firstString, bool, secondString, thirdString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthenticatorSelectionCriteria[i];
    }
}
