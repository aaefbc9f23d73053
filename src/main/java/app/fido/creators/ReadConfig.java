/*
 * Rebuilds AuthenticationExtensions from a safe-parcel that holds up to nine nested extension
 * objects under ids 2 through 10, each decoded by the CREATOR of its own type. The loop runs until
 * the end position given by the header and skips ids it does not handle. Any extension not present
 * stays null. The nine values then go to the constructor in id order, from 2 to 10.
 */
package app.fido.creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.safeparcel.SafeParcelReader;

import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.zzaa;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzp;
import com.google.android.gms.fido.fido2.api.common.zzr;
import com.google.android.gms.fido.fido2.api.common.zzw;
import com.google.android.gms.fido.fido2.api.common.zzy;

public final class ReadConfig implements Parcelable.Creator<AuthenticationExtensions> {
    @Override
    public final AuthenticationExtensions createFromParcel(Parcel parcel) {
        FidoAppIdExtension fidoAppIdExtension = null;
        zzp field3Extension = null;
        UserVerificationMethodExtension userVerificationMethodExtension = null;
        zzw field5Extension = null;
        zzy field6Extension = null;
        zzaa field7Extension = null;
        zzr field8Extension = null;
        zzad field9Extension = null;
        GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension = null;
        // No case handles id 1, so a field 1 in the parcel falls to the default branch and is
        // skipped like any other unknown id.
        int header = SafeParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < header) {
            int readInt = parcel.readInt();
            // For example, a tag of 0x0008000A casts to 10, so its value lands in
            // googleThirdPartyPaymentExtension; a tag casting to 11 or higher is skipped.
            switch ((char) readInt) {
                case 2:
                    fidoAppIdExtension = SafeParcelReader.createParcelable(parcel, readInt, FidoAppIdExtension.CREATOR);
                    break;
                case 3:
                    field3Extension = SafeParcelReader.createParcelable(parcel, readInt, zzp.CREATOR);
                    break;
                case 4:
                    userVerificationMethodExtension = SafeParcelReader.createParcelable(parcel, readInt, UserVerificationMethodExtension.CREATOR);
                    break;
                case 5:
                    field5Extension = SafeParcelReader.createParcelable(parcel, readInt, zzw.CREATOR);
                    break;
                case 6:
                    field6Extension = SafeParcelReader.createParcelable(parcel, readInt, zzy.CREATOR);
                    break;
                case 7:
                    field7Extension = SafeParcelReader.createParcelable(parcel, readInt, zzaa.CREATOR);
                    break;
                case 8:
                    field8Extension = SafeParcelReader.createParcelable(parcel, readInt, zzr.CREATOR);
                    break;
                case 9:
                    field9Extension = SafeParcelReader.createParcelable(parcel, readInt, zzad.CREATOR);
                    break;
                case 10:
                    googleThirdPartyPaymentExtension = SafeParcelReader.createParcelable(parcel, readInt, GoogleThirdPartyPaymentExtension.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.finishObject(parcel, header);
        // Arguments follow the case ids 2 to 10 in order, so adding an id needs both a new case
        // and a matching position in this call.
        return new AuthenticationExtensions(fidoAppIdExtension, field3Extension, userVerificationMethodExtension, field5Extension, field6Extension, field7Extension, field8Extension, field9Extension, googleThirdPartyPaymentExtension);
    }

    @Override
    public final AuthenticationExtensions[] newArray(int i) {
        return new AuthenticationExtensions[i];
    }
}
