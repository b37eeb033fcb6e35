/*
 * Routes a photo-service reply to one waiting callback: a metadata reply goes to metadataCallback
 * and a photo reply goes to resultCallback.
 */
package places;

import android.os.RemoteException;

import com.google.android.gms.location.places.PlacePhotoMetadataResult;
import com.google.android.gms.location.places.PlacePhotoResult;

import places2.PlacePhotoCallbackStub;

public final class PhotoCallbackStub extends PlacePhotoCallbackStub {

    public final PhotoMetadataResultCallback metadataCallback;

    public final PhotoResultCallback resultCallback;

    /**
     * Each constructor fills exactly one callback and leaves the other null, so only the reply
     * method that matches the constructor used may be called.
     */
    public PhotoCallbackStub(PhotoMetadataResultCallback metadataCallback) {
        this.metadataCallback = metadataCallback;
        this.resultCallback = null;
    }

    public PhotoCallbackStub(PhotoResultCallback resultCallback) {
        this.metadataCallback = null;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onPhotoMetadataResult(PlacePhotoMetadataResult result) throws RemoteException {
        this.metadataCallback.setResult(result);
    }

    @Override
    public final void onPhotoResult(PlacePhotoResult result) throws RemoteException {
        this.resultCallback.setResult(result);
    }
}
