package app.util2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's image loader: Glide, set up once on the application context.
 */
public class GlideLoader {

    private static GlideLoader instance;

    public final RequestManager requestManager;

    private GlideLoader(Context context) {
        requestManager = Glide.with(context.getApplicationContext());
    }

    public static synchronized GlideLoader getInstance(Context context) {
        if (instance == null) {
            instance = new GlideLoader(context);
        }
        return instance;
    }
}
