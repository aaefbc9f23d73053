/*
 * Rebuilds a GoogleThirdPartyPaymentExtension from a tagged-field parcel whose only known field,
 * id 1, holds a boolean.
 */
package app.fido.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;

import app.lib.vendor.services.common.util.parcel.SafeParcelReader;

public final class GoogleThirdPartyPaymentExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        // The extension gets false when field 1 is missing.
        boolean thirdPartyPayment = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Ids other than 1 are skipped, not rejected; if id 1 appears twice, the last value
            // wins.
            if (((char) header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                thirdPartyPayment = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleThirdPartyPaymentExtension(thirdPartyPayment);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleThirdPartyPaymentExtension[i];
    }
}
