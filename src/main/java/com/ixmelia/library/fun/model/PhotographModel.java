/*
 * Builds the two-byte photo command: 82 followed by 1 to take a photo or 0 not to.
 */
package com.ixmelia.library.fun.model;

import com.ixmelia.library.fun.base.BaseModel;

/**
 * 拍照控制
 */
public class PhotographModel extends BaseModel {

    public static byte[] from(boolean flag) {
        //备注：”1,是拍照“，”0,不用拍照＂
        byte[] data = {
                82,
                (byte) (flag ? 1 : 0)};
        return data;

    }
}
