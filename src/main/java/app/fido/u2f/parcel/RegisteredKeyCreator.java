/*
 * Rebuilds a RegisteredKey from tagged fields: id 2 is a nested KeyHandle parsed by
 * KeyHandle.CREATOR, ids 3 and 4 are strings.
 */
package app.fido.u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.fido.u2f.internal.SafeParcelReader;

import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

public final class RegisteredKeyCreator
  implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int ensureEnd = SafeParcelReader.readHeader(parcel);
    String str = null;
    KeyHandle keyHandle = null;
    String str2 = null;
    while (parcel.dataPosition() < ensureEnd) {
      int readInt = parcel.readInt();
      // Both strings share one type, so only the id tells them apart: id 3 goes to the
      // constructor's second argument and id 4 to its third, and swapping these cases would
      // silently swap the values.
      switch ((char) readInt) {
        case 2:
          keyHandle = SafeParcelReader.readParcelable(parcel, readInt, KeyHandle.CREATOR);
          break;
        case 3:
          str2 = SafeParcelReader.readString(parcel, readInt);
          break;
        case 4:
          str = SafeParcelReader.readString(parcel, readInt);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    SafeParcelReader.ensureEnd(parcel, ensureEnd);
    // Fields absent from the parcel arrive as null.
    return new RegisteredKey(keyHandle, str2, str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new RegisteredKey[i];
  }

}
