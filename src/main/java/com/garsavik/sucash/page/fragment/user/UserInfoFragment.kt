/*
 * Edits the user's profile (gender, birth date, height, weight and step width) through pick
 * dialogs and saves it on the toolbar's save button. getUserInfo fills the last* fields and labels
 * from the newest stored record, and each dialog callback then overwrites one field and its label.
 * saveDataList reads all the fields at once. It stores the profile as a single row, adds a
 * timestamped weight entry, posts a weight sync event, pushes the values to the watch through
 * DeviceManager and closes the activity. Height and step width are kept in centimetres and weight
 * in kilograms. The dialogs convert to and from the unit the user has chosen.
 */
package com.garsavik.sucash.page.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garsavik.greendao.dao.FreeFitUserInfoDao
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.dao.FreeFitUserInfo
import com.garsavik.sucash.dao.WeightBean
import com.garsavik.sucash.db.manager.DBManager
import com.garsavik.sucash.dialog.ChooseDateDialog
import com.garsavik.sucash.dialog.ChooseItemDialog
import com.garsavik.sucash.dialog.ChooseNumberDialog
import app.util.EventBus
import com.garsavik.sucash.unit.BaseUnitConverter
import com.garsavik.sucash.unit.CMUintConverter
import com.garsavik.sucash.unit.KGUnitConverter
import com.garsavik.sucash.util.LogUtils
import com.ixmelia.library.`fun`.send.UserInfoBean
import com.ixmelia.library.`fun`.utils.DateUtil
import com.ixmelia.library.`fun`.watch.DeviceManager
import kotlinx.coroutines.launch

class UserInfoFragment : BaseFragment() {
    /**
     * These defaults are saved unchanged when no stored profile loads and the user does not pick a
     * value. lastBirthDate stays empty in that case.
     */
    private var lastGender = 1
    private var lastBirthDate = ""
    /**
     * Set only from the stored record, never by the date dialog, so 0 means no saved birthday. A
     * date picked earlier in the same session is not used to preselect the dialog.
     */
    private var birthdayTimeMillis:Long = 0
    private var lastHeight = 175
    private var lastWeight = 70
    private var lastStepWidth = 70
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_user_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvGender).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.tvDateOfBirth).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.tvHeight).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.tvWeight).setOnClickListener(clickListener)
        requireView().findViewById<TextView>(R.id.tvStepWidth).setOnClickListener(clickListener)
        requireActivity().findViewById<TextView>(R.id.toolbarMore)?.text = getString(R.string.save)
        requireActivity().findViewById<TextView>(R.id.toolbarMore)?.setOnClickListener { saveDataList() }
        getUserInfo()
    }

    /**
     * One listener serves all five labels and picks the dialog by view id. Any other id does
     * nothing.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.tvGender -> showSexDialog()
            R.id.tvDateOfBirth -> showDateOfBirthDialog()
            R.id.tvHeight -> showHeightDialog()
            R.id.tvWeight -> showWeightDialog()
            R.id.tvStepWidth -> showStepWidthDialog()
            else -> {}
        }
    }

    private fun showSexDialog() {
        val dialog = ChooseItemDialog()
        dialog.setCancelable(true)
        // Gender 1 shows as man. Any other value shows as woman.
        dialog.setCurrentItem(if (lastGender == 1) getString(R.string.man) else getString(R.string.woman),
            getString(R.string.gender),
            getString(R.string.man),
            getString(R.string.woman))
        dialog.setOnChooseListener { item: String? ->
            lastGender = if (item == getString(R.string.man)) 1 else 0
            requireView().findViewById<TextView>(R.id.tvGender).text = item
            dialog.dismiss()
        }
        dialog.show(childFragmentManager, ChooseItemDialog::class.java.canonicalName)
    }


    private fun showDateOfBirthDialog() {
        var year = 2000
        var month = 3
        var day = 18
        // With no stored birthday the dialog opens at the year 2000, month 3, day 18.
        if (birthdayTimeMillis != 0L){
            year = DateUtil.getInstance().getYear(birthdayTimeMillis)
            month = DateUtil.getInstance().getMonth(birthdayTimeMillis)
            day = DateUtil.getInstance().getDay(birthdayTimeMillis)
        }
        val dialog = ChooseDateDialog(
            year,
            month,
            day,
            0
        ) { yearT: Int, monthT: Int, dayT: Int ->
            lastBirthDate = "${yearT}-${monthT}-${dayT}"
            requireView().findViewById<TextView>(R.id.tvDateOfBirth).text =
                "${yearT}-${monthT}-${dayT}"
        }
        dialog.show(childFragmentManager, dialog.tag)
    }

    private fun showHeightDialog() {
        val converter = CMUintConverter().getConverter(BaseUnitConverter.getType())
        // The 25–250 cm bounds are converted to the current unit and truncated. The picked value
        // is converted back with converter.origin, then stored as lastHeight and shown in the label.
        val dialog = ChooseNumberDialog(converter.value(25.0).toInt(),
            converter.value(250.0).toInt(),
            getString(R.string.stature),
            converter.unit(),
            lastHeight) { height: Int ->
            val origin = converter.origin(height.toDouble()).toInt()
            lastHeight = origin
            requireView().findViewById<TextView>(R.id.tvHeight).text = origin.toString()
        }
        dialog.show(childFragmentManager, dialog.tag)
    }

    private fun showWeightDialog() {
        val converter = KGUnitConverter().getConverter(BaseUnitConverter.getType())
        // The 20–150 kg bounds are converted to the current unit and truncated. The picked value
        // is converted back with converter.origin and truncated to whole kilograms, so the label
        // shows the stored kilogram value and not the number that was picked.
        val dialog = ChooseNumberDialog(converter.value(20.0).toInt(),
            converter.value(150.0).toInt(),
            getString(R.string.weight),
            converter.unit(),
            lastWeight) { weight: Int ->
            val origin = converter.origin(weight.toDouble()).toInt()
            lastWeight = origin
            requireView().findViewById<TextView>(R.id.tvWeight).text = origin.toString()
        }
        dialog.show(childFragmentManager, dialog.tag)
    }

    private fun showStepWidthDialog() {
        val converter = CMUintConverter().getConverter(BaseUnitConverter.getType())
        // The step width range is 20–100 cm, handled with the same conversion as height.
        val dialog = ChooseNumberDialog(converter.value(20.0).toInt(),
            converter.value(100.0).toInt(),
            getString(R.string.step_width),
            converter.unit(),
            lastStepWidth) { stepWidth: Int ->
            val origin = converter.origin(stepWidth.toDouble()).toInt()
            lastStepWidth = origin
            requireView().findViewById<TextView>(R.id.tvStepWidth).text = origin.toString()
        }
        dialog.show(childFragmentManager, dialog.tag)
    }

    private fun saveDataList() {
        val freeFitUserInfo= FreeFitUserInfo()
        var age = DateUtil.getInstance().getAgeByBirthDate(lastBirthDate)
        // The fixed id 1 makes insertOrReplace overwrite one profile row instead of adding a new
        // one on each save.
        freeFitUserInfo.id = 1L
        freeFitUserInfo.gender = lastGender
        freeFitUserInfo.birthday = lastBirthDate
        freeFitUserInfo.birthdayTimeMillis = DateUtil.getInstance().getAgeByBirthDateTimeMillis(lastBirthDate)
        freeFitUserInfo.height = lastHeight
        freeFitUserInfo.weight = lastWeight
        freeFitUserInfo.stepWidth = lastStepWidth
        freeFitUserInfo.age = DateUtil.getInstance().getAgeByBirthDate(lastBirthDate)
        DBManager.mFreeFitUserInfoManager.insertOrReplace(freeFitUserInfo)

        // Each save also adds a weight entry stamped with the current time. Its year, month, day,
        // hour and time string come from the same millis, so they always agree.
        val weightBean = WeightBean()
        val currentTimeInMillis = DateUtil.getInstance().currentTimeInMillis
        weightBean.timeInMillis = currentTimeInMillis
        weightBean.year = DateUtil.getInstance().getYear(currentTimeInMillis)
        weightBean.month = DateUtil.getInstance().getMonth(currentTimeInMillis)
        weightBean.day = DateUtil.getInstance().getDay(currentTimeInMillis)
        weightBean.hour = DateUtil.getInstance().getHour(currentTimeInMillis)
        weightBean.timeStr = DateUtil.getInstance().formatTime3(currentTimeInMillis)
        weightBean.weight = lastWeight.toFloat() * 1.0f
        DBManager.mWeightBeanManager.insertOrReplace(weightBean)
        // Posted after both writes, so listeners on "syn_weight_data" can read the new weight
        // entry.
        EventBus.get().with("syn_weight_data").postValue("")
        // The watch gets the same values as floats, along with the age computed above, the gender
        // and the fixed 5000.
        DeviceManager.getInstance().setUserInfo(UserInfoBean(
            lastWeight * 1.0f,
            lastHeight * 1.0f,
            lastStepWidth * 1.0f,
            age,
            lastGender,
            5000
        ))
        // The activity is closed right after the save and the device update are issued.
        requireActivity().finish()
    }

    private fun getUserInfo(){
        launch{
            try {
                // Sorting by Id in descending order puts the highest id first. The null-safe chain
                // leaves userInfoList null when the builder is null.
                var userInfoList  = DBManager.mFreeFitUserInfoManager.queryBuilder
                    ?.orderDesc(FreeFitUserInfoDao.Properties.Id)?.list()
                // When there is no record, the defaults and the empty labels stay as they are.
                if (userInfoList != null && userInfoList.size > 0) {
                    val userInfo = userInfoList[0]
                    lastGender = userInfo.gender
                    lastBirthDate = userInfo.birthday
                    lastHeight = userInfo.height
                    lastWeight = userInfo.weight
                    lastStepWidth = userInfo.stepWidth
                    birthdayTimeMillis = userInfo.birthdayTimeMillis

                    requireView().findViewById<TextView>(R.id.tvGender).text = if (lastGender == 1) getString(R.string.man) else getString(R.string.woman)
                    requireView().findViewById<TextView>(R.id.tvDateOfBirth).text = lastBirthDate
                    requireView().findViewById<TextView>(R.id.tvHeight).text = lastHeight.toString()
                    requireView().findViewById<TextView>(R.id.tvWeight).text = lastWeight.toString()
                    requireView().findViewById<TextView>(R.id.tvStepWidth).text = lastStepWidth.toString()



                }
            }catch (e:Exception){
                e.printStackTrace()
                LogUtils.d("Exception  ...e:$e")
            }


        }
    }

}
