/*
 * Rebuilds a PublicKeyCredentialUserEntity from a header-delimited parcel. It reads tagged fields
 * until the end position from readHeader, then hands the four collected values to the constructor.
 */
package app.lib.base.services.fido.credentials.parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.lib.base.services.common.internal.parcel.ParcelReader;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;

public final class CacheViewModel implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);

        byte[] id = null;
        String name = null;
        String icon = null;
        String displayName = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (((char) header)) {
                // Ids here start at 2; an id of 1, like any other unlisted id, falls to the
                // default branch and is skipped.
                case 2:
                    id = ParcelReader.readByteArray(parcel, header);
                    break;
                case 3:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    icon = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    displayName = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // This is the last branch, so no break is needed; control leaves the switch
                    // and the loop reads the next header.
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }

        ParcelReader.finishHeader(parcel, end);
        // Any field absent from the parcel reaches the constructor as null, and a repeated id
        // keeps only its last value.
        return new PublicKeyCredentialUserEntity(id, name, icon, displayName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PublicKeyCredentialUserEntity[size];
    }
}
