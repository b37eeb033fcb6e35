/*
 * Binds each contact's name and phone number into a row and mirrors the contact's selected flag on
 * the row's checkbox.
 */
package com.garsavik.sucash.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.bean.ContactModel;

import java.util.List;

public class ContactsAdapter extends BaseQuickAdapter<ContactModel, BaseViewHolder> {
    private static final String TAG = "ContactsAdapter";
    private List<ContactModel> contacts;

    public ContactsAdapter(int layoutResId, @Nullable List<ContactModel> data) {
        super(layoutResId, data);
        contacts = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ContactModel item) {
        CheckBox checkBox = (CheckBox) helper.getView(R.id.checkBox);
        TextView contacts_name = (TextView) helper.getView(R.id.tv_name);
        TextView contacts_number = (TextView) helper.getView(R.id.tvPhoneNumber);
        contacts_name.setText(item.getName());
        contacts_number.setText(item.getPhoneNumber());
        // The checkbox is set on every bind, so a recycled row never keeps the tick of the contact
        // it showed before; the tick follows isSelected, not earlier taps on the view.
        checkBox.setChecked(item.isSelected());

    }
}
