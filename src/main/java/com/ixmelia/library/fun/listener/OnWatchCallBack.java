package com.ixmelia.library.fun.listener;

import com.ixmelia.library.fun.receive.DialInfoReceive;

/**
 * Callbacks for a dial transfer. start, progress and error must be implemented; onDialInfo stays
 * optional.
 */
public abstract class OnWatchCallBack extends OnEventListener {
    /**
     * 控制表盘 开始
     * @param packetNumber 包数
     * @param dataLength 总数据长度
     */
    public abstract void start(int packetNumber,int dataLength);

    /**
     * 控制表盘 传输数据回调
     * @param rate 发送进度
     */
    public abstract void progress(float rate);

    /**
     * 控制表盘 发送错误
     * @param e Throwable
     */
    public abstract void error(Throwable e);

    /**
     * 控制表盘完成回调
     * @param dialInfoBean {@link DialInfoReceive }
     */
    @Override
    public void onDialInfo(DialInfoReceive dialInfoBean) {
        // Only forwards to the empty base method.
        super.onDialInfo(dialInfoBean);
    }
}
