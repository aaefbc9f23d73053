package app.fido.u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.lib.core.services.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.fido.u2f.api.common.RegisterRequest;

public final class RegisterRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        byte[] byteArray = null;
        int validateObjectHeader = SafeParcelReader.readObjectHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            char c = (char) readHeader;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    if (c != '\u0003') {
                        if (c != '\u0004') {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                        } else {
                            str = SafeParcelReader.readString(parcel, readHeader);
                        }
                    } else {
                        byteArray = SafeParcelReader.readByteArray(parcel, readHeader);
                    }
                } else {
                    str2 = SafeParcelReader.readString(parcel, readHeader);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        SafeParcelReader.validateObjectEnd(parcel, validateObjectHeader);
        return new RegisterRequest(i, str2, byteArray, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RegisterRequest[i];
    }
}
