/* Stand-in for the com.stx.xhb.xbanner library: an image banner (ViewPager) with the current page's title at the bottom, page taps and auto play. */
package com.stx.xhb.xbanner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a ViewPager of centre-cropped images, one per model, filled by the XBannerAdapter, with
 * the selected page's tip in a bar along the bottom. startAutoPlay posts turnPage on the main
 * looper, which moves to the next page (wrapping to page 0) and reposts itself until stopAutoPlay.
 */
public class XBanner extends FrameLayout {
    private final ViewPager pager;
    private final TextView title;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn_page = this::turnPage;
    private List<?> models = new ArrayList<>();
    private List<String> tips = new ArrayList<>();
    private XBannerAdapter adapter;
    private OnItemClickListener listener;
    private int interval = 5000;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, int position);
    }

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setOnClickListener(v -> {
                    if (listener != null) listener.onItemClick(XBanner.this, position);
                });
                if (adapter != null) adapter.loadBanner(XBanner.this, image, position);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(0x66000000);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding / 2, padding, padding / 2);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private void showTitle(int position) {
        title.setText(position < tips.size() ? tips.get(position) : "");
    }

    private void turnPage() {
        if (models.size() > 0) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % models.size());
        }
        handler.postDelayed(turn_page, interval);
    }

    public void setData(List<?> models, List<String> tips) {
        this.models = models;
        this.tips = tips;
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0, false);
        showTitle(0);
    }

    public void setmAdapter(XBannerAdapter adapter) {
        this.adapter = adapter;
        pager.getAdapter().notifyDataSetChanged();
    }

    /** Default is the only effect here: pages slide without an extra transformer. */
    public void setPageTransformer(Transformer transformer) {
        pager.setPageTransformer(false, null);
    }

    public void setPageChangeDuration(int duration) {
        // Unlike the real XBanner, where this sets the speed of the slide animation, this stub
        // uses the value as the auto-play interval.
        interval = duration;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void startAutoPlay() {
        handler.removeCallbacks(turn_page);
        handler.postDelayed(turn_page, interval);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(turn_page);
    }
}
