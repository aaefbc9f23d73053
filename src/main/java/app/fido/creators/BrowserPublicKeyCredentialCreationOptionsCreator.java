/*
 * Rebuilds a BrowserPublicKeyCredentialCreationOptions from a tagged-field parcel, handing the
 * nested creation options and the Uri to their own CREATOR objects through createParcelable.
 */
package app.fido.creators;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;

import app.lib.vendor.services.common.util.parcel.SafeParcelReader;

public final class BrowserPublicKeyCredentialCreationOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions = null;
        Uri uri = null;
        byte[] bytes = null;
        // The bound comes from readObjectHeader, and each pass reads one int header before that
        // field's payload.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field 2 is the nested options, 3 the Uri and 4 a byte array; other ids are skipped,
            // so an unknown field does not stop parsing.
            char c = (char) header;
            if (c == 2) {
                publicKeyCredentialCreationOptions = SafeParcelReader.createParcelable(parcel, header, PublicKeyCredentialCreationOptions.CREATOR);
            } else if (c == 3) {
                uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
            } else if (c != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bytes = SafeParcelReader.createByteArray(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Each of the three arguments is null when its field was absent.
        return new BrowserPublicKeyCredentialCreationOptions(publicKeyCredentialCreationOptions, uri, bytes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BrowserPublicKeyCredentialCreationOptions[i];
    }
}
