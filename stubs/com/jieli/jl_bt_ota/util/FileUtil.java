// A stand-in for JieLi OTA's FileUtil: deletes a file or a folder with its contents.
package com.jieli.jl_bt_ota.util;

import java.io.File;

public class FileUtil {

    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteFile(child);
        }
        file.delete();
    }
}
