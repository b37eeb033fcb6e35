/*
 * Sets up process-wide services once when the application process starts, before any screen is
 * created. It stores the application context in a companion property and then initializes
 * preferences, image loading, file downloads, a global RxJava error handler, the context holder,
 * two Bluetooth SDKs, the database helper and the unit converter. The context is assigned first
 * because later steps read it.
 */
package com.garsavik.sucash.app

import android.app.Application
import android.content.Context
import app.dialog.BluetoothManager
import com.garsavik.sucash.db.BaseManager
import com.garsavik.sucash.db.GreenDaoContext
import com.garsavik.sucash.unit.BaseUnitConverter
import app.util.EventBus
import startup.AppContextHolder
import app.util2.GlideLoader
import app.util2.LogUtils
import app.util2.PrefsStore
import com.ixmelia.fitble.BleManager
import com.liulishuo.filedownloader.FileDownloader
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlin.properties.Delegates

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Must run before anything reads App.context, because the notNull delegate throws
        // IllegalStateException if the property is read before it is assigned.
        context = applicationContext

        PrefsStore.init()

        GlideLoader.getInstance(this)

        FileDownloader.setup(this)

        //错误回调：记录日志并通知关闭弹窗
        RxJavaPlugins.setErrorHandler {
            LogUtils.logInfo("Application RxJavaPlugins: $it ")
            EventBus.getInstance().with<String>("key_close_dialog").postValue("回首页")
        }

        AppContextHolder.init(this, false)
        initSdks()

        BaseManager.initOpenHelper(GreenDaoContext(context))

        BaseUnitConverter.setType(0)

    }

    fun initSdks() {
        BluetoothManager.getInstance().setLogEnabled(false)
        BleManager.getInstance().init(this)
        // Configures the same singleton after init(this), passing the values 3, 3000, 10000 and
        // 8000.
        BleManager.getInstance().enableLog(false).setReConnectCount(3, 3000).setConnectOverTime(10000).setOperateTimeout(8000)

    }

    companion object {
        /**
         * Set in onCreate. BaseActivity.isChinese reads it through the companion.
         */
        var context: Context by Delegates.notNull()
    }
}
