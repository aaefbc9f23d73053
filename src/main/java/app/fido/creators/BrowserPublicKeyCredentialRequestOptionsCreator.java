/*
 * Rebuilds a BrowserPublicKeyCredentialRequestOptions from safe-parcel data. It reads nested
 * request options, a Uri and a byte array by field id, in any order, up to the header's end
 * offset.
 */
package app.fido.creators;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;

import app.lib.platform.services.common.internal.safeparcel.reading.SafeParcelReader;

public final class BrowserPublicKeyCredentialRequestOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = null;
        Uri uri = null;
        byte[] bytes = null;
        // Fields may arrive in any order; each pass reads one header and dispatches on its low 16
        // bits.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        // Any id other than 2, 3 or 4 is skipped; an absent field stays null and
                        // is handed to the constructor as null.
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        bytes = SafeParcelReader.readByteArray(parcel, readInt);
                    }
                } else {
                    // The Uri is unparcelled with Uri.CREATOR as a nested parcelable, so its bytes
                    // are consumed within this field.
                    uri = SafeParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
                }
            } else {
                // Nested request options are read through their own CREATOR, which runs its own
                // header-and-loop read for the inner object.
                publicKeyCredentialRequestOptions = SafeParcelReader.readParcelable(parcel, readInt, PublicKeyCredentialRequestOptions.CREATOR);
            }
        }
        // Called after the loop so a position that does not land on the end offset is caught here.
        SafeParcelReader.ensureFullyRead(parcel, end);
        return new BrowserPublicKeyCredentialRequestOptions(publicKeyCredentialRequestOptions, uri, bytes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BrowserPublicKeyCredentialRequestOptions[i];
    }
}
