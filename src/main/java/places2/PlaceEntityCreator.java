/*
 * Rebuilds a zzc object from a SafeParcel-style parcel. It reads the object header to find where
 * the object ends, reads tagged fields by id until that position, then passes the collected values
 * to the zzc constructor.
 */
package places2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.internal.zzb;
import com.google.android.gms.location.places.internal.zzc;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

public final class PlaceEntityCreator implements Parcelable.Creator
{

    public PlaceEntityCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // cursor is the end position of this object: the loop stops there, and ensureAtEnd checks
        // against it after the loop.
        int cursor = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, null for strings and lists and 0 for
        // the int, so a parcel with only some fields still decodes.
        String text2 = null;
        ArrayList<Integer> intList = null;
        String text1 = null;
        ArrayList spans4 = null;
        String text6 = null;
        ArrayList spans7 = null;
        String text8 = null;
        ArrayList spans9 = null;
        int intValue = 0;
        while (parcel.dataPosition() < cursor)
        {
            int field = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(field))
            {
            // Ids this reader does not handle are skipped instead of rejected, so extra fields do
            // not stop decoding.
            default:
                SafeParcelReader.skipUnknownField(parcel, field);
                break;

            case 1: // '\001'
                text1 = SafeParcelReader.createString(parcel, field);
                break;

            case 2: // '\002'
                text2 = SafeParcelReader.createString(parcel, field);
                break;

            case 3: // '\003'
                intList = SafeParcelReader.createIntegerList(parcel, field);
                break;

            case 4: // '\004'
                spans4 = SafeParcelReader.createTypedList(parcel, field, zzb.CREATOR);
                break;

            case 5: // '\005'
                intValue = SafeParcelReader.readInt(parcel, field);
                break;

            case 6: // '\006'
                text6 = SafeParcelReader.createString(parcel, field);
                break;

            case 7: // '\007'
                spans7 = SafeParcelReader.createTypedList(parcel, field, zzb.CREATOR);
                break;

            case 8: // '\b'
                text8 = SafeParcelReader.createString(parcel, field);
                break;

            case 9: // '\t'
                spans9 = SafeParcelReader.createTypedList(parcel, field, zzb.CREATOR);
                break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, cursor);
        // Constructor order differs from field-id order: ids 2, 3, 5, 1, 4, 6, 7, 8, 9. For
        // example, a parcel holding only id 1 = "a" and id 5 = 2 produces zzc(null, null, 2, "a",
        // null, null, null, null, null).
        return new zzc(text2, intList, intValue, text1, spans4, text6, spans7, text8, spans9);
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Returns an array of zzc, the type createFromParcel builds.
        return new zzc[i];
    }
}
