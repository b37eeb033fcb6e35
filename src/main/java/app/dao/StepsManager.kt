/*
 * Queries step records on freeFitStepsBeanDao, with every query limited to typeCode 1: one row by
 * exact formatted date-time, one row for the last connected device whose time contains a formatted
 * date, and per-month totals for a year. Each call builds its own greenDAO query, and the
 * device-bound queries read the MAC from AppSettings on every call.
 */
package app.dao

import android.text.TextUtils
import app.date.DateUtil
import app.entity.StepsRecord
import app.util2.AppSettings
import com.garsavik.greendao.dao.FreeFitStepsBeanDao
import com.garsavik.sucash.db.BaseManager
import org.greenrobot.greendao.AbstractDao
import java.util.ArrayList
import java.util.Calendar

class StepsManager : BaseManager<StepsRecord, Long>() {

    override fun abstractDao(): AbstractDao<StepsRecord, Long> {
        return daoSession.freeFitStepsBeanDao
    }




    /**
     * 获取 一日的步数*/
    fun getDailySteps(time: Long):StepsRecord? {
        // Matches the time column by exact string equality with no address filter; unique() gives
        // null when nothing matches and throws greenDAO's DaoException when more than one row
        // does.
        val formatTime: String = DateUtil.getInstance().formatDateTime(time)
        return abstractDao().queryBuilder()
            .where(
                FreeFitStepsBeanDao.Properties.time.eq(formatTime),
                FreeFitStepsBeanDao.Properties.typeCode.eq(1)
            )
            .build().unique()

    }
    fun getStepsMatching(time: Long, pattern: String):StepsRecord?{
        val mac = AppSettings.instance.getLastConnectDeviceMac()

        // The like pattern wraps the formatted date in % so it matches anywhere inside the stored
        // time; unique() again throws if the device has several matching rows.
        val zoneId = DateUtil.getInstance().formatDate(time)
        var builderBean: StepsRecord?=null
        if (TextUtils.isEmpty(pattern)) {
            builderBean =  abstractDao().queryBuilder().where(
                    FreeFitStepsBeanDao.Properties.time.like("%$zoneId%"),
                    FreeFitStepsBeanDao.Properties.address.eq(mac),
                    FreeFitStepsBeanDao.Properties.typeCode.eq(1)
                ).build().unique()
        } else {
            builderBean = abstractDao().queryBuilder().where(
                FreeFitStepsBeanDao.Properties.time.like("%$zoneId%"),
                FreeFitStepsBeanDao.Properties.address.eq(mac),
                FreeFitStepsBeanDao.Properties.typeCode.eq(1)
            ).build().unique()
        }

        return builderBean
    }
    /**
     * Returns twelve records, index 0 for January through 11 for December, each carrying only the
     * summed steps, distance and calorie of that month's rows; months without rows stay zero, and
     * the year comes from Calendar in the default time zone.
     */
    fun getMonthlyTotals( time: Long): MutableList<StepsRecord> {
        val macAddress = AppSettings.instance.getLastConnectDeviceMac()
        val instance = Calendar.getInstance()
        instance.setTimeInMillis(time)
        val year = instance[Calendar.YEAR]
        val simpleModels: MutableList<StepsRecord> = ArrayList()
        var i = 0
        while (i < 12) {
            val month = i + 1
            var temp = 0
            var step = 0
            var mCal = 0
            val result =  abstractDao().queryBuilder().where(
                FreeFitStepsBeanDao.Properties.year.eq(year),
                FreeFitStepsBeanDao.Properties.month.eq(month),
                FreeFitStepsBeanDao.Properties.address.eq(macAddress),
                FreeFitStepsBeanDao.Properties.typeCode.eq(1)
            ).list()
            // For example, two March rows with 1000 and 2500 steps put 3500 into element 2; the
            // sums are Int additions and wrap past Int.MAX_VALUE.
            for (record in result) {
                step = step + record.steps
                mCal = mCal + record.calorie
                temp = temp + record.distance
            }

            val dayStepModel = StepsRecord()
            dayStepModel.steps = step
            dayStepModel.distance = temp
            dayStepModel.calorie = mCal
            simpleModels.add(dayStepModel)
            i++
        }
        return simpleModels
    }
}
