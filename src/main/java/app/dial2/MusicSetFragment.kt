/*
 * Hosts two dial tabs in a ViewPager and feeds them the names of the dial files found on the
 * watch. When the view is created, it lists the watch files, keeps the filtered names that contain
 * "WATCH" and publishes them to the child fragments under "device_local_dial_request". It also
 * requests the battery level. If a file named "/WATCH" is present it is deleted, and the published
 * list does not wait for that delete.
 */
package app.dial2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener
import com.jieli.jl_fatfs.model.FatFile
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.base.BaseError
import com.garsavik.sucash.R
import app.common.UiConstants
import app.util2.LogUtils
import app.dialog.DeviceManager
import app.base.BaseFragment
import app.base.FragmentTabsAdapter
import app.watch.WatchManager

class MusicSetFragment : BaseFragment() {
    val TAG = "MusicSetFragment"
    private val contactsColumns = UiConstants.musicSources
    /**
     * Names sent to the child pages. It is cleared and refilled on each successful listing.
     */
    private var fileList = ArrayList<String>()

    /**
     * 读取手表里的表盘文件并通知子页面
     */
    private fun getWatchList() {
        WatchManager.getInstance()
            .listWatchList(object : OnWatchOpCallback<ArrayList<FatFile>> {
                override fun onSuccess(result: ArrayList<FatFile>) {
                    fileList.clear()
                    for (file in WatchManager.getInstance().filterWatchFiles(result)) {
                        LogUtils.logInfoWithTag(TAG, "---watchFile:$file")
                        // For filtered files named "WATCH1" and "BG1", only "WATCH1" is kept.
                        val name = file.getName()
                        if (name.contains("WATCH")) {
                            fileList.add(file.getName())
                        }
                    }
                    // The delete is not awaited. setWatchList below sends fileList as collected.
                    if (result.any { it.name == "/WATCH" }) {
                        WatchManager.getInstance().deleteWatchFile("/WATCH", object : OnFatFileProgressListener {
                            override fun onStart(filePath: String?) {

                            }

                            override fun onStop(result: Int) {
                                LogUtils.logInfoWithTag(TAG, "...  deleteWatchFile---watchFile---p0:$result")

                            }

                            override fun onProgress(progress: Float) {

                            }

                        })
                    }
                    setWatchList()
                }

                // On failure nothing is published, so the child pages receive no list.
                override fun onFailed(error: BaseError?) {
                }
            })
    }

    private fun setWatchList() {
        // The listing callback can arrive after the fragment is detached, and childFragmentManager
        // throws when the fragment is not attached.
        if (!isAdded) return
        val bundle = Bundle()
        bundle.putStringArrayList("dial_list", fileList)
        // If no child has registered a listener for this key yet, the FragmentManager keeps this
        // latest bundle and delivers it once one registers.
        childFragmentManager.setFragmentResult("device_local_dial_request", bundle)
    }

    /**
     * Built on first access in onViewCreated, after getWatchList has already started the listing.
     */
    private val pageAdapter: FragmentTabsAdapter by lazy {
        FragmentTabsAdapter(
            childFragmentManager,
            arrayOf(
                LocalDialFragment(),
                DialListFragment()
            ),
            contactsColumns
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_music_set, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listing starts before the pager exists. The buffered fragment result covers pages
        // that start listening later.
        getWatchList()
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = pageAdapter
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById(R.id.viewPager))
        DeviceManager.getInstance().getBatteryLevel()

    }

}
