/*
 * Reads the watch's file list, keeps the names that start with "WATCH", and passes them on as a
 * fragment result, while hosting a two-tab pager for local and network music pages. The view setup
 * starts the asynchronous list request first, then attaches the pager and tabs, then asks the
 * device for its battery power. When the list arrives, the callback clears and refills fileList,
 * starts deleting "/WATCH" if the raw result holds that exact name, and publishes fileList through
 * childFragmentManager under "device_local_dial_request" with the key "dial_list".
 */
package com.garsavik.sucash.page.fragment.device.music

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
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.base.UiPagerAdapter
import com.garsavik.sucash.constants.ChildConstants
import com.garsavik.sucash.util.LogUtils
import com.ixmelia.library.`fun`.watch.DeviceManager
import com.ixmelia.library.jielilibrary.tool.watch.WatchManager

class MusicSetFragment : BaseFragment() {
    var TAG = "MusicSetFragment"

    /**
     * Tab configuration handed to UiPagerAdapter together with the two page fragments.
     */
    private val contactsColumns = ChildConstants.music_set
    /**
     * Rebuilt on every successful list callback, so names from an earlier call never carry over.
     */
    private var fileList = ArrayList<String>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_music_set, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is asynchronous, so the pager below is usually attached before the result is
        // published.
        getWatchList()
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = pageAdapter
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById(R.id.viewPager))
        DeviceManager.getInstance().getBatteryPower()
    }

    private val pageAdapter by lazy {
        UiPagerAdapter(
            childFragmentManager,
            arrayOf(
                LocalMusicFragment(),
                NetWorkMusicFragment()
            ), contactsColumns
        )
    }

    private fun getWatchList() {
        WatchManager.getInstance().listWatchList(object : OnWatchOpCallback<ArrayList<FatFile>>(){
            override fun onSuccess(result: ArrayList<FatFile>) {
                fileList.clear()
                // Each name is logged, but only those beginning with "WATCH" are kept, so "WATCH2"
                // is stored and "/WATCH" is not.
                WatchManager.getInstance().getWatchList(result).forEach {
                    LogUtils.d(TAG,"---watchFile:${it}")
                    if (it.name.startsWith("WATCH")){
                        fileList.add(it.name)
                    }
                }
                // The deletion is not awaited: setWatchList below runs at once, and onStop only
                // logs the returned code.
                if (result.any { it.name == "/WATCH" }){
                    WatchManager.getInstance().deleteWatchFile("/WATCH",object :OnFatFileProgressListener{
                        override fun onStart(p0: String?) {
                        }

                        override fun onStop(p0: Int) {
                            LogUtils.d(TAG,"...  deleteWatchFile---watchFile---p0:${p0}")
                        }

                        override fun onProgress(p0: Float) {
                        }
                    })
                }
                setWatchList()
            }

            // On failure nothing is published, so listeners keep whatever result they last
            // received.
            override fun onFailed(error: BaseError?) {
            }
        })

    }

    private fun setWatchList(){
        // The callback can arrive after the fragment has left its host, and childFragmentManager
        // needs it attached.
        if (!isAdded) return
        val bundle = Bundle()
        bundle.putStringArrayList("dial_list",fileList)
        childFragmentManager.setFragmentResult("device_local_dial_request",bundle)
    }
}
