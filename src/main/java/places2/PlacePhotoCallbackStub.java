/*
 * Receiving side of the photo callback. Subclasses implement the two reply methods, and
 * dispatchTransaction maps each incoming transaction code to one of them after decoding its
 * parcelable argument.
 */
package places2;

import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderStub;
import binder.ParcelHelper;

import com.google.android.gms.location.places.PlacePhotoMetadataResult;
import com.google.android.gms.location.places.PlacePhotoResult;

public abstract class PlacePhotoCallbackStub extends BinderStub
    implements PlacePhotoCallback
{

    public PlacePhotoCallbackStub()
    {
        super("com.google.android.gms.location.places.internal.IPhotosCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        // Code 2 carries a PlacePhotoResult and code 3 a PlacePhotoMetadataResult. Any other code
        // returns false, meaning it is not handled here.
        switch (i)
        {
        default:
            return false;

        case 2: // '\002'
            onPhotoResult(ParcelHelper.readParcelable(parcel, PlacePhotoResult.CREATOR));
            break;

        case 3: // '\003'
            onPhotoMetadataResult(ParcelHelper.readParcelable(parcel, PlacePhotoMetadataResult.CREATOR));
            break;
        }
        return true;
    }
}
