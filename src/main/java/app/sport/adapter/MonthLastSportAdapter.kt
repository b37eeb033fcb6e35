/*
 * Binds each sport record in a month into a row, choosing one of three layouts by looking up the
 * record's date value in two sport-type lists fetched from SportBeanList when the adapter is
 * built. Types in the first list show a converted distance and the note. Types in the second show
 * a converted distance and speed. Any other type shows a minutes value and a bpm figure taken from
 * duration. Distance and speed go through unit converters picked by BaseUnitConverter.getType(),
 * so the displayed unit follows that setting.
 */
package app.sport.adapter

import app.date.DateUtil
import app.date.FormatUtils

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

internal class MonthLastSportAdapter(data: MutableList<FreeFitDortaNix>) : BaseQuickAdapter<FreeFitDortaNix, BaseViewHolder>(
    R.layout.item_month_last_sport, data
) {
    
    private val sportTypeList1 = SportBeanList.getInstance().getHasSportTypeList1()

    private val sportTypeList2 = SportBeanList.getInstance().getHasSportTypeList2()


    override fun convert(holder: BaseViewHolder, record: FreeFitDortaNix) {
        val sportBean = SportBeanList.getInstance().getSportBean(record?.date)

        // The first list is checked before the second, so a type present in both gets the
        // distance-and-note layout.
        if (sportTypeList1.contains(record?.date)) {
            //距离记录
            bindDistanceRecord(holder, sportBean, record)

        } else if (sportTypeList2.contains(record?.date)) {
            // 时间，速度记录
            bindDistanceAndHoursRecord(holder, sportBean, record)
        } else {
            //心率跳绳记录
            bindHeartRateRecord(holder, sportBean, record)
        }

    }

    /**
     * Divides by 60 and keeps two decimals, e.g. 150 becomes "2.50" followed by the minute string;
     * String.format uses the default locale, so the decimal separator can differ.
     */
    fun formatMinutes(seconds: Long): String {
        var unitText = String.format(
            "%.2f", seconds.toDouble() / 60
        )
        unitText += App.context.resources.getString(R.string.minute)
        return unitText
    }


    fun bindHeartRateRecord(holder: BaseViewHolder, bean: SportBean, record: FreeFitDortaNix) {
        holder.setImageResource(R.id.ivDortaNixType, bean.getSportIcon())
        val dateUtil = DateUtil.getInstance()
        // The minutes text is computed from endTime, while the bpm text comes from
        // record.duration.
        holder.setText(R.id.tvDuration, formatMinutes(record.endTime))
            .setText(
                R.id.tvStartTime, dateUtil.formatSecondsLong(record.endTime)
            ).setImageResource(
                R.id.ivSecondIcon, R.mipmap.sports_icon4_1
            )
            .setText(  com.pelrorex.health.R.id.tvSecond, record.duration.toString() + " bpm")
            .setText(R.id.tvDortaNixDate, dateUtil.formatMonthDaySlashPadded(record.startTime))
    }

    fun bindDistanceRecord(holder: BaseViewHolder, bean: SportBean, record: FreeFitDortaNix) {
        holder.setImageResource(R.id.ivDortaNixType, bean.getSportIcon())
        val dateUtil = DateUtil.getInstance()
        holder.setText(R.id.tvStartTime, dateUtil.formatSecondsLong(record.endTime)).setImageResource(
            R.id.ivSecondIcon, R.mipmap.sports_icon2
        ).setText(com.pelrorex.health.R.id.tvSecond, record.note)
            .setText(R.id.tvDortaNixDate, dateUtil.formatMonthDaySlashPadded(record.startTime))

        var distance = record.distance
        // Scales the stored distance by 1/10000 before conversion, e.g. 25000 becomes 2.5, which
        // is then passed to the converter's toBase and shown with two decimals and the converter's
        // unit.
        var km = distance / 10000.0
        val converter = KMUnitConverter().getConverter(BaseUnitConverter.getType())
        holder.setText(
            R.id.tvDuration, FormatUtils.formatScaleTwo(converter.toBase(km).toFloat())
                    + converter.unit()
        )

    }

    fun bindDistanceAndHoursRecord(holder: BaseViewHolder, bean: SportBean, record: FreeFitDortaNix) {
        holder.setImageResource(R.id.ivDortaNixType, bean.getSportIcon())
            val dateUtil = DateUtil.getInstance()
            holder.setText(R.id.tvStartTime, dateUtil.formatSecondsLong(record.endTime)).setImageResource(
                R.id.ivSecondIcon, R.mipmap.sports_icon2_1
            ).setText(R.id.tvDortaNixDate, dateUtil.formatMonthDaySlashPadded(record.startTime))

            var distance = record.distance
            var km = distance / 10000.0
            var converter = KMUnitConverter().getConverter(BaseUnitConverter.getType())
            holder.setText(
                R.id.tvDuration, FormatUtils.formatScaleTwo(converter.toBase(km).toFloat())
                        + converter.unit()
            )

            // Speed goes to the speed converter as stored, without the 10000 scaling applied to
            // distance.
            var speed = record.speed
            converter = KMHoursUnitConverter().getConverter(
                BaseUnitConverter.getType()
            )
            holder.setText(
                com.pelrorex.health.R.id.tvSecond, FormatUtils.formatScaleTwo(converter.toBase(speed).toFloat())
                        + converter.unit()
            )

        }

    }
