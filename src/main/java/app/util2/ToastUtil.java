package app.util2;

import android.widget.Toast;

import startup.AppContextHolder;

/**
 * Shows a short text toast from anywhere in the app.
 */
public class ToastUtil {

    public static void showTextToast(String msg) {
        Toast.makeText(AppContextHolder.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
