/*
 * Rebuilds a UserVerificationMethodExtension from safe-parcel data, reading one boolean under
 * field id 1 and skipping every other id.
 */
package app.fido.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;

import app.lib.platform.services.common.internal.safeparcel.reading.SafeParcelReader;

public final class UserVerificationMethodExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        // A primitive boolean, so a parcel without field 1 yields an extension built with false.
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            if (((char) readInt) != 1) {
                // Any id other than 1 is skipped by its encoded size so later headers are still
                // read in step.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                enabled = SafeParcelReader.readBoolean(parcel, readInt);
            }
        }
        SafeParcelReader.ensureFullyRead(parcel, end);
        // If id 1 appears more than once, the last value read is the one used.
        return new UserVerificationMethodExtension(enabled);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserVerificationMethodExtension[i];
    }
}
