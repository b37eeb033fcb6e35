/*
 * Shows a list of strings as rows inflated from the address item layout through data binding, and
 * reports row taps. setData replaces the list and redraws every row. Each bind writes the row's
 * text and installs a click handler that passes the row position and its string to the listener,
 * if one was set.
 */
package com.garsavik.sucash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavik.sucash.R;
import app.ui.binding.AddressItemLayoutBinding;

import java.util.List;

/**
 * 地址适配器
 */
public class AddressItem2Adapter extends RecyclerView.Adapter{
    private Context context;
    private List<String> mDataList;
    private ItemOnClickListener mItemOnClickListener;

    public AddressItem2Adapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> mDataList){
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which
        // onBindViewHolder later reads back with getBinding.
        AddressItemLayoutBinding addressItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.address_item_layout,parent,false);
        return new ViewHolder(addressItemLayoutBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        AddressItemLayoutBinding itemLayoutBinding = DataBindingUtil.getBinding(holder.itemView);
        itemLayoutBinding.text.setText(mDataList.get(i));
        // The lambda captures position i at bind time; a row that moves gets a fresh handler when
        // it is rebound.
        itemLayoutBinding.itemRoot.setOnClickListener(v -> {
            if (mItemOnClickListener != null){
                mItemOnClickListener.OnClickListener(i,mDataList.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setData is called, or after it is given null, the list shows no rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setOnClickListener(ItemOnClickListener itemOnClickListener){
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener{
        void OnClickListener(int position,String text);
    }
}
