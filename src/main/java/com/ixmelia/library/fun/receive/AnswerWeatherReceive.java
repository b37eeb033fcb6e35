/*
 * Has no fields of its own and carries only what BaseBean provides.
 */
package com.ixmelia.library.fun.receive;

import com.ixmelia.library.fun.base.BaseBean;

public class AnswerWeatherReceive extends BaseBean {

}
