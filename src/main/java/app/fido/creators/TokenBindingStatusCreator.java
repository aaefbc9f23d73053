/*
 * Turns a parcel holding one plain string, with no safe-parcel header, into a TokenBindingStatus
 * through fromString.
 */
package app.fido.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.TokenBinding;

public final class TokenBindingStatusCreator implements Parcelable.Creator<TokenBinding.TokenBindingStatus> {
    @Override
    public final TokenBinding.TokenBindingStatus createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        try {
            return TokenBinding.TokenBindingStatus.fromString(readString);
        } catch (TokenBinding.UnsupportedTokenBindingStatusException e) {
            // The checked exception becomes a RuntimeException because createFromParcel cannot
            // throw checked exceptions, so an unrecognized status string fails unmarshalling.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final TokenBinding.TokenBindingStatus[] newArray(int i) {
        return new TokenBinding.TokenBindingStatus[i];
    }
}
