/*
 * Rebuilds a PublicKeyCredentialCreationOptions from safe-parcel data. Each field header is read
 * in turn and switched on its low 16 bits. Nested entities, criteria, token binding and extensions
 * are each read through their own CREATOR, and lists are read as typed lists. When the header's
 * end offset is reached, the eleven collected values go to the constructor, and any value never
 * seen is passed as null.
 */
package app.fido.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;

import java.util.ArrayList;

import app.lib.platform.services.common.internal.safeparcel.reading.SafeParcelReader;

public final class PublicKeyCredentialCreationOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The end offset from the header bounds the loop below to this object's data.
        int end = SafeParcelReader.readHeader(parcel);
        Double d = null;
        PublicKeyCredentialRpEntity publicKeyCredentialRpEntity = null;
        PublicKeyCredentialUserEntity publicKeyCredentialUserEntity = null;
        byte[] bytes = null;
        ArrayList parameters = null;
        Integer num = null;
        ArrayList descriptors = null;
        AuthenticatorSelectionCriteria authenticatorSelectionCriteria = null;
        String str = null;
        TokenBinding tokenBinding = null;
        AuthenticationExtensions authenticationExtensions = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id; ids 2 to 12 are handled and any
            // other is skipped.
            switch ((char) readInt) {
                case 2:
                    publicKeyCredentialRpEntity = SafeParcelReader.readParcelable(parcel, readInt, PublicKeyCredentialRpEntity.CREATOR);
                    break;
                case 3:
                    publicKeyCredentialUserEntity = SafeParcelReader.readParcelable(parcel, readInt, PublicKeyCredentialUserEntity.CREATOR);
                    break;
                case 4:
                    // Array field id 4 goes to the constructor's third argument.
                    bytes = SafeParcelReader.readByteArray(parcel, readInt);
                    break;
                case 5:
                    // Each element of the list is built with
                    // PublicKeyCredentialParameters.CREATOR; the result is an untyped ArrayList
                    // here.
                    parameters = SafeParcelReader.readTypedList(parcel, readInt, PublicKeyCredentialParameters.CREATOR);
                    break;
                case 6:
                    // A boxed Double is read, so the value stays null when id 6 is absent instead
                    // of defaulting to 0.0.
                    d = SafeParcelReader.readDoubleObject(parcel, readInt);
                    break;
                case 7:
                    descriptors = SafeParcelReader.readTypedList(parcel, readInt, PublicKeyCredentialDescriptor.CREATOR);
                    break;
                case 8:
                    authenticatorSelectionCriteria = SafeParcelReader.readParcelable(parcel, readInt, AuthenticatorSelectionCriteria.CREATOR);
                    break;
                case 9:
                    // Boxed Integer, so a missing id 9 leaves null rather than 0.
                    num = SafeParcelReader.readIntegerObject(parcel, readInt);
                    break;
                case 10:
                    tokenBinding = SafeParcelReader.readParcelable(parcel, readInt, TokenBinding.CREATOR);
                    break;
                case 11:
                    str = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 12:
                    authenticationExtensions = SafeParcelReader.readParcelable(parcel, readInt, AuthenticationExtensions.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by size, which keeps the position aligned for the
                    // next header.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureFullyRead(parcel, end);
        // The arguments follow field ids 2 through 12 in order, even though the locals were
        // declared in a different order. A repeated id keeps only its last value.
        return new PublicKeyCredentialCreationOptions(publicKeyCredentialRpEntity, publicKeyCredentialUserEntity, bytes, parameters, d, descriptors, authenticatorSelectionCriteria, num, tokenBinding, str, authenticationExtensions);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialCreationOptions[i];
    }
}
