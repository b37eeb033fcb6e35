/*
 * Rebuilds a zzan from a SafeParcel-style parcel by reading tagged fields until the end position
 * given by the object header. Ids 1 to 6 are ints, and id 7 is a typed list decoded with
 * zzao.CREATOR.
 */
package places2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.internal.zzan;
import com.google.android.gms.location.places.internal.zzao;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

public final class PlaceFilterCreator implements Parcelable.Creator
{

    public PlaceFilterCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int cursor = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList ranges = null;
        // Missing ints default to 0 and a missing list to null; the variable named field holds the
        // value of id 1, not a header.
        int field = 0;
        int y = 0;
        int value3 = 0;
        int value4 = 0;
        int value5 = 0;
        int value6 = 0;
        while (parcel.dataPosition() < cursor)
        {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header))
            {
            // Unrecognized ids are skipped rather than rejected.
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1: // '\001'
                field = SafeParcelReader.readInt(parcel, header);
                break;

            case 2: // '\002'
                y = SafeParcelReader.readInt(parcel, header);
                break;

            case 3: // '\003'
                value3 = SafeParcelReader.readInt(parcel, header);
                break;

            case 4: // '\004'
                value4 = SafeParcelReader.readInt(parcel, header);
                break;

            case 5: // '\005'
                value5 = SafeParcelReader.readInt(parcel, header);
                break;

            case 6: // '\006'
                value6 = SafeParcelReader.readInt(parcel, header);
                break;

            case 7: // '\007'
                ranges = SafeParcelReader.createTypedList(parcel, header, zzao.CREATOR);
                break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, cursor);
        // The six ints go to the constructor in id order 1 to 6, followed by the list from id 7.
        // For example, a parcel with only id 3 = 5 yields zzan(0, 0, 5, 0, 0, 0, null).
        return new zzan(field, y, value3, value4, value5, value6, ranges);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new zzan[i];
    }
}
