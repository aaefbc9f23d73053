/*
 * Rebuilds a PublicKeyCredentialDescriptor from safe-parcel data. A string, a byte array and a
 * typed list of Transport values are read by field id up to the header's end offset and then
 * passed to the constructor.
 */
package app.fido.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;

import java.util.ArrayList;

import app.lib.platform.services.common.internal.safeparcel.reading.SafeParcelReader;

public final class PublicKeyCredentialDescriptorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        String str = null;
        byte[] bytes = null;
        ArrayList transports = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        // Ids other than 2, 3 and 4 are skipped; any field not present leaves its
                        // variable null.
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        // Each list element is created by Transport.CREATOR, so the list holds
                        // Transport objects.
                        transports = SafeParcelReader.readTypedList(parcel, readInt, Transport.CREATOR);
                    }
                } else {
                    bytes = SafeParcelReader.readByteArray(parcel, readInt);
                }
            } else {
                // Field id 2 is the string and becomes the first constructor argument, followed by
                // the bytes from id 3 and the transports from id 4.
                str = SafeParcelReader.readString(parcel, readInt);
            }
        }
        // Runs after the loop to check the read stopped at the end offset from the header.
        SafeParcelReader.ensureFullyRead(parcel, end);
        return new PublicKeyCredentialDescriptor(str, bytes, transports);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialDescriptor[i];
    }
}
