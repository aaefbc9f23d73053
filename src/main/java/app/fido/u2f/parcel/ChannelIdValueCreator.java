/*
 * Rebuilds a ChannelIdValue from a parcel laid out as tagged fields, reading until the end
 * position returned by readHeader.
 */
package app.fido.u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.fido.u2f.internal.SafeParcelReader;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;

public final class ChannelIdValueCreator
  implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int ensureEnd = SafeParcelReader.readHeader(parcel);
    String str = null;
    String str2 = null;
    int i = 0;
    // The char cast keeps the low 16 bits of each header int, which here carry the field id; ids
    // 2, 3 and 4 fill the int and the two strings, and any other id is skipped so extra fields
    // don't stop the read.
    while (parcel.dataPosition() < ensureEnd) {
      int readInt = parcel.readInt();
      switch ((char) readInt) {
        case 2:
          i = SafeParcelReader.readInt(parcel, readInt);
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
    // A field never seen keeps its default, 0 or null.
    return new ChannelIdValue(i, str2, str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ChannelIdValue[i];
  }

}
