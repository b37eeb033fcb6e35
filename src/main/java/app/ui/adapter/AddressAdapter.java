/*
 * Shows a list of address strings in a RecyclerView, one data-bound row per entry, and reports row
 * taps to an optional listener. setAddresses swaps in a new list and refreshes every row. Rows are
 * inflated through data binding in onCreateViewHolder, so onBindViewHolder can fetch the same
 * binding back from the item view.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AddressItemLayoutBinding;

import com.garsavik.sucash.R;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter {

    /**
     * Null until setAddresses is called; getItemCount treats null as an empty list.
     */
    public List<String> addresses;
    public Context context;
    public AddressClickListener listener;

    public AddressAdapter(Context context) {
        this.context = context;
    }

    public void setAddresses(List<String> addresses) {
        this.addresses = addresses;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This works only because onCreateViewHolder inflated the view with DataBindingUtil; a
        // view made any other way would give no binding here.
        AddressItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);

        binding.text.setText(addresses.get(position));
        // The lambda keeps the position from bind time, so it is only correct while the list is
        // not changed without a refresh.
        binding.itemRoot.setOnClickListener((view) -> {
            onItemClicked(position, view);
        });
    }

    private void onItemClicked(int position, View view) {
        // Taps are dropped while no listener is set.
        if (listener == null) return;
        listener.onItemClick(position, addresses.get(position));
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AddressItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.address_item_layout, parent, false);
        return new AddressViewHolder(binding.getRoot());
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder {

        public AddressViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnClickListener(AddressClickListener listener) {
        this.listener = listener;
    }

    public interface AddressClickListener {
        void onItemClick(int position, String address);
    }
}
