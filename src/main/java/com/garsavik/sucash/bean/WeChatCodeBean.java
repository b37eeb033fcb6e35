package com.garsavik.sucash.bean;

/**
 * Reply of WeChat's oauth2/access_token (declared in Api, read by no caller).
 */
public class WeChatCodeBean {
}
