package com.ixmelia.library.fun.receive;

import com.ixmelia.library.fun.base.BaseBean;

/**
 * 同步时间的回复命令
 */
public class SyncTimeAnswerReceive extends BaseBean {

}
