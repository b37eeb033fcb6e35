/*
 * Binds contacts into rows with a name, a phone number and a check box that mirrors each contact's
 * selected flag; the caller supplies the layout. The contacts field holds the same list object the
 * base adapter was given.
 */
package app.ui.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garsavik.sucash.R;
import com.garsavik.sucash.bean.ContactModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ContactAdapter extends BaseQuickAdapter<ContactModel, BaseViewHolder> {
    public static final String TAG = "ContactsAdapter";
    public List<ContactModel> contacts;

    public ContactAdapter(int layoutResId, List<ContactModel> datas) {
        super(layoutResId, datas);
        contacts = datas;
    }

    @Override
    public void convert(BaseViewHolder holder, ContactModel item) {
        CheckBox checkBox = holder.getView(R.id.checkBox);
        TextView name = holder.getView(R.id.tv_name);
        TextView phoneNumber = holder.getView(R.id.tvPhoneNumber);
        name.setText(item.getName());
        phoneNumber.setText(item.getPhoneNumber());
        // Only shows the flag; nothing in this class writes a check box change back to the item.
        checkBox.setChecked(item.isSelected());
    }

}
