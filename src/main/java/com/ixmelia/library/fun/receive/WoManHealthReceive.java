package com.ixmelia.library.fun.receive;

import com.ixmelia.library.fun.base.BaseBean;

/**
 * 女性健康
 */
public class WoManHealthReceive extends BaseBean {

}
