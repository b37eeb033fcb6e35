/*
 * Supplies a ViewPager with pages from either a fragment list or a fragment array, plus optional
 * tab titles from either a string list or a string array. The constructors and setters fill only
 * the fields they receive. getCount and getItem use the list whenever it is non-null and otherwise
 * use the array. getPageTitle prefers the title array while it covers the position, then the title
 * list, then an empty string. Each setter calls notifyDataSetChanged so the pager rereads the
 * count and the titles.
 */
package app.base;

import androidx.annotation.NonNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabsAdapter extends FragmentPagerAdapter {

    /**
     * At least one of the two page sources must be non-null by the time the pager asks for the
     * count.
     */
    public List<Fragment> fragments;
    public Fragment[] fragmentArray;

    public List<String> titleList;
    public String[] titleArray;

    public FragmentTabsAdapter(@NonNull FragmentManager fragmentManager,
                               List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    public FragmentTabsAdapter(FragmentManager fragmentManager,
                               List<Fragment> fragments,
                               List<String> titles) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titleList = titles;
    }

    public FragmentTabsAdapter(FragmentManager fragmentManager,
                               List<Fragment> fragments,
                               String[] titleArray) {
        super(fragmentManager);
        this.fragments = fragments;
        this.titleArray = titleArray;
    }

    public FragmentTabsAdapter(FragmentManager fragmentManager, Fragment[] fragmentArray) {
        super(fragmentManager);
        this.fragmentArray = fragmentArray;
    }

    public FragmentTabsAdapter(FragmentManager fragmentManager,
                               Fragment[] fragmentArray,
                               String[] titleArray) {
        super(fragmentManager);
        this.fragmentArray = fragmentArray;
        this.titleArray = titleArray;
    }

    @Override
    public int getCount() {
        // The list takes precedence over the array, matching getItem, so the count and the pages always
        // come from the same source.
        return null == fragments ? fragmentArray.length : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the end of a short title array falls through to the title list. With a
        // two-entry array and a three-entry list, position 2 gets titleList.get(2).
        if (null != titleArray && titleArray.length > position) {
            return titleArray[position];
        } else if (null != titleList && titleList.size() > position) {
            return titleList.get(position);
        } else if (null != titleArray){
            return "";
        } else {
            return "";
        }
    }

    @Override
    public Fragment getItem(int position) {
        // setFragmentArray and setFragmentArrayAndTitles leave the list field in place, so their
        // array is shown only while no list is set.
        return null == fragments ? fragmentArray[position] : fragments.get(position);
    }

    /**
     * dynamically set tabs and titles
     */
    public void setFragmentsAndTitles(List<Fragment> items, List<String> titles) {
        // Replaces the list and its titles together, so the page count and the titles change in
        // the same refresh.
        this.fragments = items;
        this.titleList = titles;
        notifyDataSetChanged();
    }

    /**
     * dynamically set tabs and titles
     */
    public void setFragmentsAndTitleArray(List<Fragment> items, String[] titles) {
        this.fragments = items;
        this.titleArray = titles;
        notifyDataSetChanged();
    }

    /**
     * dynamically set page tabs
     */
    public void setFragmentArray(Fragment[] items) {
        this.fragmentArray = items;
        notifyDataSetChanged();
    }

    /**
     * dynamically set tabs and titles
     */
    public void setFragmentArrayAndTitles(Fragment[] items, String[] titles) {
        this.fragmentArray = items;
        this.titleArray = titles;
        notifyDataSetChanged();
    }
}
