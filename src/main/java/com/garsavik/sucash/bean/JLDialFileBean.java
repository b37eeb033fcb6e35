/*
 * Holds the dial list the server returns for one watch size: resultData wraps backGroundList, and
 * each entry carries a dial's name, alias, url, dial file and whether it can be customized.
 */
package com.garsavik.sucash.bean;

import java.util.List;

/**
 * Reply of background/size/list/{sizeType}: the dials for one watch size.
 */
public class JLDialFileBean extends ResultBean<JLDialFileBean.ResultDataBean> {

    public static class ResultDataBean {
        public List<BackGroundListBean> backGroundList;

        public static class BackGroundListBean {
            public String name;
            public String alias;
            public String url;
            /**
             * Read through the public field, since this field has no getter.
             */
            public String dialFile;
            public boolean customizable;

            public String getName() {
                return name;
            }

            public String getAlias() {
                return alias;
            }

            public String getUrl() {
                return url;
            }

            public boolean isCustomizable() {
                return customizable;
            }
        }
    }
}
