/*
 * Registers itself with the NetworkStateHelper singleton on construction and reacts to each
 * reported state: an available network calls onNetworkConnected, which does nothing, and any other
 * state shows the check-network toast text.
 */
package com.garsavik.sucash.network;

import com.garsavik.sucash.R;
import com.garsavik.sucash.app.App;

import network.state.NetWorkStateModel;
import app.util2.ToastUtil;

public class NetworkStateWatcher implements NetworkStateHelper.NetworkStateListener {

    public NetworkStateWatcher(){
        // Registration happens in the constructor, so every instance receives callbacks as soon as
        // it is created.
        NetworkStateHelper.getInstance().addListener(this);
    }

    @Override
    public void onNetworkStateChanged(NetWorkStateModel stateModel) {
        if (stateModel.isAvailable()){
            onNetworkConnected();
        }else{
            showNoNetworkTip();
        }
    }

    public final void onNetworkConnected(){

    }

    public final void showNoNetworkTip(){
        ToastUtil.showTextToast(App.Companion.getContext().getString(R.string.check_net_tips_1));
    }

}
