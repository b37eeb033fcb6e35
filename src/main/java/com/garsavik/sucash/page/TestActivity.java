package com.garsavik.sucash.page;

import annotation.Nullable2;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import app.util.EventBus;

public class TestActivity extends Activity {

    @Override
    public void onCreate(@Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values posted under "photo_graph_status" reach showPhotoGraphStatus while this
        // activity's lifecycle allows delivery.
        EventBus.get().with("photo_graph_status", String.class).observe((LifecycleOwner) this, s -> TestActivity.this.showPhotoGraphStatus(s));
    }

    public static void showPhotoGraphStatus(String status){

    }
}
