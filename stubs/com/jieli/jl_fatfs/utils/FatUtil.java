// A stand-in for JieLi's FatUtil: the watch path of a local file, and error text.
package com.jieli.jl_fatfs.utils;

import java.io.File;
import java.util.Locale;

public class FatUtil {

    /** "/" and the file's name in capitals, as the watch's file system stores it. */
    public static String getFatFilePath(String localPath) {
        return "/" + new File(localPath).getName().toUpperCase(Locale.ROOT);
    }

    public static String getFatFsErrorCodeMsg(int code) {
        return "file error " + code;
    }
}
