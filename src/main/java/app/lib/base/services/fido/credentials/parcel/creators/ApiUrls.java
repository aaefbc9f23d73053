/*
 * Rebuilds a PublicKeyCredential from a parcel laid out as a header followed by tagged fields.
 * createFromParcel reads the header to learn where this object ends. It then loops, reading one
 * int field header at a time and switching on its id to fill a local slot. Once the end position
 * is reached, it passes all eight slots to the constructor. Fields may arrive in any order: a
 * repeated id overwrites the earlier value, and an absent id leaves its slot null. newArray
 * supplies typed arrays for the Parcelable.Creator contract.
 */
package app.lib.base.services.fido.credentials.parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.lib.base.services.common.internal.parcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;

public final class ApiUrls implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position bounds the loop below, so reading stops at this object's end even
        // if more data follows in the parcel.
        int end = ParcelReader.readHeader(parcel);
        String id = null;
        String type = null;
        byte[] rawId = null;
        AuthenticatorAttestationResponse attestationResponse = null;
        AuthenticatorAssertionResponse assertionResponse = null;
        AuthenticatorErrorResponse errorResponse = null;
        AuthenticationExtensionsClientOutputs extensionOutputs = null;
        String authenticatorAttachment = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (((char)header)) {
                case 1:{
                    id = ParcelReader.readString(parcel, header);
                    break;
                }
                case 2:{
                    type = ParcelReader.readString(parcel, header);
                    break;
                }
                case 3:{
                    rawId = ParcelReader.readByteArray(parcel, header);
                    break;
                }
                case 4:{
                    // Nested parcelables are built by their own CREATOR, so their inner layout is
                    // decoded there rather than in this loop.
                    attestationResponse = ParcelReader.readParcelable(parcel, header, AuthenticatorAttestationResponse.CREATOR);
                    break;
                }
                case 5:{
                    assertionResponse = ParcelReader.readParcelable(parcel, header, AuthenticatorAssertionResponse.CREATOR);
                    break;
                }
                case 6:{
                    errorResponse = ParcelReader.readParcelable(parcel, header, AuthenticatorErrorResponse.CREATOR);
                    break;
                }
                case 7:{
                    extensionOutputs = ParcelReader.readParcelable(parcel, header, AuthenticationExtensionsClientOutputs.CREATOR);
                    break;
                }
                case 8:{
                    authenticatorAttachment = ParcelReader.readString(parcel, header);
                    break;
                }
                default:{
                    // Unknown ids are skipped rather than rejected, so parcels carrying extra
                    // fields still decode.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // Receives the same end value that readHeader returned once the loop has consumed every
        // field.
        ParcelReader.finishHeader(parcel, end);
        // Argument order must match the constructor's parameter order; swapping id and type, both
        // Strings, would still compile yet mix the fields.
        return new PublicKeyCredential(id, type, rawId, attestationResponse, assertionResponse, errorResponse, extensionOutputs, authenticatorAttachment);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PublicKeyCredential[size];
    }
}
