/*
 * Rebuilds RegisterRequestParams from tagged fields, handing each composite part to its own
 * CREATOR: a Uri and a ChannelIdValue are read as single parcelables, and the RegisterRequest and
 * RegisteredKey entries as typed lists. Unknown ids are skipped and the end position is checked
 * before construction.
 */
package app.fido.u2f.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.fido.u2f.internal.SafeParcelReader;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

import java.util.ArrayList;

public final class RegisterRequestParamsCreator
  implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int ensureEnd = SafeParcelReader.readHeader(parcel);
    String str = null;
    ArrayList arrayList = null;
    ArrayList arrayList2 = null;
    ChannelIdValue channelIdValue = null;
    Uri uri = null;
    // Kept boxed so an absent field stays null instead of reading as 0 or 0.0.
    Integer num = null;
    Double d = null;
    while (parcel.dataPosition() < ensureEnd) {
      int readInt = parcel.readInt();
      // Ids 2 to 8 each map to one field, but the constructor takes them as (num, d, uri, request
      // list, key list, channel id, str), which differs from the declaration order above, so
      // adding or moving a field means checking both places.
      switch ((char) readInt) {
        case 2:
          num = SafeParcelReader.readInteger(parcel, readInt);
          break;
        case 3:
          d = SafeParcelReader.readDouble(parcel, readInt);
          break;
        case 4:
          uri = SafeParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
          break;
        case 5:
          arrayList = SafeParcelReader.readTypedList(parcel, readInt, RegisterRequest.CREATOR);
          break;
        case 6:
          arrayList2 = SafeParcelReader.readTypedList(parcel, readInt, RegisteredKey.CREATOR);
          break;
        case 7:
          channelIdValue = SafeParcelReader.readParcelable(parcel, readInt, ChannelIdValue.CREATOR);
          break;
        case 8:
          str = SafeParcelReader.readString(parcel, readInt);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    SafeParcelReader.ensureEnd(parcel, ensureEnd);
    return new RegisterRequestParams(num, d, uri, arrayList, arrayList2, channelIdValue, str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new RegisterRequestParams[i];
  }

}
