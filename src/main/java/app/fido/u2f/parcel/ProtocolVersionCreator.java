/*
 * Turns the single string in the parcel into a ProtocolVersion via fromString.
 */
package app.fido.u2f.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ProtocolVersion;

public final class ProtocolVersionCreator
  implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    ProtocolVersion protocolVersion;
    String str = parcel.readString();
    try {
      protocolVersion = ProtocolVersion.fromString(str);
    } catch (ProtocolVersion.UnsupportedProtocolException e) {
      // createFromParcel cannot throw a checked exception, so an unsupported version string is
      // wrapped in a RuntimeException and reading the parcel fails.
      throw new RuntimeException(e);
    }

    return protocolVersion;
  }

  @Override
  public final Object[] newArray(int i) {
    return new ProtocolVersion[i];
  }

}
