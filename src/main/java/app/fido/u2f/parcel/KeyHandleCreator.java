/*
 * Rebuilds a KeyHandle from tagged fields: id 1 an int, id 2 a byte array, id 3 a string and id 4
 * a list of Transport values. Fields may come in any order because each is matched by id inside
 * the loop, and the constructor runs only after the end check.
 */
package app.fido.u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.fido.u2f.internal.SafeParcelReader;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;

import java.util.ArrayList;

public final class KeyHandleCreator
  implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int ensureEnd = SafeParcelReader.readHeader(parcel);
    ArrayList arrayList = null;
    byte[] bArr = null;
    String str = null;
    int i = 0;
    while (parcel.dataPosition() < ensureEnd) {
      int readInt = parcel.readInt();
      switch ((char) readInt) {
        case 1:
          i = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 2:
          bArr = SafeParcelReader.readByteArray(parcel, readInt);
          break;
        case 3:
          str = SafeParcelReader.readString(parcel, readInt);
          break;
        case 4:
          // Each element is built by Transport.CREATOR; if id 4 never appears, arrayList stays
          // null rather than empty.
          arrayList = SafeParcelReader.readTypedList(parcel, readInt, Transport.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    SafeParcelReader.ensureEnd(parcel, ensureEnd);
    return new KeyHandle(i, bArr, str, arrayList);
  }

  @Override
  public final Object[] newArray(int i) {
    return new KeyHandle[i];
  }

}
