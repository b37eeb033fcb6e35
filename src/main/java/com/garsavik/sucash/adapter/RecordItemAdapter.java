/*
 * Feeds a ViewPager a fixed list of fragments with a title for each page, pairing the two lists by
 * index.
 */
package com.garsavik.sucash.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garsavik.sucash.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RecordItemAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> list_fragment;
    private List<String> lables;


    /**
     * 接收Fragment集合和标题集合
     */
    public RecordItemAdapter(FragmentManager fm, ArrayList<BaseFragment> list_fragment, List<String> lables) {
        super(fm);
        this.list_fragment = list_fragment;
        this.lables = lables;
    }

    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the titles, so both lists must be the same length; a longer
        // title list makes getItem fail with an out-of-range index.
        return lables.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return lables.get(position);
    }
}
