package com.garsavik.sucash.util;

import android.os.Build;

import com.garsavik.sucash.app.App;

import java.util.Locale;

public class LanguageUtil {
    private static LanguageUtil util;

    /**
     * Created lazily on the first call, with no locking.
     */
    public static LanguageUtil getInstance() {
        if (util == null) {
            util = new LanguageUtil();
        }
        return util;
    }

    public Boolean isChinese() {
        Locale systemLocal;
        // From API 24 the configuration holds a locale list, and its first entry is the primary
        // one. Any "zh" language counts, whatever the region or script.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            systemLocal = App.Companion.getContext().getResources().getConfiguration().getLocales().get(0);
        } else {
            systemLocal = App.Companion.getContext().getResources().getConfiguration().locale;
        }
        String lang = systemLocal.getLanguage();
        if(lang.equals("zh")){
            return true;
        }else {
            return false;
        }

    }
}
