/*
 * Rebuilds PublicKeyCredentialParameters from a safe-parcel by reading field 2 as a String and
 * field 3 as a boxed Integer, skipping any other id, and passing both values to the constructor in
 * that order.
 */
package app.fido.creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.safeparcel.SafeParcelReader;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;

public final class HelpDialog implements Parcelable.Creator<PublicKeyCredentialParameters> {
    @Override
    public final PublicKeyCredentialParameters createFromParcel(Parcel parcel) {
        // num is an Integer rather than an int, so when field 3 is absent the constructor receives
        // null instead of a default 0.
        Integer num = null;
        int header = SafeParcelReader.readHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < header) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    str = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    num = SafeParcelReader.readIntegerObject(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.finishObject(parcel, header);
        return new PublicKeyCredentialParameters(str, num);
    }

    @Override
    public final PublicKeyCredentialParameters[] newArray(int i) {
        return new PublicKeyCredentialParameters[i];
    }
}
