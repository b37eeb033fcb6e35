/*
 * Feeds a fixed list of fragments and matching tab titles to a ViewPager. The page count comes
 * from titles, so pages must hold at least as many entries as titles, or getItem throws for the
 * missing positions.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DialPagerAdapter extends FragmentPagerAdapter {

    public List<BaseFragment> pages;
    public List<String> titles;

    public DialPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> pages, List<String> titles) {
        super(fm);
        this.pages = pages;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance; the pager adapter calls this only when it has no fragment
        // for the position yet.
        return pages.get(position);
    }
}
