/*
 * Reads an ErrorResponseData from tagged fields: id 2 is an int code, id 3 a string, and
 * unrecognised ids are skipped.
 */
package app.fido.u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.fido.u2f.internal.SafeParcelReader;

import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;

public final class ErrorResponseDataCreator
  implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int ensureEnd = SafeParcelReader.readHeader(parcel);
    int i = 0;
    String str = null;
    // The loop is bounded by the end position from the header, so reading stops at this object's
    // recorded end.
    while (parcel.dataPosition() < ensureEnd) {
      int readInt = parcel.readInt();
      switch ((char) readInt) {
        case 2:
          i = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 3:
          str = SafeParcelReader.readString(parcel, readInt);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // The final position is checked against the header's end before the object is built; a missing
    // field reaches the constructor as 0 or null.
    SafeParcelReader.ensureEnd(parcel, ensureEnd);
    return new ErrorResponseData(i, str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ErrorResponseData[i];
  }

}
