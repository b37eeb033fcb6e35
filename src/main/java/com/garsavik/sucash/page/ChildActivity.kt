/*
 * Shows one of many pages in a single activity, chosen by the "pageType" string extra. onCreate
 * maps that string to a toolbar title, optional toolbar changes and one fragment placed in
 * frame_container. The same string is kept in fromFlag, which onBackPressed and the close button
 * read later to decide whether leaving is allowed, blocked, or needs a second press. The hosted
 * fragment stays in a field so that activity results can be forwarded to it and so that the
 * firmware page can be checked before it closes. After recreation, the fragment the fragment
 * manager restored takes the place of the newly built one.
 */
package com.garsavik.sucash.page

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.alarm.AlarmListFragment
import alarm.AlarmSetFragment
import app.bloodsugar.BloodFatRecordFragment
import app.bloodsugar.BloodOxygenRecordFragment
import app.bloodsugar.BloodPressureRecordFragment
import app.bloodsugar.BloodSugarRecordFragment
import app.bloodsugar.EcgRecordFragment
import app.bloodsugar.EcgRecordListFragment
import app.bloodsugar.HeartRateRecordFragment
import app.bloodsugar.SleepRecordFragment
import app.bloodsugar.SportsRecordDetailsFragment
import app.bloodsugar.SportsRecordListFragment
import app.bloodsugar.StepsRecordFragment
import app.bloodsugar.TempRecordFragment
import app.bloodsugar.TodaySleepFragment
import app.bloodsugar.UricAcidRecordFragment
import app.bloodsugar.WeightRecordFragment
import app.constants.FirmwareUpdateFragment
import app.contacts.BloodFatFragment
import app.contacts.BloodOxygenFragment
import app.contacts.BloodPressureFragment
import app.contacts.BloodSugarFragment
import app.contacts.ContactsFragment
import app.contacts.EcgFragment
import app.contacts.EcgReportFragment
import app.contacts.HealthRecordFragment
import app.contacts.HealthReminderFragment
import app.contacts.HeartRateFragment
import app.contacts.MessagePushFragment
import app.contacts.PeriodCalendarFragment
import app.contacts.QuietHoursFragment
import app.contacts.SearchDeviceFragment
import app.contacts.PhotographFragment
import app.contacts.UricAcidFragment
import app.contacts.WomenHealthAddRecordFragment
import app.contacts.WomenHealthSettingsFragment
import countdown.CountdownFragment
import com.garsavik.sucash.page.fragment.sport.MotionFragment
import dial.DialSetFragment
import app.dial.NetWorkDialTypePageFragment
import app.dial.WatchBgFragment
import app.fragment.AboutUsFragment
import fragment.AboutUsPageFragment
import fragment.AccountSetFragment
import fragment.ChangeMacFragment
import app.fragment.CloseAccountFragment
import app.fragment.MoreSetFragment
import app.fragment.RealTimeHeartRateFragment
import app.fragment.TargetSetFragment
import app.fragment.UnbindWechatFragment
import app.fragment.UserInfoFragment
import app.fragment.WebViewFragment
import app.login.forgetpw.BindPhoneFragment
import app.login.forgetpw.ChangePwFragment
import app.login.forgetpw.ForgetPwFragment
import app.login.forgetpw.LoginByCodeFragment
import app.login.forgetpw.LoginFragment
import app.login.forgetpw.RegisterFragment
import app.util.AppManager
import app.util2.ToastUtil
import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseActivity

/**
 * Started with an Intent whose "pageType" extra names the page. If the extra is absent or unknown,
 * the activity shows only its default layout and no content, unless the fragment manager restores
 * a fragment into the container.
 */
class ChildActivity : BaseActivity() {

    /**
     * The one fragment placed in frame_container. It stays null for any unrecognised or missing
     * pageType, which leaves the container empty.
     */
    private var fragment: Fragment? = null
    /**
     * Time in milliseconds of the last back press on the login page that showed the exit toast. It
     * starts at 0, so the first press is always more than 2000 ms after it and only shows the
     * toast.
     */
    private var mExitTime: Long = 0
    private var onKeyDownFalg: Boolean = false

    /**
     * Copy of the pageType extra, set in onCreate. It is null when the extra is missing, and then
     * both back and the close button simply finish the activity.
     */
    private var fromFlag: String? = null

    /**
     * Used by the login, motion and countdown pages. It hides the toolbar, tints the status bar
     * area with mask_color and switches the window to full screen. It must run after
     * setContentView, because it looks up the toolbar view.
     */
    private fun hideSystemUI() {
        findViewById<View>(R.id.toolbar).visibility = View.GONE
        val window: Window = window
        // The status bar colour set on the next line only takes effect when the window draws the
        // system bar backgrounds itself, so this flag must be added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.mask_color)
        // FLAG_FULLSCREEN hides the status bar, so the colour above is seen only if the bar is
        // shown again.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * Exit guard for the firmware page, called from both back and the close button when fromFlag
     * is "firmware_Update". The activity finishes only when the fragment's updateStatus equals its
     * update_completed value. Otherwise a mandatory-upgrade toast appears and the page stays open.
     * If fragment is null, nothing happens.
     */
    private fun upgradePageControl() {

        if (fragment != null) {
            try {
                // If the hosted fragment is not a FirmwareUpdateFragment, this cast throws. The
                // empty catch absorbs the exception, so neither the toast nor finish runs and the
                // activity stays open.
                val fa = fragment as FirmwareUpdateFragment
                if (fa.updateStatus != fa.update_completed) {
                    ToastUtil.showTextToast(getString(R.string.firmware_mandatory_upgrade))
                    return
                }
                finish()
            } catch (e: Exception) {
            }
        }

    }

    /**
     * After the base handling, every result is passed on to the hosted fragment, whichever page it
     * is. This lets the fragment react to results that reach this activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //调用fragment的onActivityResult方法
        if (fragment != null)
            fragment!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back behaviour depends on the page that opened the activity. The firmware page is guarded,
     * the countdown and motion pages ignore back, and the login page needs a double press. Every
     * other value, including null, just finishes.
     */
    override fun onBackPressed() {
        when (fromFlag) {
            "firmware_Update" -> {
                // The return keeps control away from the finish call at the end. Only
                // upgradePageControl may close the firmware page.
                upgradePageControl()
                return
            }
            "sport_count_down" -> {
                // Back is consumed without any effect, so the countdown page can only be left by
                // other means, such as the close button.
                return
            }
            "motion_page" -> {
                return
            }
            "page_val_login" -> {
                // Double press within 2000 ms. For example, a first press at time 10000 with
                // mExitTime 0 gives 10000 > 2000, so the toast shows and mExitTime becomes 10000.
                // A second press at 11500 gives 1500, which exits. A press at 12500 instead gives
                // 2500, so the toast shows again and the timer restarts.
                if ((System.currentTimeMillis() - mExitTime) > 2000) {
                    ToastUtil.showTextToast("再按一次退出app")
                    mExitTime = System.currentTimeMillis()

                } else {
                    // AppManager's exitApp runs first. super.onBackPressed then performs the
                    // default back handling for this activity itself.
                    AppManager.getInstance().exitApp()
                    super.onBackPressed()
                }
                return
            }
        }
        // Reached for every pageType not handled above, including a missing one.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call in the branches below, which all
        // look up toolbar views from it.
        setContentView(R.layout.activity_child)
        // getStringExtra returns null when the extra is absent. A null value matches no branch of
        // the when, so no title is set and fragment stays null.
        val pageType = intent.getStringExtra("pageType")
        fromFlag = pageType
        // Each branch sets at most the toolbar title, some toolbar visibility and the fragment
        // instance. Nothing is added to the container until after the when.
        when (pageType) {
            "firmware_Update" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.firmware_upgrade)
                fragment = FirmwareUpdateFragment()
            }
            "page_val_register" -> {
                fragment = RegisterFragment()
            }
            "page_val_forget_pw" -> {
                fragment = ForgetPwFragment()
            }

            "page_val_login_by_code" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.verification_login)
                fragment = LoginByCodeFragment()
            }
            "page_val_change_pw" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.change_password)
                fragment = ChangePwFragment()
            }
            "page_val_wechat_bind_phone" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.bind_phone_number)
                fragment = BindPhoneFragment()
            }


            "page_val_login" -> {
                // The login page runs full screen with no toolbar, so no title is set for it.
                hideSystemUI()
                fragment = LoginFragment()
            }
            "personal_Info" -> {
                // The toolbarMore view is made visible only for the personal data, target setting
                // and alarm setting pages.
                findViewById<TextView>(R.id.toolbarMore).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.personal_data)
                fragment = UserInfoFragment()
            }
            "about_us" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.about_us)
                fragment = AboutUsPageFragment()
            }
            "time_Format" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.time_format)
                fragment = AboutUsFragment()
            }
            "target_Set" -> {
                findViewById<TextView>(R.id.toolbarMore).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.target_set)
                fragment = TargetSetFragment()
            }
            "unBind_Wechat" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.unbind_wechat)
                fragment = UnbindWechatFragment()
            }
            "account_Set" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.account_set)
                fragment = AccountSetFragment()
            }
            "message_Push" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.message_push)
                fragment = MessagePushFragment()
            }
            "quiet_Hours" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.do_not_disturb)
                fragment = QuietHoursFragment()
            }
            "dial_Set" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.dial_set)
                fragment = DialSetFragment()
            }
            "sync_Address_Book" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.synchronize_address_book)
                // The address book and music sync pages host the same fragment class and differ
                // only in their title.
                fragment = ContactsFragment()
            }
            "sync_Music" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.synchronize_music)
                fragment = ContactsFragment()
            }
            "health_Reminder" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.health_reminder)
                fragment = HealthReminderFragment()
            }
            "alarm_list" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.alarm)
                fragment = AlarmListFragment()
            }
            "alarm_set" -> {
                findViewById<TextView>(R.id.toolbarMore).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.alarm_set)
                fragment = AlarmSetFragment()
            }
            "Women_Health" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.women_health)
                fragment = PeriodCalendarFragment()
            }
            "Women_Health_add_Record" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.add_record)
                fragment = WomenHealthAddRecordFragment()
            }
            "Women_Health_Record" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.menstrual_record)
                fragment = HealthRecordFragment()
            }
            "Women_Health_Set" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.prediction)
                fragment = WomenHealthSettingsFragment()
            }
            "Close_Account" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.account_cancellation)
                fragment = CloseAccountFragment()
            }
            "PAGE_ECG" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.ecg_test)
                fragment = EcgFragment()
            }
            "PAGE_ECG_Report" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.ecg_test)
                fragment = EcgReportFragment()
            }
            "my_device" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.search_device)
                fragment = SearchDeviceFragment()
            }

            "heart_Rate" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.heart_rate)
                fragment = HeartRateFragment()
            }
            "heart_rate_real_Time" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.real_time_heart_rate)
                fragment = RealTimeHeartRateFragment()
            }
            "blood_Pressure" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.blood_pressure)
                fragment = BloodPressureFragment()
            }
            "blood_Oxygen" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.blood_oxygen)
                fragment = BloodOxygenFragment()
            }
            "blood_Sugar" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.blood_sugar)
                fragment = BloodSugarFragment()
            }
            "blood_Fat" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.blood_fat)
                fragment = BloodFatFragment()
            }
            "uric_Acid" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.uric_acid)
                fragment = UricAcidFragment()
            }
            "Web_View" -> {
                // No title is set here, so the toolbar keeps whatever text the layout gives it.
                fragment = WebViewFragment()
            }
            "PAGE_CHANGE_MAC" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = "修改MAC"
                fragment = ChangeMacFragment()
            }
            "consume_dial_set" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.custom_dial)
                fragment = WatchBgFragment()
            }
            "dial_type_page" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.dial_set)
                fragment = NetWorkDialTypePageFragment()
            }
            "heartrate_record" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.heart_rate)
                fragment = HeartRateRecordFragment()
                // The moreIV image is shown only on the heart rate and blood pressure record
                // pages.
                findViewById<ImageView>(R.id.moreIV).visibility = View.VISIBLE
            }
            "blood_pressure_record" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.blood_pressure)
                fragment = BloodPressureRecordFragment()
                findViewById<ImageView>(R.id.moreIV).visibility = View.VISIBLE
            }
            "bloodo_xygen_record" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.blood_oxygen)
                fragment = BloodOxygenRecordFragment()
            }
            "blood_sugar_record" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.blood_sugar)
                fragment = BloodSugarRecordFragment()
            }
            "blood_sugar_fat" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.blood_fat)
                fragment = BloodFatRecordFragment()
            }
            "blood_uric_acid" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.uric_acid)
                fragment = UricAcidRecordFragment()
            }
            "weight_record" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.weight)
                fragment = WeightRecordFragment()
            }
            "sleep_record" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.sleep)
                fragment = SleepRecordFragment()
            }
            "temp_record" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.temperature)
                fragment = TempRecordFragment()
            }
            "ecg_record" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.ecg_test)
                fragment = EcgRecordFragment()
            }
            "ecg_record_list" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.ecg_test)
                fragment = EcgRecordListFragment()
            }
            "motion_page" -> {
                // Full screen with back ignored: the workout ends through the page's stop dialog.
                hideSystemUI()
                // The title is set while hideSystemUI has already hidden the toolbar that holds
                // it.
                findViewById<TextView>(R.id.tvTitle).text = "运动页面"
                fragment = MotionFragment()
            }
            "photograph" -> {
                findViewById<TextView>(R.id.tvTitle).text =
                    getString(R.string.take_photos)
                fragment = PhotographFragment()
            }
            "steps_record" -> {
                // No title is set for the steps record page.
                fragment = StepsRecordFragment()
            }
            "sports_record_list" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.sport)
                fragment = SportsRecordListFragment()
            }
            "sports_record_details" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.details)
                fragment = SportsRecordDetailsFragment()
            }
            "today_sleep" -> {
                // The toolbar is hidden directly here, without the full-screen window changes that
                // hideSystemUI makes, so the status bar stays visible. The title set next is not
                // shown.
                findViewById<View>(R.id.toolbar).visibility = View.GONE
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.today_sleep)
                fragment = TodaySleepFragment()
            }
            "more_set" -> {
                findViewById<TextView>(R.id.tvTitle)
                    .text = getString(R.string.more_set)
                fragment = MoreSetFragment()
            }
            "sport_count_down" -> {
                // Full screen, and back is ignored for this page in onBackPressed.
                hideSystemUI()
                // A literal string is used instead of a string resource, and the toolbar is
                // already hidden.
                findViewById<TextView>(R.id.tvTitle)
                    .text = "倒计时"
                fragment = CountdownFragment()
            }

        }

        // The fragment is added only when a branch above created one and none was restored into
        // the container. With neither, the container stays empty.
        val restored = supportFragmentManager.findFragmentById(R.id.frame_container)
        if (restored != null) {
            // After recreation, the fragment manager has already put a fragment back in the
            // container. Using that instance keeps a second copy from being stacked on top and
            // makes onActivityResult and upgradePageControl act on the fragment actually shown.
            // The new instance built in the when is then dropped.
            fragment = restored
        } else if (supportFragmentManager != null && fragment != null) {
            // commit is asynchronous, so the fragment is attached only after onCreate returns.
            // Code here must not expect its views to exist yet.
            supportFragmentManager.beginTransaction().add(R.id.frame_container, fragment!!)
                .commit()
        }

        // The close button uses the same firmware guard as back. For every other page it finishes
        // at once, including the countdown, motion and login pages, which handle back differently.
        findViewById<ImageView>(R.id.close).setOnClickListener {
            if (fromFlag == "firmware_Update") {
                upgradePageControl()
            } else
                finish()
        }

    }

}
