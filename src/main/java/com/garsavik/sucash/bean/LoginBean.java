package com.garsavik.sucash.bean;

/**
 * Reply of login, registration, password change and reset: the signed-in account.
 */
public class LoginBean extends ResultBean<LoginBean.ResultDataBean> {

    public static class ResultDataBean {
        public int accountId;
        public String thirdId;
        public String accessToken;
        public String nickname;
        public String avatar;
        public String phoneNumber;
        public String email;
    }
}
