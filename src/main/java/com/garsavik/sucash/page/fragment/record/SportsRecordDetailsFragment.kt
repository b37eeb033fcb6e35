/*
 * Shows one stored sports record as three tabbed pages, each a child fragment built from the same
 * record read from the hosting activity's intent. The pages are paged by a ViewPager whose
 * TabLayout is bound to it once the adapter is set.
 */
package com.garsavik.sucash.page.fragment.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.garsavik.sucash.R
import com.garsavik.sucash.base.BaseFragment
import com.garsavik.sucash.base.UiPagerAdapter
import com.garsavik.sucash.constants.ChildConstants
import com.garsavik.sucash.dao.FreeFitDortaNix
import com.garsavik.sucash.page.fragment.record.sports.RecordSportChartFragment
import com.garsavik.sucash.page.fragment.record.sports.RecordSportDetailFragment
import com.garsavik.sucash.page.fragment.record.sports.RecordSportMapFragment

import kotlinx.android.synthetic.main.fragment_sports_record_details.*

class SportsRecordDetailsFragment : BaseFragment() {

    private var pageAdapter: UiPagerAdapter? =null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_sports_record_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The record arrives in the activity's intent under the key freeFitDortaNix. When it is
        // absent or the fragment has no activity, the pager is never given an adapter and the page
        // stays empty.
        var dortaNix =activity?.intent?.getParcelableExtra<FreeFitDortaNix>("freeFitDortaNix")
        if(dortaNix!=null){
            var sportsRecordMapFragment =
                RecordSportMapFragment(dortaNix)
            var sportsRecordChartFragment =
                RecordSportChartFragment(dortaNix)
            var sportsRecordDetailFragment =
                RecordSportDetailFragment(dortaNix)

            var  mUiPageTips = ChildConstants.sports_Record_Details
            var mUiFragments: Array<Fragment>? = null
            // This array's order sets the page order. It goes to UiPagerAdapter together with
            // ChildConstants.sports_Record_Details, and the !! throws if that value is null.
            mUiFragments = arrayOf(sportsRecordMapFragment,sportsRecordChartFragment,sportsRecordDetailFragment)
            pageAdapter = UiPagerAdapter(childFragmentManager, mUiFragments, mUiPageTips!!)
            // With the limit equal to the page count of 3, every created page is kept alive, so
            // switching tabs does not rebuild a child fragment.
            viewPager.offscreenPageLimit = mUiFragments.size
            viewPager.adapter = pageAdapter
            // Binding the TabLayout last lets it build its tabs from the adapter just assigned.
            tabLayout.setupWithViewPager(viewPager)
        }
    }





}
