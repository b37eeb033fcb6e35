/*
 * Delivers a bitmap from either stub callback to one BitmapListener, so the listener sees a plain
 * Bitmap whichever form it arrives in.
 */
package streetview;

import android.graphics.Bitmap;
import android.os.RemoteException;

import app.maps.BitmapCallbackStub;
import binding.RemoteObject;
import binding.RemoteObjects;

public final class BitmapCallbackAdapter extends BitmapCallbackStub {
    public final StreetViewHost.BitmapListener listener;

    public BitmapCallbackAdapter(StreetViewHost host, StreetViewHost.BitmapListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) throws RemoteException {
        this.listener.onBitmapLoaded(bitmap);
    }

    @Override
    public final void onWrappedBitmapReady(RemoteObject wrappedBitmap) throws RemoteException {
        // The wrapped form is unwrapped and cast to Bitmap, so a RemoteObject holding anything
        // else fails here with ClassCastException.
        this.listener.onBitmapLoaded((Bitmap) RemoteObjects.unwrap(wrappedBitmap));
    }
}
