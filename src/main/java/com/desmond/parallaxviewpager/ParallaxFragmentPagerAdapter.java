package com.desmond.parallaxviewpager;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pager adapter of the parallax screens: the page count is fixed at construction, subclasses give
 * getItem and getPageTitle.
 */
public abstract class ParallaxFragmentPagerAdapter extends FragmentPagerAdapter {

    private int mNumFragments;

    public ParallaxFragmentPagerAdapter(FragmentManager fm, int numFragments) {
        super(fm);
        mNumFragments = numFragments;
    }

    @Override
    public int getCount() {
        return mNumFragments;
    }
}
