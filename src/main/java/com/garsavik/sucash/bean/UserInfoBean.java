package com.garsavik.sucash.bean;

/**
 * Reply of account/info: the profile of the signed-in account.
 */
public class UserInfoBean extends ResultBean<UserInfoBean.ResultDataBean> {

    public static class ResultDataBean {
        public String nickname;
        public String avatar;
        public String gender;
        public String dateBirth;
        public Integer age;
        public int height;
        public double weight;
        public int strideWidth;
    }
}
