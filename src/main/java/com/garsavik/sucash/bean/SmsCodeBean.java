package com.garsavik.sucash.bean;

/**
 * Reply of account/validatecode, which sends a verification code.
 */
public class SmsCodeBean extends ResultBean<Object> {
}
