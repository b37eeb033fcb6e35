package com.garsavik.sucash.bean;

/**
 * Reply of versions/update (the newest app version), also taken for the replies without data.
 */
public class ApkFileBean extends ResultBean<ApkFileBean.ResultDataBean> {

    public static class ResultDataBean {
        public String versionsNo;
        public String versionsFile;
        public boolean versionsStatus;

        public boolean isVersionsStatus() {
            return versionsStatus;
        }
    }
}
