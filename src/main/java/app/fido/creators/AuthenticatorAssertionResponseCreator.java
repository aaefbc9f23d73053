/*
 * Rebuilds an AuthenticatorAssertionResponse from a safe-parcel by reading a header and then
 * looping over tagged fields until the header's end position. Ids 2 to 6 each fill one byte array,
 * and any other id is skipped. A field that is absent stays null and reaches the constructor as
 * null, and a repeated id keeps its last value. newArray only allocates an empty typed array for
 * Parcelable's array support.
 */
package app.fido.creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.safeparcel.SafeParcelReader;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;

public final class AuthenticatorAssertionResponseCreator implements Parcelable.Creator<AuthenticatorAssertionResponse> {
    @Override
    public final AuthenticatorAssertionResponse createFromParcel(Parcel parcel) {
        byte[] userHandle = null;
        byte[] signature = null;
        byte[] authenticatorData = null;
        byte[] clientDataJSON = null;
        byte[] keyHandle = null;
        int header = SafeParcelReader.readHeader(parcel);
        // header serves as the end position of this object, so the loop stops at the object's
        // boundary and never reads past it.
        while (parcel.dataPosition() < header) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id while the full int goes to the
            // reader; for example, 0x00200004 becomes 4 and fills authenticatorData.
            switch ((char) readInt) {
                case 2:
                    keyHandle = SafeParcelReader.readByteArray(parcel, readInt);
                    break;
                case 3:
                    clientDataJSON = SafeParcelReader.readByteArray(parcel, readInt);
                    break;
                case 4:
                    authenticatorData = SafeParcelReader.readByteArray(parcel, readInt);
                    break;
                case 5:
                    signature = SafeParcelReader.readByteArray(parcel, readInt);
                    break;
                case 6:
                    userHandle = SafeParcelReader.readByteArray(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.finishObject(parcel, header);
        return new AuthenticatorAssertionResponse(keyHandle, clientDataJSON, authenticatorData, signature, userHandle);
    }

    @Override
    public final AuthenticatorAssertionResponse[] newArray(int i) {
        return new AuthenticatorAssertionResponse[i];
    }
}
