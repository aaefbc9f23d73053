/*
 * Rebuilds a SignResponseData from tagged fields: byte arrays at ids 2, 4 and 5 and a string at id
 * 3.
 */
package app.fido.u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.fido.u2f.internal.SafeParcelReader;

import com.google.android.gms.fido.u2f.api.common.SignResponseData;

public final class SignResponseDataCreator
  implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int ensureEnd = SafeParcelReader.readHeader(parcel);
    byte[] bArr = null;
    byte[] bArr2 = null;
    String str = null;
    byte[] bArr3 = null;
    while (parcel.dataPosition() < ensureEnd) {
      int readInt = parcel.readInt();
      // Variable names run against id order: id 2 fills bArr3, id 4 bArr2 and id 5 bArr. The
      // constructor takes them in id order (2, 3, 4, 5), so for example the array sent at id 2
      // becomes the first argument.
      switch ((char) readInt) {
        case 2:
          bArr3 = SafeParcelReader.readByteArray(parcel, readInt);
          break;
        case 3:
          str = SafeParcelReader.readString(parcel, readInt);
          break;
        case 4:
          bArr2 = SafeParcelReader.readByteArray(parcel, readInt);
          break;
        case 5:
          bArr = SafeParcelReader.readByteArray(parcel, readInt);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    SafeParcelReader.ensureEnd(parcel, ensureEnd);
    return new SignResponseData(bArr3, str, bArr2, bArr);
  }

  @Override
  public final Object[] newArray(int i) {
    return new SignResponseData[i];
  }

}
