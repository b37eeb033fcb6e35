// A stand-in for JieLi's OnConvertListener: the steps of an image conversion.
package com.jieli.bmp_convert;

public interface OnConvertListener {

    void onStart(String path);

    void onStop(boolean result, String output);
}
