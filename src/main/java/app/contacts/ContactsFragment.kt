/*
 * Loads phone contacts from the contacts provider into a full list and a displayed copy, shows the
 * copy in a RecyclerView, and rebuilds it from the full list whenever the search text changes.
 * Both lists hold the same ContactModel objects, so a selection made while filtered stays set
 * after the filter changes. Taps, select-all and cancel-all change each item's isSelected flag,
 * and countSelectNum then refreshes the count label. The batch-sync button turns selected entries
 * into DataItem objects with digits-only numbers and sends between 1 and 20 of them through
 * DeviceManager when BluetoothManager reports a connection.
 */
package app.contacts

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garsavik.sucash.R
import com.garsavik.sucash.bean.ContactModel

import app.base.BaseFragment
import request.DataItem
import app.dialog.BluetoothManager
import app.dialog.DeviceManager
import app.ui.adapter.ContactAdapter
import app.util2.LogUtils
import app.util2.ToastUtil

import java.text.Collator
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern

class ContactsFragment : BaseFragment() {

    /**
     * Projection for the phone query; getCallList reads the name and number columns by name from
     * it.
     */
    private val contactsColumns = arrayOf(
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY,
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.NUMBER
    )

    /**
     * Full contact list, loaded in onViewCreated; the search filter always reads from here.
     */
    private var mContactModels = mutableListOf<ContactModel>()
    /**
     * Visible subset handed to the adapter; the filter clears and refills it in place instead of
     * assigning a new list.
     */
    private var mShowModels = mutableListOf<ContactModel>()
    /**
     * Selected-item count for the list last passed to countSelectNum, reset to zero on every call.
     */
    var countNum = 0

    /**
     * Counts entries whose flag is set and shows the select_num text followed by the count; with
     * zero, the label is made INVISIBLE, so it keeps its layout space.
     */
    private fun countSelectNum(list: MutableList<ContactModel>) {
        countNum = 0
        LogUtils.logInfo("countSelectNum data:$list")
        list.forEach {
            LogUtils.logInfo("countSelectNum: $it")
            if (it.isSelected) {
                countNum++
            }
        }
        if (countNum > 0) {
            requireView().findViewById<TextView>(R.id.tvSelectNum).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvSelectNum).text = getString(R.string.select_num)+"$countNum"
        } else {
            requireView().findViewById<TextView>(R.id.tvSelectNum).visibility = View.INVISIBLE
        }
    }

    /**
     *	获取联系人电话
     */
    @SuppressLint("Recycle")
    private fun getCallList(context: Context?): MutableList<ContactModel> {
        // Each phone row becomes one ContactModel, so a contact with two numbers appears twice;
        // the sort order is null, so rows come in the provider's default order.
        val list = mutableListOf<ContactModel>()
        var cursor: Cursor? = null
        // With a null context no query runs and an empty list is returned.
        if (context != null) {
            cursor = context.contentResolver?.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                contactsColumns, null, null, null
            )
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                val name = formatContactContent(displayName)
                val phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                val number = formatContactContent(phoneNumber)
                if (number.isNotEmpty()) {
                    val contactModel = ContactModel(name, number)
                    // Every loaded contact starts unselected.
                    contactModel.isSelected = false
                    list.add(contactModel)
                }
            }
            cursor.close()
        }
        return list
    }

    /**
     * Strips spaces, hyphens and a leading +86, e.g. "+86 12-34" becomes "+861234" and then
     * "1234"; null or empty input yields "a".
     */
    private fun formatContactContent(content: String?):String{
        if (content.isNullOrEmpty()){
            return "a"
        }

        var result = content
        if (content.contains(" ")){
            result = result.replace(" ", "")
        }
        if (result.contains("-")){
            result = result.replace("-", "")
        }
        if (result.startsWith("+86")){
            result = result.replace("+86", "")
        }

        return result
    }

    /**
     *	去除非数字字符，保留数字
     */
    private fun getNumber(str: String): String {
        // Removes every non-digit character, e.g. "+1 (555) 0" becomes "15550".
        val pattern = Pattern.compile("[^0-9]")
        val m = pattern.matcher(str)
        return m.replaceAll("").trim()
    }

    companion object {

        /**
         *	把输入的联系人列表按首字母排好序
         */
        fun sort(uList: List<ContactModel>): List<ContactModel> {
            // Sorts the given list in place and returns that same instance.
            Collections.sort(uList, CollatorComparator())
            return uList
        }

        class CollatorComparator : Comparator<ContactModel> {
            /**
             * Compares index values with an English Collator, giving locale-aware ordering rather
             * than raw character-code order.
             */
            @JvmField
            val collator: Comparator<Any> = Collator.getInstance(Locale.ENGLISH)
            override fun compare(o1: ContactModel, o2: ContactModel): Int {
                return collator.compare(o1.index, o2.index)
            }

        }
    }

    /**
     * Built on first access in onViewCreated, over the mShowModels list.
     */
    private val mAdapter by lazy {
        ContactAdapter(R.layout.layaout_item_contacts, mShowModels)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sync_addressbook, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mContactModels.addAll(getCallList(activity))
        // The display starts with every loaded contact.
        mShowModels.addAll(mContactModels)

        requireView().findViewById<RecyclerView>(R.id.rvPhone).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvPhone).adapter = mAdapter

        requireView().findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Case-sensitive substring match on the name, so "An" matches "Anna" but not
                // "anna"; empty text matches every contact.
                mShowModels.clear()
                for (model in mContactModels) {
                    if (model.name.contains(s.toString())){
                        mShowModels.add(model)
                    }
                }
                mAdapter.notifyDataSetChanged()

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            // Clearing the text triggers afterTextChanged, which restores the full list before the
            // count is refreshed.
            requireView().findViewById<EditText>(R.id.etSearch).setText("")
            mAdapter.notifyDataSetChanged()
            countSelectNum(mAdapter.data)

        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as ContactModel
            // The flag is set on the shared object, so it is also visible through mContactModels.
            item.isSelected = !item.isSelected
            adapter.notifyDataSetChanged()
            LogUtils.logInfo("setOnItemClickListener data:")
            countSelectNum(mAdapter.data)
        }

        requireView().findViewById<TextView>(R.id.tvBatchSync).setOnClickListener {
            // Nothing happens if the adapter has no data.
            val data = mAdapter.data ?: return@setOnClickListener

            val userLists = mutableListOf<DataItem>()
            for (item in data) {
                if (item.isSelected){
                    val userList = DataItem()
                    userList.name = item.name
                    userList.phoneNumber = getNumber(item.phoneNumber)
                    userLists.add(userList)
                }
            }
            // Between 1 and 20 entries are allowed, inclusive; for example, 21 selections only
            // show the max_num toast, and nothing is sent.
            if (userLists.size == 0){
                ToastUtil.showTextToast(getString(R.string.min_num))
                return@setOnClickListener
            }else if (userLists.size > 20){
                ToastUtil.showTextToast(getString(R.string.max_num))
                return@setOnClickListener
            }
            if (BluetoothManager.getInstance().isConnected) {
                DeviceManager.getInstance().sendContacts(userLists)
                ToastUtil.showTextToast("Success")
            } else {
                // When no device is connected, the host activity is closed after the toast.
                ToastUtil.showTextToast(getString(R.string.device_disconnected))
                requireActivity().finish()
            }

        }

        requireView().findViewById<TextView>(R.id.tvAllCancel).setOnClickListener {

            // Only currently visible contacts are cleared; contacts hidden by the search keep
            // their flag.
            mShowModels.forEach {
                it.isSelected = false
            }
            mAdapter.notifyDataSetChanged()
            countSelectNum(mAdapter.data)

        }
        requireView().findViewById<TextView>(R.id.tvSelectAll).setOnClickListener {

            // Only currently visible contacts are selected, so a filtered view selects just its
            // matches.
            mShowModels.forEach {
                it.isSelected = true
            }
            mAdapter.notifyDataSetChanged()
            countSelectNum(mAdapter.data)
        }

    }
}
