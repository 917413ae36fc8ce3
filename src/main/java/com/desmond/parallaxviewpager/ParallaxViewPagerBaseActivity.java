package com.desmond.parallaxviewpager;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;

/**
 * A header (mHeader) above a pager whose pages are lists. Each page's list starts with a spacer of
 * mHeaderHeight and reports its scroll through onListScroll; the scroll of the current page moves
 * the header (scrollHeader), and a newly selected page is scrolled to match the header.
 */
public abstract class ParallaxViewPagerBaseActivity extends AppCompatActivity {

    protected ViewPager mViewPager;
    protected View mHeader;
    protected ParallaxFragmentPagerAdapter mAdapter;
    protected int mNumFragments;
    protected int mHeaderHeight;
    protected int mMinHeaderHeight;
    protected int mMinHeaderTranslation;
    /*每一页的列表，按页的位置保存*/
    private SparseArray<AbsListView> mLists = new SparseArray<>();

    protected abstract void initValues();

    protected abstract void setupAdapter();

    protected abstract void scrollHeader(int scrollY);

    public int getHeaderHeight() {
        return mHeaderHeight;
    }

    /**
     * Called by the page at position from its list's OnScrollListener; only the current page
     * moves the header.
     */
    public void onListScroll(AbsListView list, int position) {
        mLists.put(position, list);
        if (mViewPager != null && mViewPager.getCurrentItem() == position) {
            scrollHeader(getListScrollY(list));
        }
    }

    /**
     * How far the list has scrolled; row 0 is the header spacer of mHeaderHeight.
     */
    protected int getListScrollY(AbsListView list) {
        View first = list.getChildAt(0);
        if (first == null) {
            return 0;
        }
        int position = list.getFirstVisiblePosition();
        return position == 0 ? -first.getTop() : mHeaderHeight + (position - 1) * first.getHeight() - first.getTop();
    }

    protected ViewPager.OnPageChangeListener getViewPagerChangeListener() {
        return new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                AbsListView list = mLists.get(position);
                int translationY = (int) mHeader.getTranslationY();
                // A list already scrolled further under a fully collapsed header stays where it is.
                if (list != null && (translationY > mMinHeaderTranslation || getListScrollY(list) < -translationY)) {
                    list.setSelectionFromTop(0, translationY);
                }
            }
        };
    }
}
