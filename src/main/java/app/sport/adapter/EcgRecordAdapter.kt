/*
 * Binds each ECG data item's time string into a row of the ECG record list; bindActivity stores an
 * activity, which convert does not read.
 */
package app.sport.adapter

import android.app.Activity

import app.entity.EcgDataBean

import app.util2.LogUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsavik.sucash.R

class EcgRecordAdapter :
    BaseQuickAdapter<EcgDataBean, BaseViewHolder>(R.layout.ecg_record_list_item) {

    public var activity: Activity? = null;

    override fun convert(
        holder: BaseViewHolder,
        item: EcgDataBean
    ) {
        // Logs the whole item on every bind, including rebinds during scrolling.
        LogUtils.logInfo("Exception  ...e:" + item);
        holder.setText(R.id.time, item.timeStr);

    }

    fun bindActivity(activity: Activity) {
        this.activity = activity
    }
}
