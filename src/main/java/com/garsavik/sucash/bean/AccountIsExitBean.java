package com.garsavik.sucash.bean;

/**
 * Reply of account/isexist: resultData tells whether the account is registered.
 */
public class AccountIsExitBean extends ResultBean<Boolean> {

    public boolean isResultData() {
        return resultData != null && resultData;
    }
}
