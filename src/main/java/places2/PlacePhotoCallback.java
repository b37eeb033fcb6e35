/*
 * Declares the two photo replies a remote photos service can deliver: a photo-metadata result and
 * a single photo result. PlacePhotoCallbackStub decodes incoming binder calls into these methods.
 */
package places2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.places.PlacePhotoMetadataResult;
import com.google.android.gms.location.places.PlacePhotoResult;

public interface PlacePhotoCallback
    extends IInterface
{

    public abstract void onPhotoMetadataResult(PlacePhotoMetadataResult placephotometadataresult)
        throws RemoteException;

    public abstract void onPhotoResult(PlacePhotoResult placephotoresult)
        throws RemoteException;
}
