/*
 * Holds two independent camera-state flags, both false until set, and prints both through
 * toString.
 */
package com.ixmelia.library.fun.receive;

import com.ixmelia.library.fun.base.BaseBean;

public class CameraReceive extends BaseBean {

    //是否处于拍照模式
    boolean isPhotograph;
    /**
     * This flag is set separately from isPhotograph; setPhotograph writes isPhotograph, never this
     * field.
     */
    boolean enterPhotograph;


    public boolean isPhotograph() {
        return isPhotograph;
    }

    public void setPhotograph(boolean photograph) {
        isPhotograph = photograph;
    }

    public boolean isEnterPhotograph() {
        return enterPhotograph;
    }

    public void setEnterPhotograph(boolean enterPhotograph) {
        this.enterPhotograph = enterPhotograph;
    }

    @Override
    public String toString() {
        return "CameraReceive{" +
                "isPhotograph=" + isPhotograph +
                ", enterPhotograph=" + enterPhotograph +
                '}';
    }
}
