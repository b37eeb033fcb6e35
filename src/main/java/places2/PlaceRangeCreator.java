/*
 * Decodes a zzao from a SafeParcel-style parcel holding two int fields, read by id until the
 * object's end position.
 */
package places2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.internal.zzao;

import safeparcel.SafeParcelReader;

public final class PlaceRangeCreator
    implements Parcelable.Creator
{

    public PlaceRangeCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int position = SafeParcelReader.validateObjectHeader(parcel);
        int start = 0;
        int end = 0;
        while (parcel.dataPosition() < position) 
        {
            int header = SafeParcelReader.readHeader(parcel);
            // Field 1 is read into end and field 2 into start; absent fields stay 0, and unknown
            // ids are skipped.
            switch (SafeParcelReader.getFieldId(header))
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1: // '\001'
                end = SafeParcelReader.readInt(parcel, header);
                break;

            case 2: // '\002'
                start = SafeParcelReader.readInt(parcel, header);
                break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, position);
        // Passes field 1 first and field 2 second, so a parcel with id 1 = 4 and id 2 = 9 yields
        // zzao(4, 9).
        return new zzao(end, start);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new zzao[size];
    }
}
