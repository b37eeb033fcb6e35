/*
 * Decodes a PlaceReport from a safe-parcel Parcel. It reads field 1 as an int and fields 2, 3 and
 * 4 as strings until the object's end position. The values are then passed to the constructor in
 * field order.
 */
package places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.PlaceReport;

public final class PlaceReportCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        // Missing fields keep these defaults: 0 for the int and null for each string.
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = safeparcel.SafeParcelReader.readHeader(parcel);
            switch (safeparcel.SafeParcelReader.getFieldId(header)) {
                case 1:
                    intValue = safeparcel.SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstString = safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondString = safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    thirdString = safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unrecognised ids are skipped rather than rejected, so newer parcels with
                    // extra fields still decode.
                    safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the reader stopped exactly at end, so a field that overruns the object's
        // length fails here instead of being silently misread.
        safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return new PlaceReport(intValue, firstString, secondString, thirdString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlaceReport[size];
    }
}
