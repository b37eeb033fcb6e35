// A stand-in for JieLi OTA's IActionCallback: the result of one OTA query.
package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

public interface IActionCallback<T> {

    void onSuccess(T result);

    void onError(BaseError error);
}
