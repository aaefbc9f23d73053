/*
 * Rebuilds a UvmEntries from a tagged-field parcel whose field 1 is a typed list of UvmEntry
 * items, each built through UvmEntry.CREATOR.
 */
package app.fido.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;

import java.util.ArrayList;

import app.lib.vendor.services.common.util.parcel.SafeParcelReader;

public final class UvmEntriesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        // A raw ArrayList that stays null, and goes to UvmEntries as null, when field 1 is absent.
        ArrayList entries = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (((char) header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                entries = SafeParcelReader.createTypedList(parcel, header, UvmEntry.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new UvmEntries(entries);
    }

    /**
     * Only allocates the typed array; every slot starts as null.
     */
    @Override
    public final Object[] newArray(int i) {
        return new UvmEntries[i];
    }
}
