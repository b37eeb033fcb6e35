/*
 * Shows a sport record in two tabs, a chart and a details page. Both are built from a
 * FreeFitDortaNix parcelable read from the activity's intent under "freeFitDortaNix". If that
 * extra is missing, the apply block is skipped and the pager and tabs stay unset.
 */
package app.bloodsugar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.garsavik.sucash.R
import com.garsavik.sucash.dao.FreeFitDortaNix
import app.base.BaseFragment
import app.base.FragmentTabsAdapter
import app.common.UiConstants
import dortanix.RecordSportChartFragment
import dortanix.SportDetailFragment

//运动记录详情页
class SportsRecordDetailsFragment : BaseFragment() {
    private var pageAdapter: FragmentTabsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sports_record_details, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val freeFitDortaNix=activity?.intent?.getParcelableExtra<FreeFitDortaNix>("freeFitDortaNix")
        freeFitDortaNix?.apply {
            val chartFragment = RecordSportChartFragment(freeFitDortaNix)
            val sportDetailFragment=SportDetailFragment(freeFitDortaNix)
            // The tab labels are paired with fragments by position: Chart and Details, the modes
            // after Track.
            val tabLabels = UiConstants.chartModes.copyOfRange(1, 3)
            val fragments: Array<BaseFragment> = arrayOf(chartFragment, sportDetailFragment)
            // childFragmentManager is used because the tab pages are nested inside this fragment.
            pageAdapter = FragmentTabsAdapter(childFragmentManager, fragments, tabLabels)
            // With only two pages, a limit of 2 keeps both page fragments alive while switching
            // tabs.
            requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 2
            requireView().findViewById<ViewPager>(R.id.viewPager).adapter = pageAdapter
            // setupWithViewPager creates the tabs from the pager adapter's pages and keeps tab
            // selection and swipes in step.
            requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
        }
    }
}
