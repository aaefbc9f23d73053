package app.fido.u2f.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.lib.core.services.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;

import java.util.ArrayList;

public final class HelpDialog implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Double d = null;
        ArrayList registeredKeys = null;
        Integer i = null;
        Uri uri = null;
        byte[] byteArray = null;
        ChannelIdValue channelIdValue = null;
        String str = null;
        int validateObjectHeader = SafeParcelReader.readObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch ((char) readHeader) {
                case '\u0002':
                    i = SafeParcelReader.readInteger(parcel, readHeader);
                    break;
                case '\u0003':
                    d = SafeParcelReader.readDouble(parcel,
                            readHeader);
                    break;
                case '\u0004':
                    uri = SafeParcelReader.readParcelable(parcel, readHeader, Uri.CREATOR);
                    break;
                case '\u0005':
                    byteArray = SafeParcelReader.readByteArray(parcel, readHeader);
                    break;
                case '\u0006':
                    registeredKeys = SafeParcelReader.readTypedList(parcel, readHeader, RegisteredKey.CREATOR);
                    break;
                case '\u0007':
                    channelIdValue = SafeParcelReader.readParcelable(parcel, readHeader, ChannelIdValue.CREATOR);
                    break;
                case '\b':
                    str = SafeParcelReader.readString(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.validateObjectEnd(parcel, validateObjectHeader);
        return new SignRequestParams(i, d, uri, byteArray, registeredKeys, channelIdValue, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignRequestParams[i];
    }
}
