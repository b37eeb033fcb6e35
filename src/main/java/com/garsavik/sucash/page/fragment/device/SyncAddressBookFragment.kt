/*
 * Lists the phone's contacts and lets the user pick up to 20 of them to send to a connected watch.
 * onViewCreated reads every phone row from the contacts provider into mContactModels, copies it
 * into mShowModels for display, and wires a search box that refills mShowModels on each text
 * change. Both lists hold the same ContactModel objects, so an isSelected flag set while a filter
 * is active survives when the filter changes. The select-all, clear and item-click handlers change
 * those flags, then call countSelectNum to refresh the counter. The batch button turns the
 * selected rows into AddressBook entries and passes them to DeviceManager.
 */
package com.garsavik.sucash.page.fragment.device

import android.content.Context
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsavik.sucash.R
import com.garsavik.sucash.adapter.ContactsAdapter
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.bean.ContactModel
import com.garsavik.sucash.util.ToastUtils
import com.ixmelia.library.`fun`.send.AddressBook
import com.ixmelia.library.`fun`.watch.DeviceManager
import com.ixmelia.library.`fun`.watch.MBluetoothManager
import kotlinx.android.synthetic.main.fragment_sync_addressbook.*
import java.text.Collator
import java.util.Collections
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class SyncAddressBookFragment : BaseFragment() {

    //读取通讯录的全部
    private val contactsColumns = arrayOf(
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY,
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.NUMBER
    )

    /**
     * Every contact read at start-up; the search filter always scans this list, never the shown
     * one.
     */
    private val mContactModels: MutableList<ContactModel> = mutableListOf()
    private val mShowModels: MutableList<ContactModel> = mutableListOf()
    private val mAdapter by lazy { ContactsAdapter(R.layout.layaout_item_contacts, mShowModels) }

    /**
     * Count of selected rows in the adapter data, recomputed from scratch by countSelectNum.
     */
    var countNum = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sync_addressbook, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContactModels.clear()
        mContactModels.addAll(getCallList(activity))
        mShowModels.clear()
        mShowModels.addAll(mContactModels)
        rvPhone.layoutManager = LinearLayoutManager(activity)
        rvPhone.adapter = mAdapter
        // Case-sensitive substring filter on the name. Empty text matches every contact, because
        // contains("") is true, so clearing the box restores the full list.
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                mShowModels.clear()
                for (contactModel in mContactModels) {
                    val name = contactModel.name
                    if (name.contains(s.toString())) {
                        mShowModels.add(contactModel)
                    }
                }
                mAdapter.notifyDataSetChanged()

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Clearing the text fires afterTextChanged, which rebuilds the shown list with every
        // contact.
        tvCancel.setOnClickListener { etSearch.setText("") }

        // Toggles only the tapped row's flag, then recounts the selections across the adapter
        // data.
        mAdapter.setOnItemClickListener { _, _, position ->
            val getList = mAdapter.getItem(position) as ContactModel
            getList.isSelected = !getList.isSelected
            mAdapter.notifyDataSetChanged()
            countSelectNum(mAdapter.data)
        }
        // Builds one AddressBook per selected row in the adapter's data. It rejects 0 or more than
        // 20 entries and closes the hosting activity when the watch is not connected. The success
        // toast is shown as soon as syncAddressBook returns.
        tvBatchSync.setOnClickListener {
            val list = mAdapter.data
            if (list != null) {
                val addressBooks = arrayListOf<AddressBook>()
                for (i in list.indices) {
                    if (list[i].isSelected) {
                        val book = AddressBook()
                        book.name = list[i].name
                        book.phoneNumber = getNumber(list[i].phoneNumber)
                        addressBooks.add(book)
                    }
                }
                if (addressBooks.size == 0) {
                    ToastUtils.showToast(getString(R.string.min_num))
                    return@setOnClickListener
                }
                if (addressBooks.size > 20) {
                    ToastUtils.showToast(getString(R.string.max_num))
                    return@setOnClickListener
                }
                if (!MBluetoothManager.getInstance().isConnected) {
                    ToastUtils.showToast(getString(R.string.device_disconnected))
                    requireActivity().finish()
                    return@setOnClickListener
                }
                DeviceManager.getInstance().syncAddressBook(addressBooks)
                ToastUtils.showToast("Success")
            }
        }

        // Changes only the rows that match the current filter. Hidden contacts keep their flags.
        tvAllCancel.setOnClickListener {
            for (contactModel in mShowModels) {
                contactModel.isSelected = false
            }
            mAdapter.notifyDataSetChanged()
            countSelectNum(mAdapter.data)

        }
        tvSelectAll.setOnClickListener {
            for (contactModel in mShowModels) {
                contactModel.isSelected = true
            }
            mAdapter.notifyDataSetChanged()
            countSelectNum(mAdapter.data)
        }
    }

    /**
     * Counting 3 selected rows shows the select_num text followed by "3". With none, INVISIBLE
     * hides the label but keeps its layout space.
     */
    private fun countSelectNum(data: MutableList<ContactModel>) {
        countNum = 0
        for (contactModel in data) {
            if (contactModel.isSelected) countNum += 1
        }
        if (countNum > 0) {
            tvSelectNum.visibility = View.VISIBLE
            tvSelectNum.text = getString(R.string.select_num) + countNum
        } else {
            tvSelectNum.visibility = View.INVISIBLE
        }

    }

    /**
     * Returns one model per phone row, so a contact with two numbers appears twice. Returns an
     * empty list when context is null or the query gives no cursor.
     */
    private fun getCallList(context: Context?): List<ContactModel> {
        val contactModels = mutableListOf<ContactModel>()
        val cursor = context?.contentResolver?.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contactsColumns, null, null, null
        )

        if (cursor != null) {
            while (cursor.moveToNext()) {
                var name =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                // Names go through the same formatting as numbers, so spaces and hyphens are
                // removed from them too (e.g. "Anna Lee" becomes "AnnaLee").
                name = formatContactContent(name ?: "")
                var phoneNum = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                phoneNum = formatContactContent(phoneNum ?: "")

                // Rows whose number is empty after formatting are dropped.
                if (!phoneNum.isNullOrEmpty()) {
                    val contactModel = ContactModel(
                        name, phoneNum
                    )
                    contactModel.isSelected = false
                    contactModels.add(contactModel)
                }
            }
            cursor.close()
        }
        return contactModels
    }

    /**
     * Removes every character that is not a digit or a parenthesis, e.g. "+1 (555) 010" becomes
     * "1(555)010".
     */
    private fun getNumber(phone: String): String {
        val p: Pattern = Pattern.compile("[^(0-9)]")
        val m: Matcher = p.matcher(phone)
        var newNumber = m.replaceAll("")
        newNumber = newNumber.trim()
        return newNumber
    }

    /**
     * Strips all spaces and hyphens. Then, if the result starts with "+86", every "+86" in it is
     * removed, e.g. "+86 138-0000" becomes "1380000".
     */
    private fun formatContactContent(content: String): String {
        var s = content
        if (content.contains(" ")) {
            s = content.replace(" ", "")
        }
        if (content.contains("-")) {
            s = s.replace("-", "")
        }

        if (s.startsWith("+86")) {
            s = s.replace("+86", "")
        }
        return s
    }

    companion object {
        /**
         * Sorts the given list in place by each model's index, using an English Collator, and
         * returns that same list.
         */
        fun sortByAlpha(uList: List<ContactModel>): List<ContactModel> {
            Collections.sort(uList, SortByName())
            return uList
        }

        class SortByName : Comparator<ContactModel> {
            private val cpt: Comparator<Any> = Collator.getInstance(Locale.ENGLISH)
            override fun compare(o1: ContactModel, o2: ContactModel): Int {
                return cpt.compare(o1.index, o2.index)
            }
        }
    }

}
