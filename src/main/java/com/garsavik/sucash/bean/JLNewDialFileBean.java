package com.garsavik.sucash.bean;

import java.util.List;

/**
 * Reply of background/size/listall: the dials for one watch size, grouped by dial type.
 */
public class JLNewDialFileBean extends ResultBean<JLNewDialFileBean.ResultDataBean> {

    public static class ResultDataBean {
        public List<BackGroundListBean> backGroundList;

        public static class BackGroundListBean {
            public int dialType;
            public List<BackgroundBean> background;

            public int getDialType() {
                return dialType;
            }

            public List<BackgroundBean> getBackground() {
                return background;
            }

            /** One dial, as in {@link JLDialFileBean}. */
            public static class BackgroundBean extends JLDialFileBean.ResultDataBean.BackGroundListBean {
            }
        }
    }
}
