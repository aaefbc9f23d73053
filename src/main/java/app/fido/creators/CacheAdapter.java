/*
 * Turns a parcel holding one plain string, with no safe-parcel header, into an Attachment through
 * Attachment.fromString.
 */
package app.fido.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.Attachment;

public final class CacheAdapter implements Parcelable.Creator<Attachment> {
    @Override
    public final Attachment createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        try {
            return Attachment.fromString(readString);
        } catch (Attachment.UnsupportedAttachmentException e) {
            // The checked exception is wrapped because createFromParcel cannot declare it, so an
            // unknown string makes unmarshalling fail.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Attachment[] newArray(int i) {
        return new Attachment[i];
    }
}
