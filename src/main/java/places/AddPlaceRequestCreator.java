/*
 * Rebuilds an AddPlaceRequest from a safe-parcel encoded Parcel. It reads the object header to
 * find where the object ends, then walks field headers up to that position, storing each known
 * field id in a local. Fields absent from the parcel stay null. The locals are passed to the
 * AddPlaceRequest constructor in field order 1 through 6.
 */
package places;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.AddPlaceRequest;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class AddPlaceRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object; the loop stops there so data after the
        // object in the same parcel is left unread.
        int end = safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        LatLng latLng = null;
        String secondString = null;
        ArrayList<Integer> list = null;
        String thirdString = null;
        Uri uri = null;
        while (parcel.dataPosition() < end) {
            int header = safeparcel.SafeParcelReader.readHeader(parcel);
            switch (safeparcel.SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstString = safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    latLng = safeparcel.SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    secondString = safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    list = safeparcel.SafeParcelReader.createIntegerList(parcel, header);
                    break;
                case 5:
                    thirdString = safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    uri = safeparcel.SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still decodes.
                    safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading finished exactly at end, so a field whose length runs past the
        // object is caught here instead of leaving the parcel misaligned.
        safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return new AddPlaceRequest(firstString, latLng, secondString, list, thirdString, uri);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AddPlaceRequest[size];
    }
}
