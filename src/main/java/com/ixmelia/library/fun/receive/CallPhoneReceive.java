/*
 * Holds one flag, answerPhoneCalls, read and set through its accessors and false until set.
 */
package com.ixmelia.library.fun.receive;

import com.ixmelia.library.fun.base.BaseBean;

public class CallPhoneReceive extends BaseBean {
    boolean answerPhoneCalls;

    public boolean isAnswerPhoneCalls() {
        return answerPhoneCalls;
    }

    public void setAnswerPhoneCalls(boolean answerPhoneCalls) {
        this.answerPhoneCalls = answerPhoneCalls;
    }
}
