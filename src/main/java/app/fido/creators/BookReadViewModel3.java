/*
 * Rebuilds AuthenticationExtensionsClientOutputs from a safe-parcel in which field 1 is a nested
 * UvmEntries and field 2 is a nested zze. Each one is decoded by its own type's CREATOR. Any other
 * id is skipped, so unknown fields don't stop the read. A field that is missing is passed to the
 * constructor as null.
 */
package app.fido.creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.safeparcel.SafeParcelReader;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.zze;

public final class BookReadViewModel3 implements Parcelable.Creator<AuthenticationExtensionsClientOutputs> {
    @Override
    public final AuthenticationExtensionsClientOutputs createFromParcel(Parcel parcel) {
        UvmEntries uvmEntries = null;
        zze field2Output = null;
        int header = SafeParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < header) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    // createParcelable gets the nested type's CREATOR, so the child object is
                    // decoded by its own creator inside this loop before control returns here.
                    uvmEntries = SafeParcelReader.createParcelable(parcel, readInt, UvmEntries.CREATOR);
                    break;
                case 2:
                    field2Output = SafeParcelReader.createParcelable(parcel, readInt, zze.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.finishObject(parcel, header);
        return new AuthenticationExtensionsClientOutputs(uvmEntries, field2Output);
    }

    @Override
    public final AuthenticationExtensionsClientOutputs[] newArray(int i) {
        return new AuthenticationExtensionsClientOutputs[i];
    }
}
