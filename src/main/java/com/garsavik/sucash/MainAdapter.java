/*
 * Keeps a context and an optional onListener callback for a RecyclerView, yet reports zero items,
 * so the list never asks it to create or bind a row and no row view is produced.
 */
package com.garsavik.sucash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MainAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private onListener listener;

    public MainAdapter(Context context) {
        this.mContext = context;
    }
    
    public void setListener(onListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback for a row choice, passing a title and a key string; setListener stores it in the
     * listener field.
     */
    public interface onListener{
        void OnListener(String title,String key);
    }
}
