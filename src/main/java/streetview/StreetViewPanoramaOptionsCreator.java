/*
 * Rebuilds StreetViewPanoramaOptions from a Parcel written as an object header followed by
 * id-tagged fields, reading the fields in whatever order they appear and leaving absent ones at
 * null or zero.
 */
package streetview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;

import parcelio.ParcelReader;

public final class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {
    public StreetViewPanoramaOptionsCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as StreetViewPanoramaOptions[] so the platform can hold the created objects in
        // arrays of that type.
        return new StreetViewPanoramaOptions[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel position where this object's data ends; the loop
        // stops there.
        int end = ParcelReader.validateObjectHeader(parcel);
        StreetViewPanoramaCamera camera = null;
        String stringValue = null;
        LatLng position = null;
        Integer intValue = null;
        StreetViewSource source = null;
        byte flagField6 = 0;
        byte flagField7 = 0;
        byte flagField8 = 0;
        byte flagField9 = 0;
        byte flagField10 = 0;

        // Each pass reads one field header whose id selects the slot; for example a parcel with
        // fields 4 and 12 sets only position, skips 12, and leaves camera, string, integer and
        // source null and all five bytes 0.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    camera = ParcelReader.readParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                    break;
                case 3:
                    stringValue = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    position = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    intValue = ParcelReader.readIntegerObject(parcel, header);
                    break;
                case 6:
                    flagField6 = ParcelReader.readByte(parcel, header);
                    break;
                case 7:
                    flagField7 = ParcelReader.readByte(parcel, header);
                    break;
                case 8:
                    flagField8 = ParcelReader.readByte(parcel, header);
                    break;
                case 9:
                    flagField9 = ParcelReader.readByte(parcel, header);
                    break;
                case 10:
                    flagField10 = ParcelReader.readByte(parcel, header);
                    break;
                case 11:
                    source = ParcelReader.readParcelable(parcel, header, StreetViewSource.CREATOR);
                    break;
                // Ids outside 2 to 11 are skipped rather than rejected, so extra fields leave the
                // result unaffected.
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        // Checks that reading ended exactly at the object's end position before the result is
        // built.
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows field ids 2 through 10 and then 11, so a change to the ids or the
        // constructor must keep them aligned.
        return new StreetViewPanoramaOptions(camera, stringValue, position, intValue, flagField6, flagField7, flagField8, flagField9, flagField10, source);
    }
}
