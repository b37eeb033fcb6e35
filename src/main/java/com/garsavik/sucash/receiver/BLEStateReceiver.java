/*
 * Posts an empty value under the "Find_ble_is_close" event-bus key when Bluetooth is turned off,
 * using one shared static receiver instance. registerStateReceiver and unregisterStateReceiver
 * attach and detach that same instance, so registering must come before unregistering.
 */
package com.garsavik.sucash.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.util.EventBus;

public class BLEStateReceiver extends BroadcastReceiver {
    public static final String ACTION_STATE_ON = "android.bluetooth.BluetoothAdapter.STATE_ON";
    public static final String ACTION_STATE_OFF = "android.bluetooth.BluetoothAdapter.STATE_OFF";
    /**
     * Shared by both static methods; Context.unregisterReceiver throws IllegalArgumentException
     * for a receiver that is not registered.
     */
    public static BLEStateReceiver instance = new BLEStateReceiver();

    public static void registerStateReceiver(Context context){
        IntentFilter intentFilter = new IntentFilter();
        // The highest possible priority only affects delivery order for ordered broadcasts.
        intentFilter.setPriority(Integer.MAX_VALUE);
        // The system broadcast; the two string actions added below match only intents sent with
        // exactly those texts.
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(ACTION_STATE_OFF);
        intentFilter.addAction(ACTION_STATE_ON);
        context.registerReceiver(instance,intentFilter);
    }

    public static void unregisterStateReceiver(Context context){
        context.unregisterReceiver(instance);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
       String action = intent.getAction();

       // Bluetooth turned off (the system's state change to STATE_OFF, or the ACTION_STATE_OFF
       // string) posts; the posted value carries no data, observers react to the event itself.
       if (action.equals(ACTION_STATE_OFF) || (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)
               && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF)){
           EventBus.get().withKey("Find_ble_is_close").postValue("");
       }
    }
}
