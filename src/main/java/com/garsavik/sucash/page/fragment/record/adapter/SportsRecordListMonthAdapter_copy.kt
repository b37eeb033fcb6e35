/*
 * Binds a list of FreeFitDortaNix records to rows of item_month_last_sport through
 * BaseQuickAdapter, which calls convert for each row it shows, passing the record at that
 * position. convert switches on sportModel, and every branch writes the same six views: a type
 * icon, tvDuration, tvStartTime, a second icon, tvSecond and tvDortaNixDate. Most models use a
 * heart-rate layout, where tvDuration holds whole minutes from getTimeStr and tvSecond holds the
 * average heart rate. Models 3, 7, 9 and 11 show a converted distance with the stored pace, and
 * models 12 and 13 show a converted distance with a converted speed. Units are chosen from
 * BaseUnitConverter.getType() on each bind, and the adapter keeps no fields, so no state carries
 * from one row to the next.
 */
package com.garsavik.sucash.page.fragment.record.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsavik.sucash.R
import com.garsavik.sucash.app.App
import com.garsavik.sucash.dao.FreeFitDortaNix
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.unit.KMHoursUnitConverter
import com.garsavik.sucash.unit.KMUnitConverter
import com.garsavik.sucash.util.FormatUtil
import com.ixmelia.library.`fun`.utils.DateUtil

/**
 * The record list is passed straight to BaseQuickAdapter together with the row layout. The class
 * declares no fields of its own, so each row is drawn only from its own record plus global
 * sources: App.context for the minute string, DateUtil for time and date text, and the current
 * unit type for converted values.
 */
class SportsRecordListMonthAdapter_copy(data: MutableList<FreeFitDortaNix>) :
    BaseQuickAdapter<FreeFitDortaNix, BaseViewHolder>(R.layout.item_month_last_sport, data) {

    /**
     * Turns a count of seconds into whole minutes followed by the app's minute string. Integer
     * division drops the remainder, so 125 gives "2" plus the suffix, and any value from 0 to 59
     * gives "0". Kotlin's Long division truncates toward zero, so -90 gives "-1".
     */
    private fun getTimeStr(seconds: Long): String {
        // The suffix is looked up through App.context on every call rather than stored, so it
        // follows whatever resources the app context returns at bind time, and this call relies on
        // App.context being available whenever a row is bound.
        return (seconds / 60).toString() + App.context.resources.getString(R.string.minute);
    }

    /**
     * BaseQuickAdapter calls this for each row it binds, including rows whose holder is being
     * reused for a different record. A reused holder still shows the last record's values, so
     * every branch below writes all six views, and it clears the type icon with a null drawable
     * where no icon applies. A new branch that left one of the six views unset would show stale
     * content from whatever record the holder showed before.
     */
    override fun convert(holder: BaseViewHolder, it: FreeFitDortaNix) {
        // Dispatch is by exact sportModel value, with three layouts: heart rate (most values),
        // distance with pace (3, 7, 9, 11) and distance with speed (12, 13). Only branch 54 and
        // the else branch clear the type icon. Every other branch sets a mipmap for it.
        when (it!!.sportModel) {
            // This is the common heart-rate layout. tvDuration gets whole minutes, tvSecond gets
            // the average heart rate with a " bpm" suffix, and tvDortaNixDate gets the month
            // and day of startTime.
            0 -> {
                // Model 0 uses sports_type_16. For models 0 to 21 the number in the drawable name
                // does not match sportModel (model 1 uses sports_type_8, model 3 uses
                // sports_type_1), so each mapping has to be read from its own branch.
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_16)
                // sportLength is read as seconds by getTimeStr. A record with 3600 shows "60" plus
                // the minute suffix. A null sportLength throws at the !! here, after the type icon
                // has already been set.
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                // tvStartTime is filled from sportLength, not from startTime. The text comes from
                // DateUtil's getTimeStr, which is a separate method from this class's getTimeStr,
                // so the same length appears in two formats on the row.
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                // sports_icon4_1 is the second icon in every heart-rate branch, and it sits beside
                // the bpm text set on the next line.
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                // The tvSecond id is taken from com.pelrorex.health.R rather than this module's R.
                // It must resolve to a view inside item_month_last_sport, or setText will not find
                // a target. Every branch that writes tvSecond uses this same id.
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                // startTime is read only for this date view. A null startTime throws at the !!,
                // and by then the other five views of the row have already been written.
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 1 matches model 0 except for its type icon, sports_type_8.
            1 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_8)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 2 uses the heart-rate layout with sports_type_14.
            2 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_14)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 3 is the first distance-and-pace layout, with sports_type_1. Here tvDuration
            // holds a distance, so this class's getTimeStr is not called, and sportLength is read
            // only for tvStartTime.
            3 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_1)
                // A null sportLength still throws in this layout, even though here it only feeds
                // tvStartTime.
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                // sports_icon2 marks the pace value. Each of the four distance-and-pace branches
                // uses it, while the speed branches use sports_icon2_1.
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon2)
                // pace goes to setText exactly as stored on the record. Unlike distance and speed,
                // no converter, formatting or unit suffix is applied here, so the stored text is
                // all the user sees.
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, it!!.pace)
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
                // A new converter is picked on every bind from the current unit type. After a unit
                // change, each row shows the new unit the next time it is bound, and no cached
                // converter needs resetting.
                val converter = KMUnitConverter().getConverter(BaseUnitConverter.getType())
                // distance is divided by 10000.0 before conversion, so a stored 52300 goes in as
                // 5.23. converter.value maps it to the display unit, the result is narrowed to
                // Float for FormatUtil.fixWeiDate, and converter.unit() is appended. This write
                // comes after the date, but order does not matter because each call targets a
                // different view.
                holder!!.setText(R.id.tvDuration, FormatUtil.fixWeiDate(converter.value(0.0 + it!!.distance / 10000.0).toFloat()) + converter.unit())
            }
            // Model 4 uses the heart-rate layout with sports_type_11.
            4 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_11)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 5 uses the heart-rate layout with sports_type_10.
            5 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_10)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 6 uses the heart-rate layout with sports_type_12.
            6 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_12)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 7 repeats model 3's distance-and-pace layout with sports_type_6. Only the type
            // icon differs, so a change to that layout has to be made in all four pace branches.
            7 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_6)
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon2)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, it!!.pace)
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
                // The converter is chosen from the unit type current at this bind, as in model 3.
                val converter = KMUnitConverter().getConverter(BaseUnitConverter.getType())
                // Same scaling as model 3: a stored distance of 10000 enters the converter as 1.0.
                holder!!.setText(R.id.tvDuration, FormatUtil.fixWeiDate(converter.value(0.0 + it!!.distance / 10000.0).toFloat()) + converter.unit())
            }
            // Model 8 uses the heart-rate layout with sports_type_17.
            8 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_17)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 9 uses the distance-and-pace layout with sports_type_3.
            9 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_3)
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon2)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, it!!.pace)
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
                // The converter is picked again here rather than shared, so the choice is only as
                // current as the unit type at this bind.
                val converter = KMUnitConverter().getConverter(BaseUnitConverter.getType())
                // A distance of 0 enters the converter as 0.0 and is still formatted with the unit
                // suffix appended.
                holder!!.setText(R.id.tvDuration, FormatUtil.fixWeiDate(converter.value(0.0 + it!!.distance / 10000.0).toFloat()) + converter.unit())
            }
            // Model 10 uses the heart-rate layout with sports_type_19.
            10 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_19)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 11 is the last distance-and-pace branch, with sports_type_2.
            11 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_2)
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon2)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, it!!.pace)
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
                // As in the other pace branches, the distance converter follows
                // BaseUnitConverter.getType() at bind time.
                val converter = KMUnitConverter().getConverter(BaseUnitConverter.getType())
                // A stored distance of 2500 enters the converter as 0.25 before formatting and the
                // unit suffix.
                holder!!.setText(R.id.tvDuration, FormatUtil.fixWeiDate(converter.value(0.0 + it!!.distance / 10000.0).toFloat()) + converter.unit())
            }
            // Model 12 is a distance-and-speed layout with sports_type_5. tvDuration holds
            // distance as in the pace branches, while tvSecond holds a converted speed instead of
            // pace, and the second icon is sports_icon2_1.
            12 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_5)
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                // sports_icon2_1 appears only in the two speed branches, 12 and 13.
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon2_1)
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
                // The distance converter comes from the same unit type as the speed converter
                // below, so both numbers on the row follow one setting.
                val converter = KMUnitConverter().getConverter(BaseUnitConverter.getType())
                // Distance is scaled by 10000.0 exactly as in the pace branches, so 52300 enters
                // the converter as 5.23.
                holder!!.setText(R.id.tvDuration, FormatUtil.fixWeiDate(converter.value(0.0 + it!!.distance / 10000.0).toFloat()) + converter.unit())

                // Speed uses KMHoursUnitConverter rather than KMUnitConverter, and it is selected
                // by the same BaseUnitConverter.getType() call used for distance.
                val speedConverter = KMHoursUnitConverter().getConverter(BaseUnitConverter.getType())
                // speed is passed to the converter without scaling, unlike distance, so a stored
                // 12 goes in as 12.0. The converted value is narrowed to Float, formatted by
                // FormatUtil.fixWeiDate and followed by the speed converter's unit.
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, FormatUtil.fixWeiDate(speedConverter.value(0.0 + it!!.speed).toFloat()) + speedConverter.unit())
            }
            // Model 13 matches model 12 except for its type icon, sports_type_4.
            13 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_4)
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon2_1)
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
                val converter = KMUnitConverter().getConverter(BaseUnitConverter.getType())
                // The distance scaling is the same as in model 12: divide by 10000.0, convert,
                // format, add the unit.
                holder!!.setText(R.id.tvDuration, FormatUtil.fixWeiDate(converter.value(0.0 + it!!.distance / 10000.0).toFloat()) + converter.unit())

                // This speed converter is created separately from the distance converter above,
                // but it reads the same unit type.
                val speedConverter = KMHoursUnitConverter().getConverter(BaseUnitConverter.getType())
                // As in model 12, speed goes in unscaled while distance above is divided by
                // 10000.0.
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, FormatUtil.fixWeiDate(speedConverter.value(0.0 + it!!.speed).toFloat()) + speedConverter.unit())
            }
            // Model 14 uses the heart-rate layout with sports_type_18.
            14 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_18)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 15 uses the heart-rate layout with sports_type_13.
            15 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_13)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 16 uses the heart-rate layout with sports_type_9.
            16 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_9)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 17 uses the heart-rate layout with sports_type_15.
            17 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_15)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 18 uses the heart-rate layout with sports_type_7.
            18 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_7)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 19 uses the heart-rate layout with sports_type_20.
            19 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_20)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 20 uses the heart-rate layout with sports_type_21.
            20 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_21)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 21 uses the heart-rate layout with sports_type_22, and it is the last branch
            // whose icon name has the sports_type_ form.
            21 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_22)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // From model 22 through 55, apart from 54, the type icon is sports_type_img_ followed
            // by the model's own number, and each of these branches uses the heart-rate layout.
            22 -> {
                // Model 22 therefore maps to sports_type_img_22.
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_22)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 23 uses the heart-rate layout with sports_type_img_23.
            23 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_23)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 24 uses the heart-rate layout with sports_type_img_24.
            24 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_24)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 25 uses the heart-rate layout with sports_type_img_25.
            25 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_25)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 26 uses the heart-rate layout with sports_type_img_26.
            26 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_26)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 27 uses the heart-rate layout with sports_type_img_27.
            27 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_27)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 28 uses the heart-rate layout with sports_type_img_28.
            28 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_28)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 29 uses the heart-rate layout with sports_type_img_29.
            29 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_29)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 30 uses the heart-rate layout with sports_type_img_30.
            30 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_30)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 31 uses the heart-rate layout with sports_type_img_31.
            31 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_31)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 32 uses the heart-rate layout with sports_type_img_32.
            32 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_32)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 33 uses the heart-rate layout with sports_type_img_33.
            33 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_33)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 34 uses the heart-rate layout with sports_type_img_34.
            34 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_34)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 35 uses the heart-rate layout with sports_type_img_35.
            35 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_35)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 36 uses the heart-rate layout with sports_type_img_36.
            36 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_36)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 37 uses the heart-rate layout with sports_type_img_37.
            37 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_37)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 38 uses the heart-rate layout with sports_type_img_38.
            38 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_38)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 39 uses the heart-rate layout with sports_type_img_39.
            39 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_39)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 40 uses the heart-rate layout with sports_type_img_40.
            40 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_40)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 41 uses the heart-rate layout with sports_type_img_41.
            41 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_41)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 42 uses the heart-rate layout with sports_type_img_42.
            42 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_42)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 43 uses the heart-rate layout with sports_type_img_43.
            43 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_43)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 44 uses the heart-rate layout with sports_type_img_44.
            44 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_44)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 45 uses the heart-rate layout with sports_type_img_45.
            45 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_45)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 46 uses the heart-rate layout with sports_type_img_46.
            46 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_46)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 47 uses the heart-rate layout with sports_type_img_47.
            47 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_47)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 48 uses the heart-rate layout with sports_type_img_48.
            48 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_48)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 49 uses the heart-rate layout with sports_type_img_49.
            49 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_49)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 50 uses the heart-rate layout with sports_type_img_50.
            50 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_50)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 51 uses the heart-rate layout with sports_type_img_51.
            51 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_51)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 52 uses the heart-rate layout with sports_type_img_52.
            52 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_52)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 53 uses the heart-rate layout with sports_type_img_53.
            53 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_53)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // The six writes in this branch are the same as the else branch's six writes, so model
            // 54 rows look exactly as they would if this branch were not here.
            54 -> {
                // Model 54 writes the same duration, heart-rate and date views as the default
                // branch. It has no type icon, so ivDortaNixType is cleared.
                holder!!.setImageDrawable(R.id.ivDortaNixType, null)
                // The minute text follows the same truncation as elsewhere, so a sportLength of 90
                // shows "1" plus the suffix.
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            // Model 55 is the highest value with its own branch, and it uses sports_type_img_55.
            55 -> {
                holder!!.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_55)
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
            else -> {
                // Any sportModel without its own branch, above 55 or below 0, gets the heart-rate
                // text layout, the sports_icon4_1 second icon and no type icon. As with every
                // branch, sportLength and startTime must be non-null here.
                holder!!.setImageDrawable(R.id.ivDortaNixType, null)
                // Records of unknown models still need a non-null sportLength. A value of 45 shows
                // "0" plus the minute suffix, because getTimeStr counts only whole minutes.
                holder!!.setText(R.id.tvDuration, getTimeStr(it!!.sportLength!!))
                // As in every branch, tvStartTime shows sportLength through DateUtil rather than
                // the record's startTime.
                holder!!.setText(R.id.tvStartTime, DateUtil.getInstance().getTimeStr(it!!.sportLength!!))
                // An unknown model gets the heart-rate second icon, matching the bpm text written
                // next.
                holder!!.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                // avgHeartRate is interpolated exactly as stored, followed by a space and bpm, so
                // 72 shows as "72 bpm".
                holder!!.setText(com.pelrorex.health.R.id.tvSecond, "${it!!.avgHeartRate} bpm")
                // This is the row's final write. If startTime is null the !! throws here, after
                // the other five views have already been updated for this record.
                holder!!.setText(R.id.tvDortaNixDate, DateUtil.getInstance().getMonthAndDay1(it!!.startTime!!))
            }
        }
    }
}
