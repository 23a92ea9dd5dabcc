/*
 * Supplies fragments and tab titles to a ViewPager from two parallel lists, where index i of each
 * list belongs to the same page. The page count comes from the title list, so the fragment list
 * must be at least as long, or getItem throws IndexOutOfBoundsException.
 */
package com.cn.prinelia.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {


    private List<Fragment> fragments;
    private List<String> moreList;
    private FragmentManager fragmentManager;


    public PagerAdapter(List<String> moreList, List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
        this.moreList = moreList;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Override
    public int getCount() {
        return moreList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return moreList.get(position);
    }
}
