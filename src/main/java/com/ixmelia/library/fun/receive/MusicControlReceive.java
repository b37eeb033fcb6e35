/*
 * Holds musicType as a plain string, null until set; no value is checked.
 */
package com.ixmelia.library.fun.receive;

import com.ixmelia.library.fun.base.BaseBean;

public class MusicControlReceive extends BaseBean {

    public String getMusicType() {
        return musicType;
    }

    public void setMusicType(String musicType) {
        this.musicType = musicType;
    }

    String musicType;
}
