/*
 * Builds one clickable TextView per page title inside a LinearLayout that the scroll view holds.
 * setViewPager creates the tabs and hooks a page change listener that marks the selected tab. That
 * listener also forwards every pager event to the listener stored by setOnPageChangeListener,
 * which is read at event time. selectTab is the single place that styles tabs and scrolls the
 * chosen one toward the middle.
 */
package com.gcssloop.roundcornerlayouttest.slidingTab;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrollable row of tabs, one per page title of the pager. A tap selects the page; the selected
 * tab is orange, bold and selected. The pager's events go on to the listener given by
 * setOnPageChangeListener (which may be set before setViewPager).
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private LinearLayout tab_strip;
    private ViewPager.OnPageChangeListener page_change_listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the strip to the scroll view's width when the tabs are narrower.
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tab_strip = new LinearLayout(context);
        addView(tab_strip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        page_change_listener = listener;
    }

    public void setViewPager(final ViewPager viewPager) {
        // Old tabs are cleared so a second call rebuilds the row from the adapter as it is now.
        tab_strip.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        // The pager must already have its adapter, whose count and page titles define the tabs.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            tab.setPadding(padding, 0, padding, 0);
            // The index is copied to a final local so each click listener keeps its own page.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tab_strip.addView(tab, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (page_change_listener != null) {
                    page_change_listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                if (page_change_listener != null) {
                    page_change_listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (page_change_listener != null) {
                    page_change_listener.onPageScrollStateChanged(state);
                }
            }
        });
        // The starting page gets no onPageSelected call, so it is styled here.
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < tab_strip.getChildCount(); i++) {
            TextView tab = (TextView) tab_strip.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? 0xffff6600 : 0xff666666);
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
        // getChildAt returns null for a position outside the tabs, so no scroll is attempted then.
        View tab = tab_strip.getChildAt(position);
        if (tab != null) {/*选中的标签滚动到中间*/
            // For a tab with left 600 and width 200 in a 1000px-wide view, this scrolls to 600 -
            // 400 = 200, which puts the tab between 400 and 600. Negative targets near the first
            // tabs are clamped by the scroll view.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}
