/*
 * Shows a tabbed pager with two dial pages and feeds the device's dial file names to those child
 * pages. When the view is created, it asks the watch for its file listing and keeps names that
 * start with "WATCH". It then posts them as a fragment result under "device_local_dial_request"
 * with key "dial_list". A "/WATCH" entry found in the listing is deleted from the device, and a
 * battery level request is also sent.
 */
package dial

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
import app.base.BaseFragment
import app.base.FragmentTabsAdapter as UiPagerAdapter
import app.common.UiConstants
import app.dial.LocalDialFragment
import app.dial.NetWorkDialFragment
import app.util2.LogUtils
import app.dialog.DeviceManager
import app.watch.WatchManager

class DialSetFragment : BaseFragment(){
    var TAG = "DialSetFragment"
    private val contactsColumns = UiConstants.dialSources

    /**
     * Built lazily on first access, so the child fragment manager is only touched after view
     * creation.
     */
    private val pageAdapter: UiPagerAdapter by lazy {
        UiPagerAdapter(childFragmentManager, arrayOf(NetWorkDialFragment(), LocalDialFragment()), contactsColumns)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dial_set, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listing is asynchronous, so its result can arrive after this fragment is detached.
        getWatchList()
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = pageAdapter
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
        DeviceManager.getInstance().getBatteryLevel()
    }
    /**
     * Refilled by each listing.
     */
    private var fileList = ArrayList<String>()
    private fun getWatchList(){
        WatchManager.getInstance().listWatchList(object : OnWatchOpCallback<ArrayList<FatFile>>{
            override fun onSuccess(result: ArrayList<FatFile>) {
                fileList.clear()
                // The name is force-unwrapped, so a null name throws. "/WATCH" fails the prefix
                // test because it starts with "/", so it never enters the list.
                for (watchFile in WatchManager.getInstance().filterWatchFiles(result)){
                    LogUtils.logInfoWithTag(TAG,"---watchFile:$watchFile")
                    if (watchFile.name!!.startsWith("WATCH")){
                        fileList.add(watchFile.name)
                    }
                }
                // Remove the stray "/WATCH" entry from the device if it is present
                if (result.any { it.name == "/WATCH" }){
                    // Deletion runs without being awaited, so setWatchList posts before it
                    // finishes.
                    WatchManager.getInstance().deleteWatchFile("/WATCH", object : OnFatFileProgressListener{
                        override fun onProgress(p0: Float) {
                        }

                        override fun onStart(p0: String?) {
                        }

                        override fun onStop(p0: Int) {
                            LogUtils.logInfoWithTag(TAG,"...  deleteWatchFile---watchFile---p0:$p0")
                        }

                    })
                }
                setWatchList()
            }

            // Failures post nothing, and fileList keeps its previous contents.
            override fun onFailed(error: BaseError?) {
            }

        })
    }
    private fun setWatchList(){
        // The child fragment manager throws when the fragment is not attached, so a late callback
        // stops here.
        if (!isAdded) return
        val bundle = Bundle()
        bundle.putStringArrayList("dial_list",  fileList)
        childFragmentManager.setFragmentResult("device_local_dial_request", bundle)
    }
}
