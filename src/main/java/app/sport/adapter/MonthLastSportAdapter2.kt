/*
 * Binds stored sport records to rows of a month list through BaseQuickAdapter, which calls convert
 * once for each row it shows or reuses. convert switches on the record's steps value to pick a
 * type icon and one of three layouts. Depending on the layout, a row reads endTime and duration,
 * endTime and note, or distance and speed. Distance and speed go through unit converters chosen by
 * BaseUnitConverter.getType() on every bind, so the adapter keeps no unit state of its own.
 * formatMinutes is the one helper the branches share; it reads a string resource through
 * App.context, so that context must exist before the first row binds.
 */
package app.sport.adapter

import com.chad.library.adapter.base.BaseQuickAdapter as BaseHealthAdapter
import app.date.DateUtil
import app.date.FormatUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsavik.sucash.R
import com.garsavik.sucash.app.App
import com.garsavik.sucash.dao.FreeFitDortaNix
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.unit.KMHoursUnitConverter
import com.garsavik.sucash.unit.KMUnitConverter

/**
 * Binds each FreeFitDortaNix to one item_month_last_sport row. The steps value alone chooses
 * the type icon and which pair of values the row shows: minutes and a bpm text, a distance and the
 * note, or a distance and a speed.
 */
class MonthLastSportAdapter2(data: MutableList<FreeFitDortaNix>) :
    BaseHealthAdapter<FreeFitDortaNix, BaseViewHolder>(
        R.layout.item_month_last_sport,
        data
    ) {
    /**
     * Each branch fills tvDuration, tvStartTime, ivSecondIcon and tvSecond from record fields.
     * tvDortaNixDate is written after the when for every record, so no branch has to set it.
     */
    override fun convert(helper: BaseViewHolder, it: FreeFitDortaNix) {
        // Rows are recycled, so every branch sets all five views: ivDortaNixType (an icon or
        // null), tvDuration, tvStartTime, ivSecondIcon and tvSecond. Because of this, a reused row
        // never keeps an icon or text from an earlier record, and any new branch must also set all
        // five. Each value from 0 to 55 has its own branch, and all other values fall to else.
        when (it.steps) {
            // This is the minutes-and-bpm layout that most branches copy, with only the type icon
            // differing. tvDuration gets whole minutes of sportLength, and tvStartTime gets the
            // same sportLength through formatSecondsLong. Both treat sportLength as seconds.
            // startTime only feeds tvDortaNixDate.
            0 -> {
                // Each branch names its own icon for ivDortaNixType. The order from steps to icon
                // is not numeric: 0 uses sports_type_16, 1 uses sports_type_8 and 2 uses
                // sports_type_14.
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_16)
                // formatMinutes divides endTime by 60 with integer division. So an endTime of 1830
                // shows 30 and an endTime of 59 shows 0, each followed by the minute string.
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                // tvStartTime is filled from endTime, the same value that feeds tvDuration, and
                // not from startTime. DateUtil.formatSecondsLong alone decides how that text
                // looks.
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                // The bpm branches all use sports_icon4_1, including 54 and else. The note
                // branches switch it to sports_icon2, and the speed branches switch it to
                // sports_icon2_1.
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                // tvSecond shows the duration field followed by " bpm", so 72 gives "72 bpm". This
                // id comes from com.pelrorex.health.R rather than the imported R, and it must name
                // the tvSecond view in this row's layout.
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // This is the same minutes-and-bpm layout as branch 0, with only the sports_type_8
            // icon differing. The record fields it reads are endTime and duration.
            1 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_8)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)

                // duration is placed into the text by string templating, with no rounding or unit
                // conversion. Whatever that field prints as appears before " bpm".
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // This minutes-and-bpm layout differs from branch 0 only in its sports_type_14 icon.
            2 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_14)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // This is the first of the four distance-and-note layouts, with 7, 9 and 11 being the
            // others. tvDuration shows a converted distance here instead of minutes. The order of
            // the setText calls inside the branch does not matter, because each call writes a
            // different view. The one exception is tvDortaNixDate, which is written again after
            // the when.
            3 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_1)
                // endTime still feeds tvStartTime here, just as in the minutes layouts, so this
                // text matches what a minutes branch would show for the same record.
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                // sports_icon2 goes with the note text, and only branches 3, 7, 9 and 11 set it.
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon2)
                // note is shown as stored, with no unit, suffix or formatting added.
                helper.setText(com.pelrorex.health.R.id.tvSecond, it.note)
                // This sets tvDortaNixDate from startTime. The call after the when writes the same
                // text again, so removing only this line would not change what the row shows.
                helper.setText(
                    R.id.tvDortaNixDate, DateUtil.getInstance().formatMonthDaySlashPadded(it.startTime.toLong())
                )
                // Dividing by the Double 10000.0 makes the quotient a Double even when distance is
                // an integer type. So a distance of 52300 becomes 5.23 rather than 5, and that
                // value is what the converter receives.
                var kmT = it.distance / 10000.0
                // A new converter is built on each bind and chosen by whatever
                // BaseUnitConverter.getType() returns at that moment. Rows bound before a unit
                // change keep their old text until the adapter binds them again.
                val unitKM = KMUnitConverter().getConverter(BaseUnitConverter.getType())
                // toBase converts the value, which is then narrowed to Float for
                // FormatUtils.formatScaleTwo. The converter's unit() text is appended with no
                // separator added here.
                helper.setText(
                    R.id.tvDuration, FormatUtils.formatScaleTwo(unitKM.toBase(kmT).toFloat())
                            + unitKM.unit()
                )
            }
            // This minutes-and-bpm layout uses sports_type_11. For example, a record with endTime
            // 600 and duration 95 shows 10 plus the minute string in tvDuration, the
            // formatSecondsLong text of 600, and "95 bpm".
            4 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_11)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // This minutes-and-bpm layout uses sports_type_10. Its text is built exactly as in
            // branch 0.
            5 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_10)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // This minutes-and-bpm layout uses sports_type_12. It reads only endTime and duration,
            // so distance, speed and note have no effect on this row.
            6 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_12)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // This distance-and-note layout matches branch 3 except for its sports_type_6 icon.
            // Its kmT and unitKM are local to this branch and do not affect the other branches.
            7 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_6)
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon2)
                // As in branch 3, the note replaces the bpm text that a recycled row may still
                // hold in tvSecond.
                helper.setText(com.pelrorex.health.R.id.tvSecond, it.note)
                helper.setText(
                    R.id.tvDortaNixDate, DateUtil.getInstance().formatMonthDaySlashPadded(it.startTime.toLong())
                )
                // This uses the same 1/10000 scaling as branch 3. If the scale of distance ever
                // changes, the divisor has to change in all six distance branches: 3, 7, 9, 11, 12
                // and 13.
                var kmT = it.distance / 10000.0
                val unitKM = KMUnitConverter().getConverter(BaseUnitConverter.getType())
                helper.setText(
                    R.id.tvDuration, FormatUtils.formatScaleTwo(unitKM.toBase(kmT).toFloat())
                            + unitKM.unit()
                )
            }
            // This minutes-and-bpm layout uses sports_type_17. With endTime 45 it shows 0 in
            // tvDuration, because the remainder below 60 is dropped.
            8 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_17)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)

                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // This distance-and-note layout uses sports_type_3.
            9 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_3)
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon2)
                helper.setText(com.pelrorex.health.R.id.tvSecond, it.note)
                helper.setText(
                    R.id.tvDortaNixDate, DateUtil.getInstance().formatMonthDaySlashPadded(it.startTime.toLong())
                )
                // A distance of 0 gives kmT 0.0. That value is still converted and shown with its
                // unit text rather than left blank.
                var kmT = it.distance / 10000.0
                val unitKM = KMUnitConverter().getConverter(BaseUnitConverter.getType())
                helper.setText(
                    R.id.tvDuration, FormatUtils.formatScaleTwo(unitKM.toBase(kmT).toFloat())
                            + unitKM.unit()
                )
            }
            // This minutes-and-bpm layout uses sports_type_19.
            10 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_19)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)

                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // This is the last of the four distance-and-note layouts, and it uses sports_type_2.
            11 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_2)
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon2)
                helper.setText(com.pelrorex.health.R.id.tvSecond, it.note)
                helper.setText(
                    R.id.tvDortaNixDate, DateUtil.getInstance().formatMonthDaySlashPadded(it.startTime.toLong())
                )
                // Negative distances are not filtered out. They are divided, converted and shown
                // in the same way as positive ones.
                var kmT = it.distance / 10000.0
                val unitKM = KMUnitConverter().getConverter(BaseUnitConverter.getType())
                helper.setText(
                    R.id.tvDuration, FormatUtils.formatScaleTwo(unitKM.toBase(kmT).toFloat())
                            + unitKM.unit()
                )
            }
            // This is the distance-and-speed layout, shared only with branch 13. tvDuration shows
            // the converted distance, as in the note branches, and tvSecond shows a converted
            // speed instead of bpm or the note.
            12 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_5)
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                // sports_icon2_1 goes with the speed text, and only branches 12 and 13 set it.
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon2_1)
                helper.setText(
                    R.id.tvDortaNixDate, DateUtil.getInstance().formatMonthDaySlashPadded(it.startTime.toLong())
                )
                // This uses the same scaling as the note branches, so a distance of 10000 gives
                // 1.0 before the converter runs.
                var kmT: Double =it.distance / 10000.0
                val unitKM = KMUnitConverter().getConverter(BaseUnitConverter.getType())
                helper.setText(
                    R.id.tvDuration,
                    FormatUtils.formatScaleTwo(unitKM.toBase(kmT).toFloat()) + unitKM.unit()
                )
                // speed is converted to Double with no scaling, unlike distance. The converter
                // therefore receives the stored number directly: a speed of 8 goes in as 8.0.
                var speed: Double = it.speed.toDouble()
                // KMHoursUnitConverter is chosen by the same getType() call pattern as the
                // distance converter. So on a single bind, the distance and speed follow the same
                // unit setting.
                val unitPace = KMHoursUnitConverter().getConverter(BaseUnitConverter.getType())
                // The speed text is built the same way as the distance text: toBase, narrowed to
                // Float, formatted by formatScaleTwo, and then unit() appended.
                helper.setText(
                    com.pelrorex.health.R.id.tvSecond,
                    FormatUtils.formatScaleTwo(unitPace.toBase(speed).toFloat()) + unitPace.unit()
                )
            }
            // This is the same distance-and-speed layout as branch 12, with sports_type_4 as its
            // icon.
            13 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_4)
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                // As in branch 12, the speed icon replaces any sports_icon4_1 or sports_icon2 that
                // a reused row still shows.
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon2_1)
                helper.setText(
                    R.id.tvDortaNixDate, DateUtil.getInstance().formatMonthDaySlashPadded(it.startTime.toLong())
                )
                var kmT: Double = it.distance / 10000.0
                val unitKM = KMUnitConverter().getConverter(BaseUnitConverter.getType())
                helper.setText(
                    R.id.tvDuration,
                    FormatUtils.formatScaleTwo(unitKM.toBase(kmT).toFloat()) + unitKM.unit()
                )
                // speed is read only in branches 12 and 13. The minutes branches and the note
                // branches never read it.
                var speed: Double = it.speed.toDouble()
                val unitPace = KMHoursUnitConverter().getConverter(BaseUnitConverter.getType())
                helper.setText(
                    com.pelrorex.health.R.id.tvSecond,
                    FormatUtils.formatScaleTwo(unitPace.toBase(speed).toFloat()) + unitPace.unit()
                )
            }
            // This minutes-and-bpm layout uses sports_type_18.
            14 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_18)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // This minutes-and-bpm layout uses sports_type_13.
            15 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_13)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // This minutes-and-bpm layout uses sports_type_9.
            16 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_9)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // This minutes-and-bpm layout uses sports_type_15.
            17 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_15)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // This minutes-and-bpm layout uses sports_type_7. With duration 0 it shows "0 bpm",
            // because no value is hidden or replaced.
            18 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_7)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)

                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // This minutes-and-bpm layout uses sports_type_20.
            19 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_20)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)

                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // This minutes-and-bpm layout uses sports_type_21.
            20 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_21)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // This minutes-and-bpm layout uses sports_type_22. It is the last branch whose icon
            // follows the sports_type_N naming.
            21 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_22)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // From 22 to 55, every branch uses the icon sports_type_img_N, where N equals steps,
            // except for 54, which sets no icon. All of these branches write the same minutes and
            // bpm text as branch 0.
            22 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_22)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)

                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // Branches 22 to 55 differ only in the icon line, so a change to the text for this
            // group has to be repeated in each of them and in else.
            23 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_23)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            24 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_24)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // With endTime 0, this branch shows 0 followed by the minute string, and a
            // formatSecondsLong text for 0.
            25 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_25)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            26 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_26)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            27 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_27)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // Nothing here depends on distance, speed or note, so those fields may hold any value
            // for this steps value.
            28 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_28)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            29 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_29)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            30 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_30)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            31 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_31)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // As in every minutes layout, the record's startTime reaches the screen only through
            // the tvDortaNixDate call after the when.
            32 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_32)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            33 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_33)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            34 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_34)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            35 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_35)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            36 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_36)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }

            // This branch uses sports_type_img_37, and its text is built as in branch 0.
            37 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_37)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            38 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_38)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            39 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_39)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            40 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_40)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            41 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_41)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // A negative endTime gives a negative minute count, because integer division truncates
            // toward zero. For example, -90 shows -1.
            42 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_42)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            43 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_43)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            44 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_44)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            45 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_45)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            46 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_46)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            47 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_47)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            48 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_48)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            49 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_49)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            50 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_50)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            51 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_51)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            52 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_52)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // This is the last sports_type_img branch before 54. Branch 55 continues the same
            // naming.
            53 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_53)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }

            // 54 is the only value from 0 to 55 that has no icon. setImageDrawable with null
            // clears ivDortaNixType, so a recycled row does not keep the icon of an earlier
            // record.
            54 -> {
                helper.setImageDrawable(R.id.ivDortaNixType, null)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
            // This branch uses sports_type_img_55, which makes 54 the only gap in the img series.
            55 -> {
                helper.setImageResource(R.id.ivDortaNixType, R.mipmap.sports_type_img_55)
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }

            else -> {
                // This branch handles every steps value above 55 and every negative value. It
                // writes the same texts as the minutes-and-bpm branches, with no type icon.
                helper.setImageDrawable(R.id.ivDortaNixType, null)
                // tvDuration and tvStartTime are still filled from endTime. So a record whose
                // steps value has no branch still shows minutes, a time text and a bpm value.
                helper.setText(
                    R.id.tvDuration, formatMinutes(it.endTime.toLong())
                )
                helper.setText(
                    R.id.tvStartTime, DateUtil.getInstance().formatSecondsLong(it.endTime.toLong())
                )
                // The bpm icon is set here as well, so a row reused from a distance layout has its
                // sports_icon2 or sports_icon2_1 replaced.
                helper.setImageResource(R.id.ivSecondIcon, R.mipmap.sports_icon4_1)
                // tvSecond is overwritten with the bpm text, which clears any note or speed that a
                // reused row still held.
                helper.setText(com.pelrorex.health.R.id.tvSecond, "${it.duration} bpm")
            }
        }
        // This runs after every branch, so tvDortaNixDate always ends with this value, even in
        // branches that already set it to the same text. startTime is widened to Long, and
        // formatMonthDayPadded decides the text.
        helper.setText(
            R.id.tvDortaNixDate,
            DateUtil.getInstance().formatMonthDaySlashPadded(it.startTime.toLong())
        )
    }

    /**
     * formatMinutes divides with Long integer division and drops the remainder: 125 gives 2, 59
     * gives 0 and -90 gives -1. It then appends the R.string.minute text with nothing in between.
     * The function is public and reads App.context, so a caller outside this adapter also needs
     * that context to be set up first.
     */
    fun formatMinutes(time: Long): String {
        // The number comes before the resource text, so the resource itself has to hold any
        // spacing wanted between the number and the word.
        return (time / 60).toString() + App.context.resources.getString(R.string.minute)
    }
}
