/*
 * Displays an array of Float values in a RecyclerView, one row per element. Each row is inflated
 * from a shared data-bound item layout that shows the value as text. setItems replaces the array
 * and refreshes every row, and a null array yields zero rows. Row clicks go through onItemClicked,
 * which hands the position and the value's string form to the registered listener, if any.
 */
package app.base;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavik.sucash.R;

import app.ui.binding.CommonItemBinding;


public class FloatListAdapter extends RecyclerView.Adapter {

    public interface OnItemClickListener {
        void onItemClick(int position, String text);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public Context context;
    public Float[] items;
    public OnItemClickListener itemClickListener;

    public FloatListAdapter(Context context) {
        this.context = context;
    }

    private void onItemClicked(int position, View view) {
        if (itemClickListener != null) {
            // Concatenating with "" turns the Float into text, so 2.5f becomes "2.5" and a null
            // element becomes "null".
            itemClickListener.onItemClick(position, items[position] + "");
        }
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The binding is read back from the row view built in onCreateViewHolder, so every row
        // must come from that method.
        CommonItemBinding itemBinding = (CommonItemBinding) DataBindingUtil.getBinding(holder.itemView);
        itemBinding.text.setText(items[position] + "");
        // The listener captures the position at bind time and is replaced on each rebind.
        itemBinding.rootLayout.setOnClickListener((View v) -> onItemClicked(position, v));
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommonItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.common_item_layout, parent, false);
        return new ItemViewHolder(itemBinding.getRoot());
    }

    public void setItems(Float[] items) {
        this.items = items;
        // Refreshes all rows, since the new array may differ in length and in content.
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
