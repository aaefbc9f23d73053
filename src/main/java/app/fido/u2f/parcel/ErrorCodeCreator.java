/*
 * Maps the single int in the parcel to an ErrorCode through toErrorCode; newArray supplies typed
 * arrays of the requested size.
 */
package app.fido.u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ErrorCode;

public final class ErrorCodeCreator
  implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return ErrorCode.toErrorCode(parcel.readInt());
  }

  @Override
  public final Object[] newArray(int size) {
    return new ErrorCode[size];
  }
}
