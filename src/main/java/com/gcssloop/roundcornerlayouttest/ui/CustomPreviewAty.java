/*
 * Reads two parallel lists of step images and step texts from the intent. Both lists are indexed
 * by page position, so they must be in step order and the image list at least as long as the text
 * list. The pager adapter builds each page on demand and removes it when the pager drops it. A
 * page change listener and the start code keep the "n/N" counter in step with the shown page.
 */
package com.gcssloop.roundcornerlayouttest.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gcssloop.roundcornerlayouttest.R;

import java.util.List;

/**
 * Full-screen preview of the recipe steps: one page per step with its image and text, opened at
 * selected_position, with "n/N" on top. A tap on a page closes it.
 */
public class CustomPreviewAty extends AppCompatActivity {

    List<String> cai_pu_bu_zhou_image_arraylist;
    List<String> cai_pu_bu_zhou_text_arraylist;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_preview_layout);
        // Unchecked casts: the extras must be lists of Strings under these exact keys.
        cai_pu_bu_zhou_image_arraylist = (List<String>) getIntent().getSerializableExtra("cai_pu_bu_zhou_image_arraylist");
        cai_pu_bu_zhou_text_arraylist = (List<String>) getIntent().getSerializableExtra("cai_pu_bu_zhou_text_arraylist");
        final TextView preview_index = findViewById(R.id.preview_index);
        ViewPager preview_view_pager = findViewById(R.id.preview_view_pager);
        preview_view_pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count comes from the text list alone.
                return cai_pu_bu_zhou_text_arraylist.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page view itself is the key returned by instantiateItem, so matching a view
                // to its page is an identity check.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                LinearLayout page = new LinearLayout(CustomPreviewAty.this);
                page.setOrientation(LinearLayout.VERTICAL);
                ImageView image = new ImageView(CustomPreviewAty.this);
                // Height 0 with weight 1 lets the image take all the space left above the text.
                page.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
                TextView text = new TextView(CustomPreviewAty.this);
                text.setText(cai_pu_bu_zhou_text_arraylist.get(position));
                text.setTextColor(Color.WHITE);
                text.setTextSize(16);
                text.setGravity(Gravity.CENTER);
                // The padding values are raw pixels, not dp.
                text.setPadding(30, 30, 30, 60);
                text.setTypeface(CaiPuStartActivity.typeface);
                page.addView(text);
                Glide.with(CustomPreviewAty.this).load(cai_pu_bu_zhou_image_arraylist.get(position)).into(image);
                page.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The page must be added to the container here and removed in destroyItem, or the
                // pager shows nothing or keeps stale views.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        preview_view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based, so page 0 of 5 shows "1/5".
                preview_index.setText((position + 1) + "/" + cai_pu_bu_zhou_text_arraylist.size());
            }
        });
        // Without the extra, the preview opens at the first step.
        int selected_position = getIntent().getIntExtra("selected_position", 0);
        preview_view_pager.setCurrentItem(selected_position);
        // The counter is set directly because starting at page 0 changes nothing and reports no
        // selection; with selected_position 2 of 5 steps it reads "3/5".
        preview_index.setText((selected_position + 1) + "/" + cai_pu_bu_zhou_text_arraylist.size());
    }
}
