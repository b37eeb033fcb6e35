package com.garsavik.sucash.bean;

/**
 * Reply of the WeChat login, binding and unbinding: the signed-in account.
 */
public class ThirdLoginBean extends ResultBean<LoginBean.ResultDataBean> {
}
