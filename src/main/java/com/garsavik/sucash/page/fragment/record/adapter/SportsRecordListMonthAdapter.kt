/*
 * Binds each individual sport record to a list row, with a layout branch chosen by sport type.
 * Types in the singleton's first list show distance and pace. Types in the second list show
 * distance and converted speed. Every other type shows duration and average heart rate. Distance
 * and speed pass through unit converters picked from the current BaseUnitConverter type, so the
 * row follows the user's unit setting.
 */
package com.garsavik.sucash.page.fragment.record.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsavik.sucash.R
import com.garsavik.sucash.app.App
import com.garsavik.sucash.bean.SportBean
import com.garsavik.sucash.bean.SportBeanList
import com.garsavik.sucash.dao.FreeFitDortaNix
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.unit.KMHoursUnitConverter
import com.garsavik.sucash.unit.KMUnitConverter
import com.garsavik.sucash.util.FormatUtil
import com.ixmelia.library.`fun`.utils.DateUtil

class SportsRecordListMonthAdapter(data: MutableList<FreeFitDortaNix>) :
    BaseQuickAdapter<FreeFitDortaNix, BaseViewHolder>(R.layout.item_month_last_sport, data) {
        /**
         * Both lists are read once, when the adapter is constructed, so later changes to the
         * singleton's lists don't affect this adapter.
         */
        private val hasSportTypeList1 = SportBeanList.getInstance().hasSportTypeList1
        private val hasSportTypeList2 = SportBeanList.getInstance().hasSportTypeList2

    /**
     * Treats s as seconds and divides it by 60 without rounding. For example, 90 gives "1.5"
     * followed by the minute string, and 100 gives "1.6666666666666667".
     */
    private fun getTimeStr(s: Long): String {
        return "${s.toDouble() / 60}${App.context.resources.getString(R.string.minute)}"
    }

    /**
     * The first list is checked before the second, so a type present in both gets the pace layout
     * from setData2.
     */
    override fun convert(holder: BaseViewHolder, it: FreeFitDortaNix) {
        val sportBean = SportBeanList.getInstance().getSportBean(it.sportType)
        if (hasSportTypeList1.contains(it.sportType)){
            setData2(holder, sportBean, it)
        }else if (hasSportTypeList2.contains(it.sportType)){
            setData3(holder, sportBean, it)
        }else{
            setData1(holder, sportBean, it)
        }
    }
    /**
     * Every setData branch writes all six row views, so a recycled row never keeps a value left
     * over from another branch.
     */
    private fun setData3(holder: BaseViewHolder, sportBean: SportBean, it: FreeFitDortaNix) {
        holder.setImageResource(R.id.ivDortaNixType, sportBean.sportIcon)
        holder.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it.sportLength))
        holder.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon2_1)
        holder.setText(
            R.id.tvDortaNixDate,
            DateUtil.getInstance().getMonthAndDay1(it.startTime)
        )
        // The stored distance is scaled down by 10000 before conversion. For example, 52345
        // becomes 5.2345, and the converter then turns that into the selected unit.
        val distance = it.distance / 10000.0
        val converter = KMUnitConverter().getConverter(BaseUnitConverter.getType())
        holder.setText(
            R.id.tvDuration,
            FormatUtil.fixWeiDate(converter.value(distance).toFloat()) + converter.unit()
        )
        // Unlike distance, speed is passed to its converter without any scaling.
        val speed = it.speed
        val speedConverter = KMHoursUnitConverter().getConverter(BaseUnitConverter.getType())
        holder.setText(
            com.pelrorex.health.R.id.tvSecond,
            FormatUtil.fixWeiDate(speedConverter.value(speed).toFloat()) + speedConverter.unit()
        )
    }
    private fun setData2(holder: BaseViewHolder, sportBean: SportBean, it: FreeFitDortaNix) {
        holder.setImageResource(R.id.ivDortaNixType, sportBean.sportIcon)
        holder.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it.sportLength))
        holder.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon2)
        // Pace is shown exactly as stored, with no unit conversion.
        holder.setText(com.pelrorex.health.R.id.tvSecond, it.pace)
        holder.setText(
            R.id.tvDortaNixDate,
            DateUtil.getInstance().getMonthAndDay1(it.startTime)
        )
        val distance = it.distance / 10000.0
        val converter = KMUnitConverter().getConverter(BaseUnitConverter.getType())
        holder.setText(
            R.id.tvDuration,
            FormatUtil.fixWeiDate(converter.value(distance).toFloat()) + converter.unit()
        )
    }
    /**
     * The fallback branch puts the formatted minutes into tvDuration, the view that the other
     * branches use for distance.
     */
    private fun setData1(holder: BaseViewHolder, sportBean: SportBean, it: FreeFitDortaNix) {
        holder.setImageResource(R.id.ivDortaNixType, sportBean.sportIcon)
        holder.setText(R.id.tvDuration, getTimeStr(it.sportLength))
        holder.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it.sportLength))
        holder.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
        holder.setText(com.pelrorex.health.R.id.tvSecond, "${it.avgHeartRate} bpm")
        holder.setText(
            R.id.tvDortaNixDate,
            DateUtil.getInstance().getMonthAndDay1(it.startTime)
        )
    }
}
