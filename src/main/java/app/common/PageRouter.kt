/*
 * Gathers input checks and navigation helpers that are called with an activity. The is-valid
 * methods test a whole string against a regular expression. The open and start methods build
 * explicit Intents and start the target screen from the given activity. openChildPage and
 * openChildPageWithExtras return early when ClickDebouncer reports a rapid click for the page
 * type, and openMainPage uses its keyless check; the two flag-setting starters have no such guard.
 */
package app.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.util2.ClickDebouncer
import com.garsavik.sucash.home.MainActivity
import com.garsavik.sucash.page.ChildActivity
import java.util.regex.Pattern

/**
 * 类的作用: 全局页面工具
 */
object PageRouter {

    /**
     * The pattern is compiled on every call, and the ^ and $ anchors make find() test the whole
     * string: "ab" passes, "a" is too short and "a b" fails on the space.
     */
    fun isValidNickname(text: String): Boolean {
        return Pattern.compile("^[0-9a-zA-Z\u4E00-\u9FA5_]{2,15}\$")
            .matcher(text)
            .find()
    }

    fun isValidPassword(text: String): Boolean {
        return Pattern.compile("^[0-9a-zA-Z#?!@$%^&*_.]{6,18}\$")
            .matcher(text)
            .find()
    }

    /**
     * Accepts 8 to 13 digits starting with 8: "81234567" passes, while "71234567" and "8123456"
     * fail.
     */
    fun isValidPhone(text: String): Boolean {
        return Pattern.compile("^[8][0-9]{7,12}\$")
            .matcher(text)
            .find()
    }

    fun isValidEmail(text: String): Boolean {
        return Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+\$")
            .matcher(text)
            .find()
    }

    fun isValidZipCode(text: String): Boolean {
        return Pattern.compile("^[0-9]{5}\$")
            .matcher(text)
            .find()
    }

    /**
     * 全局跳转
     * @param clazz 参数
     * @param flags 参数
     */
    fun startActivityWithFlags(
        activity: Activity,
        clazz: Class<*>,
        flags: Int
    ) {
        val intent = Intent(activity, clazz)
        // Assigning flags replaces any flags already on the Intent instead of adding to them.
        intent.flags = flags
        activity.startActivity(intent)
    }


    /**
     * 全局打开子页面
     * @param activity 上下文
     * @param type 页面类型
     */
    fun openChildPage(activity: Activity, type: String) {
        if (ClickDebouncer.isRapidClickForKey(type)) return
        activity.startActivity(
            Intent(activity, ChildActivity::class.java)
                .putExtra("pageType", type)
        )
    }

    /**
     * 全局打开子页面，并支持额外的数据
     * @param activity 上下文
     * @param type 页面类型
     * @param b 额外的数据
     */
    fun openChildPageWithExtras(activity: Activity, type: String, b: Bundle) {
        // putExtras runs after pageType is set, so a "pageType" entry in b overrides the type
        // argument.
        if (ClickDebouncer.isRapidClickForKey(type)) return
        activity.startActivity(
            Intent(activity, ChildActivity::class.java)
                .putExtra("pageType", type)
                .putExtras(b)
        )
    }

    /** 全局打开主tab页面 */
    fun openMainPage(activity: Activity) {
        if (ClickDebouncer.isRapidClick()) return
        activity.startActivity(
            Intent(activity, MainActivity::class.java)
        )
    }

    /**
     * 全局打开主tab页面,并清除所有页面，只保留主页面
     */
    fun openMainPageClearTop(activity: Activity) {
        val intent = Intent(activity, MainActivity::class.java)
        // CLEAR_TOP together with SINGLE_TOP finishes the screens above an existing MainActivity
        // and hands this Intent to that instance without recreating it. If no instance exists, a
        // new one starts.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }
}
