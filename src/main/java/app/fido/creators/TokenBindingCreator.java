/*
 * Rebuilds a TokenBinding from a safe-parcel with two string fields, ids 2 and 3, and skips any
 * other id.
 */
package app.fido.creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.safeparcel.SafeParcelReader;

import com.google.android.gms.fido.fido2.api.common.TokenBinding;

public final class TokenBindingCreator implements Parcelable.Creator<TokenBinding> {
    @Override
    public final TokenBinding createFromParcel(Parcel parcel) {
        String str = null;
        int header = SafeParcelReader.readHeader(parcel);
        // str2 holds field 2 and str holds field 3, and the constructor takes field 2 first, so
        // the variable names run opposite to the argument order; either value is null if its field
        // is absent.
        String str2 = null;
        while (parcel.dataPosition() < header) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    str2 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    str = SafeParcelReader.readString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.finishObject(parcel, header);
        return new TokenBinding(str2, str);
    }

    @Override
    public final TokenBinding[] newArray(int i) {
        return new TokenBinding[i];
    }
}
