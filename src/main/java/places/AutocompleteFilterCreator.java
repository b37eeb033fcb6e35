/*
 * Decodes an AutocompleteFilter from a safe-parcel Parcel. It reads field 1 as a boolean, field 2
 * as an integer list, field 3 as a string and field 1000 as an int, and skips every other id. The
 * constructor takes them in the order 1000, 1, 2, 3.
 */
package places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.AutocompleteFilter;

import java.util.ArrayList;

public final class AutocompleteFilterCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<Integer> list = null;
        String text = null;
        // Defaults apply when a field is missing: 0 for field 1000, false for field 1, and null
        // for the list and the string.
        int intValue = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = safeparcel.SafeParcelReader.readHeader(parcel);
            int fieldId = safeparcel.SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                flag = safeparcel.SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 2) {
                list = safeparcel.SafeParcelReader.createIntegerList(parcel, header);
            } else if (fieldId == 3) {
                text = safeparcel.SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 1000) {
                safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                intValue = safeparcel.SafeParcelReader.readInt(parcel, header);
            }
        }
        safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return new AutocompleteFilter(intValue, flag, list, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AutocompleteFilter[size];
    }
}
