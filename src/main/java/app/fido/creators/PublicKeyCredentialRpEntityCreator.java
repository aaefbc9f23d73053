/*
 * Rebuilds a PublicKeyCredentialRpEntity from a tagged-field parcel, reading string fields 2, 3
 * and 4 into the id, name and icon arguments.
 */
package app.fido.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;

import app.lib.vendor.services.common.util.parcel.SafeParcelReader;

public final class PublicKeyCredentialRpEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        String id = null;
        String name = null;
        String icon = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The payload of an unknown id is skipped so the loop can reach the next header, and a
            // string field that is not present stays null in the result.
            char c = (char) header;
            if (c == 2) {
                id = SafeParcelReader.createString(parcel, header);
            } else if (c == 3) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (c != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                icon = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PublicKeyCredentialRpEntity(id, name, icon);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialRpEntity[i];
    }
}
