/*
 * Shows one recipe chosen from a list passed in the launching Intent, in a single ListView backed
 * by one combined list. Row 0 is an empty placeholder map drawn as the header: name, tips, tags,
 * ingredients and finished-dish image. Rows 1..n are the n parsed cooking steps, and every later
 * row is a recipe from the passed list, shown as a recommendation card. onCreate reads the extras,
 * builds the combined list and attaches the inner adapter. Both the adapter's getView and the item
 * click listener pick a row's kind by comparing its position with n, the size of
 * cai_pu_bu_zhou_only_arraylist, so that list must be filled before the adapter is set.
 */
package com.gcssloop.roundcornerlayouttest.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.bumptech.glide.Glide;
import com.gcssloop.roundcornerlayouttest.R;
import com.gcssloop.roundcornerlayouttest.util.JudgeNewworkCanUse;
import com.gcssloop.roundcornerlayouttest.util.T;
import com.gcssloop.roundcornerlayouttest.util.UtilAd;
import com.gcssloop.roundcornerlayouttest.util.UtilDialog;
import com.gcssloop.roundcornerlayouttest.util.UtilGetArrayList;
import com.gcssloop.roundcornerlayouttest.util.UtilHandleJson;
import com.r0adkll.slidr.Slidr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 显示菜谱详细内容的页面
 */

public class CaiPuDetailActivity extends AppCompatActivity {

    /**
     * Index of the shown recipe in cai_pu_search_result_arraylist_of_dao_ru, read from the
     * "selected_position" extra, which defaults to 0.
     */
    int selected_position;
    /**
     * The shown recipe's map; the adapter's header row reads its name, tips, ingredient strings,
     * tags and image URL from this field.
     */
    Map selected_cai_pu_map;
    /**
     * The recipe list received through the Intent extras; it supplies both the shown recipe and
     * all recommendation rows, and it is passed on unchanged when a recommendation is opened.
     */
    List<Map<String, Object>> cai_pu_search_result_arraylist_of_dao_ru = new ArrayList<>();
    /**
     * Steps parsed from the recipe's step JSON; its size n splits the rows into header (0), steps
     * (1..n) and recommendations (greater than n).
     */
    List<Map<String, Object>> cai_pu_bu_zhou_only_arraylist ;
    ListView cai_pu_detail_list;
    /**
     * Combined rows for the adapter: one placeholder map, then the steps, then every recipe from
     * the passed list.
     */
    List<Map<String, Object>> cai_pu_detail_arraylist = new ArrayList<>();
    /**
     * Passed into the step parser together with the text list below, then handed to the preview
     * screen when a step is tapped.
     */
    List<String> cai_pu_bu_zhou_image_arrayList = new ArrayList<>();
    List<String> cai_pu_bu_zhou_text_arrayList = new ArrayList<>();
    /**
     * Both ingredient lists are reassigned each time the header row is bound.
     */
    List<Map<String, Object>> cai_pu_fu_liao_arraylist;
    List<Map<String, Object>> cai_pu_zhu_liao_arraylist;
    /**
     * Shown or hidden by getView depending on how far down the recommendation rows the last bound
     * row lies.
     */
    Button return_listview_top_button;

    /**
     * Reads the extras and builds the combined row list in the order header, steps,
     * recommendations; the click listener's index arithmetic depends on that order.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cai_pu_detail_activity);
        // Attaches the Slidr library's swipe-to-close behavior to this activity.
        Slidr.attach(this);
        int status_bar_height = 0;
        // From KitKat on, the system "status_bar_height" dimension is looked up and the toptop
        // view is sized to screen width by that height, so content placed below it clears the
        // status bar; if the resource is not found, the height stays 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                status_bar_height = getResources().getDimensionPixelSize(resourceId);
            }

            LinearLayout toptop = findViewById(R.id.toptop);
            // RelativeLayout params are used, so toptop's parent must be a RelativeLayout.
            RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(getWindowManager().getDefaultDisplay()
                    .getWidth(), status_bar_height);
            toptop.setLayoutParams(para);
        }
        TextView toolbar_head_title = findViewById(R.id.toolbar_head_title);
        // The font is a static field shared from CaiPuStartActivity and is applied to every text
        // view on this screen.
        toolbar_head_title.setTypeface(CaiPuStartActivity.typeface);
        ImageButton exit_app = findViewById(R.id.exit_app);
        exit_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                UtilAd.showBackAd(CaiPuDetailActivity.this);
            }
        });
        ImageButton about_us = findViewById(R.id.about_us);
        about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
            }
        });
        // The extras must hold the list, and selected_position must be a valid index into it;
        // otherwise getExtras() or get() throws and the screen cannot open.
        Intent intent = this.getIntent();
        selected_position = intent.getIntExtra("selected_position", 0);
        cai_pu_search_result_arraylist_of_dao_ru = (List<Map<String, Object>>) intent.getExtras().getSerializable("cai_pu_search_result_arraylist_of_dao_ru");
        selected_cai_pu_map = cai_pu_search_result_arraylist_of_dao_ru.get(selected_position);
        // Concatenating with "" turns a missing name into the text "null" instead of throwing.
        toolbar_head_title.setText(selected_cai_pu_map.get("cai_pu_name") + "");
        return_listview_top_button = findViewById(R.id.return_listview_top_button);
        return_listview_top_button.setTypeface(CaiPuStartActivity.typeface);
        return_listview_top_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cai_pu_detail_list is assigned a few lines below; this works because a click can
                // only arrive after onCreate has returned.
                cai_pu_detail_list.smoothScrollToPositionFromTop(0, 0);
            }
        });
        cai_pu_detail_list = findViewById(R.id.cai_pu_detail_list);
        // The empty map only reserves index 0; the header content is drawn from
        // selected_cai_pu_map, so the step rows start at index 1.
        Map<String, Object> cai_pu_detail_map = new HashMap<>();
        //添加一个材料和装盘不用于滑动展示
        cai_pu_detail_arraylist.add(cai_pu_detail_map);
        // This local shadows the field but holds the same element, so both refer to the same
        // recipe.
        Map selected_cai_pu_map = cai_pu_search_result_arraylist_of_dao_ru.get(selected_position);
        // The recipe's "zuo_fa_bu_zhou" value is stringified and parsed into step maps; the two
        // string lists are passed along for the preview screen.
        cai_pu_bu_zhou_only_arraylist = UtilHandleJson.jieXiCaiPuBuZhouJson(selected_cai_pu_map.get("zuo_fa_bu_zhou")+"",cai_pu_bu_zhou_image_arrayList,cai_pu_bu_zhou_text_arrayList);
        cai_pu_detail_arraylist.addAll(cai_pu_bu_zhou_only_arraylist);
        //将要推荐的菜谱信息进行添加到一个arrayList里面，方便展示listview的时候统一处理
        cai_pu_detail_arraylist.addAll(cai_pu_search_result_arraylist_of_dao_ru);
        // from and to are empty because getView builds every row itself and never uses
        // SimpleAdapter's own binding.
        String[] from = new String[]{};
        int[] to = new int[]{};
        CaiPuDetailAdapter caiPuDetailAdapter = new CaiPuDetailAdapter(CaiPuDetailActivity.this, cai_pu_detail_arraylist, R.layout.zuo_cai_bu_zhou_item, from, to);
        cai_pu_detail_list.setAdapter(caiPuDetailAdapter);
        cai_pu_detail_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Step rows 1..n map to step index position - 1; for example, with n = 4, tapping
                // row 3 opens the preview at index 2. Row 0 matches neither branch and is ignored.
                if (position > 0 && position <= cai_pu_bu_zhou_only_arraylist.size()) {
                    System.out.println("cai_pu_bu_zhou_text_arrayList.size()  ====" + cai_pu_bu_zhou_text_arrayList.size());
                    Intent intent = new Intent(CaiPuDetailActivity.this, CustomPreviewAty.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cai_pu_bu_zhou_image_arraylist", (Serializable) cai_pu_bu_zhou_image_arrayList);
                    bundle.putSerializable("cai_pu_bu_zhou_text_arraylist", (Serializable) cai_pu_bu_zhou_text_arrayList);
                    intent.putExtras(bundle);
                    intent.putExtra("selected_position", position - 1);
                    startActivity(intent);
                }
                // Recommendation rows map back into the passed list at position - n - 1; for
                // example, with n = 4, row 5 is index 0. The same list is sent, so the new screen
                // shows the same recommendations.
                if (position > cai_pu_bu_zhou_only_arraylist.size()) {
                    //获取用户点击的是哪个菜谱
                    //获取网络类型状态
                    if (JudgeNewworkCanUse.checkNetworkAvailable(CaiPuDetailActivity.this) == false) {
                        UtilDialog.shoRemindNoNetWorkDialog(CaiPuDetailActivity.this);
                        T.showShort(CaiPuDetailActivity.this, "请先连接网络");
                    } else {
                        Intent intent = new Intent(CaiPuDetailActivity.this, CaiPuDetailActivity.class);
                        // 创建一个Bundle来存放要传递给下一个界面的数据
                        Bundle bundle = new Bundle();
                        // 放入数据
                        bundle.putSerializable("cai_pu_search_result_arraylist_of_dao_ru", (Serializable) cai_pu_search_result_arraylist_of_dao_ru);
                        intent.putExtras(bundle);
                        intent.putExtra("selected_position", position - cai_pu_bu_zhou_only_arraylist.size() - 1);

                        startActivity(intent);
                    }

                }
            }
        });

    }

    //自定义显示listview的adapter
    public class CaiPuDetailAdapter extends SimpleAdapter {
        /**
         * Passes the arguments straight to SimpleAdapter, which keeps the data list that
         * getCount() uses.
         */
        public CaiPuDetailAdapter(android.content.Context context, List<? extends Map<String, ?>> data,
                                  int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        /**
         * convertView is never reused: each call inflates a fresh view for the row kind chosen by
         * position, so a branch's defaults must be set on every call.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View cai_pu_bu_zhou_view;
            //主材料和辅助菜的显示
            if (position == 0){
                LayoutInflater layoutInflater = getLayoutInflater();
                cai_pu_bu_zhou_view = layoutInflater.inflate(R.layout.cai_pu_cai_liao_layout, null);
                LinearLayout cai_pu_zhu_cai_liao_layout = cai_pu_bu_zhou_view.findViewById(R.id.cai_pu_zhu_cai_liao_layout);
                TextView cai_pu_name = cai_pu_bu_zhou_view.findViewById(R.id.cai_pu_name);
                TextView cai_pu_xiao_zhi_shi_text = cai_pu_bu_zhou_view.findViewById(R.id.cai_pu_xiao_zhi_shi_text);
                cai_pu_name.setTypeface(CaiPuStartActivity.typeface);
                cai_pu_xiao_zhi_shi_text.setTypeface(CaiPuStartActivity.typeface);
                TextView cai_pu_biao_qian = cai_pu_bu_zhou_view.findViewById(R.id.cai_pu_biao_qian);
                TextView cai_pu_xiao_zhi_shi = cai_pu_bu_zhou_view.findViewById(R.id.cai_pu_xiao_zhi_shi);
                TextView cai_pu_zhu_cai_liao = cai_pu_bu_zhou_view.findViewById(R.id.cai_pu_zhu_cai_liao);
                TextView cai_pu_fu_cai_liao = cai_pu_bu_zhou_view.findViewById(R.id.cai_pu_fu_cai_liao);
                TextView cai_pu_zuo_fa = cai_pu_bu_zhou_view.findViewById(R.id.cai_pu_zuo_fa);
                cai_pu_biao_qian.setTypeface(CaiPuStartActivity.typeface);
                cai_pu_xiao_zhi_shi.setTypeface(CaiPuStartActivity.typeface);
                cai_pu_zhu_cai_liao.setTypeface(CaiPuStartActivity.typeface);
                cai_pu_fu_cai_liao.setTypeface(CaiPuStartActivity.typeface);
                cai_pu_zuo_fa.setTypeface(CaiPuStartActivity.typeface);

                cai_pu_name.setText(selected_cai_pu_map.get("cai_pu_name")+"");
                cai_pu_xiao_zhi_shi_text.setText(selected_cai_pu_map.get("cai_pu_xiao_zhi_shi")+"");
                //把主材料和辅助材料提出来进行分隔，单独进行展示
                cai_pu_zhu_liao_arraylist = UtilGetArrayList.getCaiPuCaiLiaoArrayList(selected_cai_pu_map.get("zhu_liao")+"");
                cai_pu_fu_liao_arraylist = UtilGetArrayList.getCaiPuCaiLiaoArrayList(selected_cai_pu_map.get("fu_liao")+"");

                final TagContainerLayout cai_bu_biao_qian = cai_pu_bu_zhou_view.findViewById(R.id.cai_bu_biao_qian);
                //菜谱分类标签
                List<String> cai_pu_biao_qian_list = UtilGetArrayList.getCaiPuBiaoQianArrayList(selected_cai_pu_map.get("cai_pu_biao_qian")+"");
                cai_bu_biao_qian.setTags(cai_pu_biao_qian_list);
                cai_bu_biao_qian.setTagTypeface(CaiPuStartActivity.typeface);
                cai_bu_biao_qian.setOnTagClickListener(new TagView.OnTagClickListener() {
                    @Override
                    public void onTagClick(int position, String text) {
                        // A tag is only searchable if CaiPuStartActivity.fei_lei_ming_to_ID maps
                        // its text to a non-null value; otherwise a toast says that no data was
                        // found for that category.
                        if (CaiPuStartActivity.fei_lei_ming_to_ID.get(text) != null) {
                            //获取网络类型状态
                            if (JudgeNewworkCanUse.checkNetworkAvailable(CaiPuDetailActivity.this) == false) {
                                UtilDialog.shoRemindNoNetWorkDialog(CaiPuDetailActivity.this);
                                T.showShort(CaiPuDetailActivity.this, "请先连接网络");
                            } else {
                                // With a network available, a confirmation dialog is shown for the
                                // tag text before any search starts.
                                UtilDialog.shoConfirmGoOnCaiPuBiaoQianSearchDialog(CaiPuDetailActivity.this, text);
                            }

                        } else {
                            T.showShort(CaiPuDetailActivity.this, "此种菜谱分类没有查询到数据");
                        }
                    }

                    // Long-press and cross-icon events on tags are ignored.
                    @Override
                    public void onTagLongClick(int position, String text) {
                    }

                    @Override
                    public void onTagCrossClick(int position) {
                    }
                });


                // One line view is inflated per main ingredient and appended; because the header
                // view is freshly inflated on each call, rows never pile up across rebinds.
                for (int i = 0; i < cai_pu_zhu_liao_arraylist.size(); i++) {
                    LayoutInflater inflater = LayoutInflater.from(CaiPuDetailActivity.this);
                    LinearLayout cai_liao_single_line_layout = (LinearLayout) inflater.inflate(R.layout.cai_liao_single_line_layout, null);
                    Map<String, Object> cai_liao_map = cai_pu_zhu_liao_arraylist.get(i);
                    TextView cai_liao_name = cai_liao_single_line_layout.findViewById(R.id.cai_liao_name);
                    TextView cai_liao_numbers = cai_liao_single_line_layout.findViewById(R.id.cai_liao_numbers);
                    cai_liao_name.setText(cai_liao_map.get("cai_liao_name")+"");
                    cai_liao_numbers.setText(cai_liao_map.get("cai_liao_numbers")+"");
                    cai_liao_name.setTypeface(CaiPuStartActivity.typeface);
                    cai_liao_numbers.setTypeface(CaiPuStartActivity.typeface);
                    cai_pu_zhu_cai_liao_layout.addView(cai_liao_single_line_layout);
                }

                LinearLayout cai_pu_fu_cai_liao_layout = cai_pu_bu_zhou_view.findViewById(R.id.cai_pu_fu_cai_liao_layout);
                // Same construction for the auxiliary ingredients, placed in their own container.
                for (int i = 0; i < cai_pu_fu_liao_arraylist.size(); i++) {
                    LayoutInflater inflater = LayoutInflater.from(CaiPuDetailActivity.this);
                    LinearLayout cai_liao_single_line_layout = (LinearLayout) inflater.inflate(R.layout.cai_liao_single_line_layout, null);
                    Map<String, Object> cai_liao_map = cai_pu_fu_liao_arraylist.get(i);
                    TextView cai_liao_name = cai_liao_single_line_layout.findViewById(R.id.cai_liao_name);
                    TextView cai_liao_numbers = cai_liao_single_line_layout.findViewById(R.id.cai_liao_numbers);
                    cai_liao_name.setText(cai_liao_map.get("cai_liao_name")+"");
                    cai_liao_numbers.setText(cai_liao_map.get("cai_liao_numbers")+"");
                    cai_liao_name.setTypeface(CaiPuStartActivity.typeface);
                    cai_liao_numbers.setTypeface(CaiPuStartActivity.typeface);
                    cai_pu_fu_cai_liao_layout.addView(cai_liao_single_line_layout);
                }
                ImageView cai_pu_cheng_pin_image = cai_pu_bu_zhou_view.findViewById(R.id.cai_pu_cheng_pin_image);
                // Glide loads the finished-dish image from the recipe's "cai_pu_cu_lue_tu_url"
                // value.
                Glide.with(CaiPuDetailActivity.this).load(selected_cai_pu_map.get("cai_pu_cu_lue_tu_url")).into(cai_pu_cheng_pin_image);
            }
            //做菜步骤的显示
            else if (position > 0 && position <= cai_pu_bu_zhou_only_arraylist.size()){
                LayoutInflater layoutInflater = getLayoutInflater();
                cai_pu_bu_zhou_view = layoutInflater.inflate(R.layout.zuo_cai_bu_zhou_item, null);
                TextView cai_pu_bu_zhou_text = cai_pu_bu_zhou_view.findViewById(R.id.cai_pu_bu_zhou_text);
                // Progress label: with n = 8, row 3 shows "3/8".
                cai_pu_bu_zhou_text.setText(position + "/" + cai_pu_bu_zhou_only_arraylist.size());
                //获取做菜步骤相关数据
                Map<String, Object> cai_pu_bu_zhou_map = cai_pu_detail_arraylist.get(position);
                TextView bu_zhou_xiang_qing_text = cai_pu_bu_zhou_view.findViewById(R.id.bu_zhou_xiang_qing_text);
                // The step text must be a String; substring(0) yields the whole text.
                bu_zhou_xiang_qing_text.setText(((String)cai_pu_bu_zhou_map.get("bu_zhou_xiang_qing_text")).substring(0));
                ImageView cai_pu_bu_zhou_image = cai_pu_bu_zhou_view.findViewById(R.id.cai_pu_bu_zhou_image);
                Glide.with(CaiPuDetailActivity.this).load(cai_pu_bu_zhou_map.get("img_url")).into(cai_pu_bu_zhou_image);
                cai_pu_bu_zhou_text.setTypeface(CaiPuStartActivity.typeface);
                bu_zhou_xiang_qing_text.setTypeface(CaiPuStartActivity.typeface);
                // The extra spacing layout is shown only under the last step, which separates the
                // steps from the recommendations.
                if (position == cai_pu_bu_zhou_only_arraylist.size()){
                    cai_pu_bu_zhou_view.findViewById(R.id.add_vertical_distance_layout).setVisibility(View.VISIBLE);
                }else {
                    cai_pu_bu_zhou_view.findViewById(R.id.add_vertical_distance_layout).setVisibility(View.GONE);
                }
                // Image ads in the steps: none when n < 6. When n is 6 to 14, one ad appears at
                // row n/2 (n = 9 gives row 4). When n is 15 or more, ads appear at rows n/3 and
                // 2n/3 (n = 16 gives rows 5 and 10). Integer division has already truncated, so
                // Math.floor leaves the value unchanged.
                if (cai_pu_bu_zhou_only_arraylist.size() >= 6) {
                    if (cai_pu_bu_zhou_only_arraylist.size() < 15) {
                        if (position == Math.floor(cai_pu_bu_zhou_only_arraylist.size() / 2)) {
                            cai_pu_bu_zhou_view.findViewById(R.id.only_image_ad_container_layout).setVisibility(View.VISIBLE);
                            LinearLayout only_image_ad_container = cai_pu_bu_zhou_view.findViewById(R.id.only_image_ad_container);
                            UtilAd.addChunTuPianHighAd(only_image_ad_container, cai_pu_bu_zhou_view.findViewById(R.id.only_image_ad_container_layout), CaiPuDetailActivity.this);
                        } else {
                            cai_pu_bu_zhou_view.findViewById(R.id.only_image_ad_container_layout).setVisibility(View.GONE);
                        }
                    } else {
                        if (position == Math.floor(cai_pu_bu_zhou_only_arraylist.size() / 3) || position == Math.floor(cai_pu_bu_zhou_only_arraylist.size()*2 / 3)) {
                            cai_pu_bu_zhou_view.findViewById(R.id.only_image_ad_container_layout).setVisibility(View.VISIBLE);
                            LinearLayout only_image_ad_container = cai_pu_bu_zhou_view.findViewById(R.id.only_image_ad_container);
                            UtilAd.addChunTuPianHighAd(only_image_ad_container, cai_pu_bu_zhou_view.findViewById(R.id.only_image_ad_container_layout), CaiPuDetailActivity.this);
                        } else {
                            cai_pu_bu_zhou_view.findViewById(R.id.only_image_ad_container_layout).setVisibility(View.GONE);
                        }
                    }
                }else {
                    cai_pu_bu_zhou_view.findViewById(R.id.only_image_ad_container_layout).setVisibility(View.GONE);
                }

            }
            //菜谱简略图展示页面
            else {
                LayoutInflater layoutInflater = getLayoutInflater();
                View zuo_cai_jie_lue_tu_view = layoutInflater.inflate(R.layout.zuo_cai_jian_lue_tu_item, null);

                Map<String, Object> cai_pu_cu_lue_tu_map = cai_pu_detail_arraylist.get(position);
                ImageView cai_pu_jian_lue_image = zuo_cai_jie_lue_tu_view.findViewById(R.id.cai_pu_jian_lue_image);
                Glide.with(CaiPuDetailActivity.this).load(cai_pu_cu_lue_tu_map.get("cai_pu_cu_lue_tu_url")).into(cai_pu_jian_lue_image);
                TextView cai_pu_name = zuo_cai_jie_lue_tu_view.findViewById(R.id.cai_pu_name);
                TextView cai_pu_jie_shao = zuo_cai_jie_lue_tu_view.findViewById(R.id.cai_pu_jie_shao);
                TextView cai_pu_biao_qian = zuo_cai_jie_lue_tu_view.findViewById(R.id.cai_pu_biao_qian);
                cai_pu_name.setText(cai_pu_cu_lue_tu_map.get("cai_pu_name")+"");
                cai_pu_jie_shao.setText(cai_pu_cu_lue_tu_map.get("cai_pu_xiao_zhi_shi")+"");
                cai_pu_biao_qian.setText(cai_pu_cu_lue_tu_map.get("cai_pu_biao_qian")+"");
                cai_pu_name.setTypeface(CaiPuStartActivity.typeface);
                cai_pu_jie_shao.setTypeface(CaiPuStartActivity.typeface);
                cai_pu_biao_qian.setTypeface(CaiPuStartActivity.typeface);


                // A small ad is shown when k is a multiple of 5; with n = 4 that is rows 9, 14, 19
                // and so on. Otherwise its container is hidden.
                if (position > cai_pu_bu_zhou_only_arraylist.size() + 1 && ((position - cai_pu_bu_zhou_only_arraylist.size()) % 5 == 0)) {
                    LinearLayout small_ad_container = zuo_cai_jie_lue_tu_view.findViewById(R.id.small_ad_container);
                    small_ad_container.removeAllViews();
                    UtilAd.showSmallCustomAd(small_ad_container, CaiPuDetailActivity.this);
                } else {
                    LinearLayout small_ad_container = zuo_cai_jie_lue_tu_view.findViewById(R.id.small_ad_container);
                    small_ad_container.setVisibility(View.GONE);
                }

                // Only the first recommendation (k = 1) gets the big ad and the visible
                // recommendation heading; other rows hide both.
                if (position == cai_pu_bu_zhou_only_arraylist.size() + 1) {
                    LinearLayout big_ad_container = zuo_cai_jie_lue_tu_view.findViewById(R.id.big_ad_container);
                    big_ad_container.removeAllViews();
                    UtilAd.showBigCustomAd(big_ad_container, CaiPuDetailActivity.this);
                    TextView tui_jian_text = zuo_cai_jie_lue_tu_view.findViewById(R.id.tui_jian_text);
                    tui_jian_text.setVisibility(View.VISIBLE);
                    tui_jian_text.setTypeface(CaiPuStartActivity.typeface);
                } else {
                    zuo_cai_jie_lue_tu_view.findViewById(R.id.big_ad_container).setVisibility(View.GONE);
                    zuo_cai_jie_lue_tu_view.findViewById(R.id.tui_jian_text).setVisibility(View.GONE);
                }


                // The end-of-list footer appears only on the final row of the combined list.
                if (position == cai_pu_detail_arraylist.size() - 1) {
                    zuo_cai_jie_lue_tu_view.findViewById(R.id.listview_end_layout).setVisibility(View.VISIBLE);
                } else {
                    zuo_cai_jie_lue_tu_view.findViewById(R.id.listview_end_layout).setVisibility(View.GONE);
                }

                // The back-to-top button shows once a bound recommendation has k > 50 and hides
                // when one with k ≤ 50 is bound; header and step rows leave it unchanged.
                if (position - cai_pu_bu_zhou_only_arraylist.size() > 50) {
                    return_listview_top_button.setVisibility(View.VISIBLE);
                } else {
                    return_listview_top_button.setVisibility(View.GONE);
                }

                // The recommendation view is assigned to the shared variable so that all three
                // branches reach the single return.
                cai_pu_bu_zhou_view = zuo_cai_jie_lue_tu_view;
            }
            return cai_pu_bu_zhou_view;
        }
    }

}
