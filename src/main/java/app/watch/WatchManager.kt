/*
 * A singleton WatchOpImpl that takes its device from BleConnectManager and hears of link changes
 * through that manager's events. refreshWatchFiles lists the watch's files, keeps the dial files,
 * and reads their custom backgrounds one after another through readNext. readWatchInfo stores each
 * result in watchInfos, replacing any entry with the same path, and the path and file lookups
 * search that list. The current-dial queries also go through readWatchInfo, so they update the
 * list too.
 */
package app.watch

import android.bluetooth.BluetoothDevice
import bluetooth.events.BtEventCallback2
import com.ixmelia.library.jielilibrary.ui.device.bean.WatchInfo
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.impl.WatchOpImpl
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import connection.BleConnectManager
import java.util.Locale

/**
 * The watch's dial files, current dial, custom backgrounds, message push and resource update
 * (JieLi's WatchOpImpl) on the watch that BleConnectManager links, with the app's dial lookups.
 */
class WatchManager private constructor() : WatchOpImpl() {

    /** The dials read by the last refreshWatchFiles or current-dial query. */
    private val watchInfos = ArrayList<WatchInfo>()

    init {
        BleConnectManager.getInstance().events.addListener(object : BtEventCallback2() {
            // Forwards BLE connect as 1 and disconnect as 0 from BleConnectManager to
            // notifyBtDeviceConnection.
            override fun onDeviceConnected(device: BluetoothDevice, status: Int) = notifyBtDeviceConnection(device, 1)

            override fun onDeviceDisconnected(device: BluetoothDevice, status: Int) = notifyBtDeviceConnection(device, 0)
        })
    }

    /**
     * Nullable: the operations see no device while BleConnectManager reports none.
     */
    override fun getConnectedDevice(): BluetoothDevice? = BleConnectManager.getInstance().connectedDevice

    /** The dial files (named WATCH...) among the watch's files. */
    fun filterWatchFiles(files: List<FatFile>?): ArrayList<FatFile> =
        files.orEmpty().filterTo(ArrayList()) { it.name.uppercase(Locale.ROOT).startsWith("WATCH") }

    /** The current dial with its custom background, read from the watch. */
    fun queryCurrentWatchInfo(callback: OnWatchOpCallback<in WatchInfo>) {
        // Resolves to the inherited overload that takes a FatFile callback, not to the WatchInfo
        // overload below.
        getCurrentWatchInfo(object : OnWatchOpCallback<FatFile> {
            override fun onSuccess(file: FatFile) = readWatchInfo(file, callback)

            override fun onFailed(error: BaseError) = callback.onFailed(error)
        })
    }

    fun getWatchInfo(callback: OnWatchOpCallback<in WatchInfo>) = queryCurrentWatchInfo(callback)

    /**
     * Both overloads erase to the same JVM signature, so this one gets another JVM name; Java
     * callers use getCurrentWatch.
     */
    @JvmName("getCurrentWatch")
    fun getCurrentWatchInfo(callback: OnWatchOpCallback<in WatchInfo>) = queryCurrentWatchInfo(callback)

    /** Reads every dial on the watch with its custom background. */
    fun refreshWatchFiles(callback: OnWatchOpCallback<ArrayList<WatchInfo>>) {
        listWatchList(object : OnWatchOpCallback<ArrayList<FatFile>> {
            override fun onSuccess(files: ArrayList<FatFile>) {
                val dials = filterWatchFiles(files)
                // Cleared before reading, so after a full run the list holds exactly this
                // listing's dials. A failure midway leaves only the dials read so far.
                watchInfos.clear()
                readNext(dials, 0, callback)
            }

            override fun onFailed(error: BaseError) = callback.onFailed(error)
        })
    }

    private fun readNext(dials: List<FatFile>, index: Int, callback: OnWatchOpCallback<ArrayList<WatchInfo>>) {
        // The chain ends when index equals size, so an empty dial list succeeds at once with an
        // empty list. With 3 dials it reads 0, 1 and 2, then delivers at 3. Callers get a copy,
        // not the shared list.
        if (index == dials.size) return callback.onSuccess(ArrayList(watchInfos))
        readWatchInfo(dials[index], object : OnWatchOpCallback<WatchInfo> {
            // Each read starts only after the previous one has answered. The first failure is
            // reported and the remaining dials are not read.
            override fun onSuccess(info: WatchInfo) = readNext(dials, index + 1, callback)

            override fun onFailed(error: BaseError) = callback.onFailed(error)
        })
    }

    private fun readWatchInfo(file: FatFile, callback: OnWatchOpCallback<in WatchInfo>) {
        getCustomWatchBgInfo(file.path, object : OnWatchOpCallback<String> {
            override fun onSuccess(bgPath: String?) {
                val info = WatchInfo(file, bgPath)
                // Replacing by path keeps one entry per dial across repeated reads; the lookups
                // below match paths ignoring case.
                watchInfos.removeAll { it.watchFile.path == file.path }
                watchInfos.add(info)
                callback.onSuccess(info)
            }

            override fun onFailed(error: BaseError) = callback.onFailed(error)
        })
    }

    /**
     * Searches only the dials read so far. Returns null when none matches or when path is null.
     */
    fun getWatchInfoByPath(path: String?): WatchInfo? = watchInfos.firstOrNull { it.watchFile.path.equals(path, true) }

    fun getWatchInfoByFile(file: FatFile?): WatchInfo? = getWatchInfoByPath(file?.path)

    companion object {
        @JvmField
        val instance = WatchManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
