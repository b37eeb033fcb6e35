/*
 * Holds one flag, isShock. Unlike the other receive beans here, it does not extend BaseBean.
 */
package com.ixmelia.library.fun.receive;

public class FindBraceletReceive {

    boolean isShock;

    public boolean isShock() {
        return isShock;
    }

    public void setShock(boolean shock) {
        this.isShock = shock;
    }
}
