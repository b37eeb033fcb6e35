/*
 * Activity that, on creation, observes the "photo_graph_status" event-bus key tied to its own
 * lifecycle and passes each posted value to showPhotoGraphStatus as text.
 */
package com.garsavik.sucash.page;

import androidx.annotation.Nullable;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.util.EventBus;

public class TestActivity extends ComponentActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // String.valueOf turns a null value into the text "null" rather than throwing.
        EventBus.get().with("photo_graph_status", Object.class).observe((LifecycleOwner) this, s -> TestActivity.this.showPhotoGraphStatus(String.valueOf(s)));
    }

    public static void showPhotoGraphStatus(String status){

    }
}
