/*
 * Builds the recipe search screen: a rotating banner, a strip of hot-search names with ads, a
 * recent-search strip saved in preferences, a text box that accepts only Chinese characters, and a
 * parallax ViewPager of 13 category list pages. Every search entry point follows the same path. It
 * checks the network, rejects empty names, and then either opens a mode-select dialog when the
 * name is a known category in fei_lei_ming_to_ID or sends the name on to a name search. On create,
 * two AsyncTasks run in a chain. The first loads and parses the category JSON, which fills the
 * category maps. The second uses the category ID found for 家常菜 to load that category's recipes
 * into the list view. Cached JSON is read from preferences before any network fetch, and fetched
 * JSON is written back there.
 */
package com.gcssloop.roundcornerlayouttest.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.desmond.parallaxviewpager.ParallaxFragmentPagerAdapter;
import com.desmond.parallaxviewpager.ParallaxViewPagerBaseActivity;
import com.gcssloop.roundcornerlayouttest.R;
import com.gcssloop.roundcornerlayouttest.data.CaiPuData;
import com.gcssloop.roundcornerlayouttest.data.Images;
import com.gcssloop.roundcornerlayouttest.fragement.DemoListViewFragment;
import com.gcssloop.roundcornerlayouttest.slidingTab.SlidingTabLayout;
import com.gcssloop.roundcornerlayouttest.util.JudgeNewworkCanUse;
import com.gcssloop.roundcornerlayouttest.util.T;
import com.gcssloop.roundcornerlayouttest.util.UtilAd;
import com.gcssloop.roundcornerlayouttest.util.UtilDialog;
import com.gcssloop.roundcornerlayouttest.util.UtilEdit;
import com.gcssloop.roundcornerlayouttest.util.UtilGetArrayList;
import com.gcssloop.roundcornerlayouttest.util.UtilGetJson;
import com.gcssloop.roundcornerlayouttest.util.UtilHandleJson;
import com.gcssloop.roundcornerlayouttest.util.UtilString;
import com.gcssloop.roundcornerlayouttest.util.WeiboDialogUtils;
import com.r0adkll.slidr.Slidr;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaiPuSearchActivity extends ParallaxViewPagerBaseActivity{
    public static final String CAI_PU_FEN_LEI_LIE_BIAO_JSON = "cai_pu_fen_lei_lie_biao_json";
    public static final String CAI_PU_JIA_CHANG_CAI_SEARCH_RESULT_JSON = "cai_pu_jia_chang_cai_search_result_json";
    /**
     * Preference key for the recent-search history, stored as one string of names joined by "&".
     */
    public static final String CAI_PU_NAME_SEARCH_HISTORY = "cai_pu_name_search_history";

    EditText cai_pu_name_search_input;
    TextView cai_pu_name_search;

    XBanner banner;
    /**
     * Banner image resources and captions, filled in parallel so that index i of images matches
     * index i of titles; a banner click uses titles.get(position) as the search name.
     */
    ArrayList<Integer> images;
    ArrayList<String> titles;

    ListView jia_chang_cai_listView;

    /**
     * These four collections start empty and are filled only by the parse call in
     * BackGerFenLeiJson.doInBackground; they stay empty if that parse throws.
     */
    List<String> cai_pu_fen_lei_kind_arraylist = new ArrayList<String>();
    List<List<Map<String,Object>>> cai_pu_fen_lei_xiang_qing_arraylist = new ArrayList<List<Map<String,Object>>>();
    List<Map<String,Object>> cai_pu_fen_lei_xiang_qing_arraylist_all = new ArrayList<Map<String,Object>>();
    Map<String, Integer> fei_lei_ming_to_listview_position = new HashMap<String, Integer>();

    /**
     * Static and synchronized because it is written on the AsyncTask background thread and read by
     * click handlers on the UI thread; a non-null lookup means the typed name is a category rather
     * than a recipe name.
     */
    public static Map<String, Integer> fei_lei_ming_to_ID = Collections.synchronizedMap(new HashMap<String, Integer>());

    public static Typeface typeface ;

    /**
     * Recipe rows for the 家常菜 category; replaced on the background thread, then handed to
     * CaiPuDetailAdapter on the UI thread and serialized into the detail activity's intent.
     */
    public List<Map<String,Object>> jia_chang_chai_search_result_arraylist = new ArrayList<Map<String,Object>>();

    /**
     * Category whose recipes fill the list view; it picks both the preference key of the cached
     * results and the category ID passed to the fetch.
     */
    String cai_pu_kind_name_want_to_search = "家常菜";

    CaiPuDetailAdapter jia_chang_cai_search_result_Adapter;

    /**
     * Container rebuilt from scratch by updatRencentSearchedCaiPuNames on every onResume.
     */
    LinearLayout recent_search_horizontalScrollView_layout;

    private SlidingTabLayout mNavigBar;

    private Dialog mWeiboDialog;

    HorizontalScrollView recent_search_horizontalScrollView;
    LinearLayout horizontalScrollView_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cai_pu_search_activity);
        Slidr.attach(this);


        // Runs only on API 19 (Android 4.4) and newer. The placeholder is sized to the status bar
        // height; if the dimen is not found, result stays 0 and the placeholder collapses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // make the top placeholder as tall as the status bar
            int result = 0;
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
            LinearLayout toptop = findViewById(R.id.toptop);
            // The width comes from the default display and the height is the status bar size
            // computed above; if the dimen lookup fails, the height is 0.
            RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(getWindowManager().getDefaultDisplay().getWidth(), result);
            toptop.setLayoutParams(para);

        }

        TextView toolbar_head_title = findViewById(R.id.toolbar_head_title);
        toolbar_head_title.setTypeface(CaiPuStartActivity.typeface);

        banner = findViewById(R.id.banner);
        images = new ArrayList<>();
        titles = new ArrayList<>();
        // Bounded by the image array, so lun_bo_images_name_array must be at least as long, or
        // titles.add throws.
        for (int i = 0; i < Images.lun_bo_images_array.length; i++) {
            images.add(Images.lun_bo_images_array[i]);
            titles.add(Images.lun_bo_images_name_array[i]);
        }
        //设置数据
        banner.setData(images, titles);
        //设置自定义Adapter
        banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, View view, int position) {
                Glide.with(CaiPuSearchActivity.this).load(images.get(position)).into((ImageView) view);
            }
        });
        //设置切换效果
        banner.setPageTransformer(Transformer.Default);
        //设置切换时间间隔
        banner.setPageChangeDuration(4000);
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, int position) {
                // Each click handler in this screen repeats this check first; without a network it
                // shows a reminder dialog plus a toast and does nothing else.
                if (!JudgeNewworkCanUse.checkNetworkAvailable(CaiPuSearchActivity.this)) {
                    UtilDialog.shoRemindNoNetWorkDialog(CaiPuSearchActivity.this);
                    T.showShort(CaiPuSearchActivity.this, "请先连接网络");
                } else {
                    String re_sou_cai_ming_str = titles.get(position);
                    if (re_sou_cai_ming_str != null && !re_sou_cai_ming_str.equals("")) {
                        // A name found in the category map is searched as a category through a
                        // mode-select dialog; any other name goes straight to
                        // CaiPuNameSearchResultActivity in the "cai_pu_name_want_to_search" extra.
                        if (fei_lei_ming_to_ID.get(re_sou_cai_ming_str) != null) {
                            UtilDialog.shoChaXunModeSelectDialog(CaiPuSearchActivity.this, re_sou_cai_ming_str);
                        } else {
                            Intent intent = new Intent(CaiPuSearchActivity.this, CaiPuNameSearchResultActivity.class);
                            intent.putExtra("cai_pu_name_want_to_search", re_sou_cai_ming_str);
                            startActivity(intent);
                        }
                    } else {
                        T.showShort(CaiPuSearchActivity.this, "请输入菜谱名字再查询");
                    }
                }
            }
        });

        AssetManager mgr =getAssets();
        // Loaded from the app's assets folder; a missing file makes createFromAsset throw, so
        // onCreate would fail here.
        typeface = Typeface.createFromAsset(mgr, "fonts/hanyiquantang.ttf");

        jia_chang_cai_listView = findViewById(R.id.jia_chang_cai_listView);

        ImageButton exit_app = findViewById(R.id.exit_app);
        exit_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                CaiPuSearchActivity.this.finish();
            }
        });
        ImageButton about_us = findViewById(R.id.about_us);
        about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
            }
        });

        TextView re_sou_head_text = findViewById(R.id.re_sou_head_text);
        re_sou_head_text.setTypeface(typeface);
        recent_search_horizontalScrollView = findViewById(R.id.recent_search_horizontalScrollView);
        horizontalScrollView_layout = findViewById(R.id.horizontalScrollView_layout);
        // Hot-search names come from a constant string split on "&"; each name gets one inflated
        // item view in the horizontal strip.
        List<String> re_men_sou_suo_arraylist = UtilGetArrayList.getArrayListFromString(CaiPuData.cai_pu_re_men_sou_suo_string, "&");
        for(int i = 0; i < re_men_sou_suo_arraylist.size(); i ++){
            LayoutInflater inflater = LayoutInflater.from(this);
            View single_hot_searched_name_layout = inflater.inflate(R.layout.single_hot_searched_name_layout, null); //加载布局

            ImageView re_men_sou_suo_image = single_hot_searched_name_layout.findViewById(R.id.re_men_sou_suo_image);
            // Images.re_men_sou_suo_images is indexed by the same i, so it needs at least one
            // entry per hot-search name.
            re_men_sou_suo_image.setBackgroundResource(Images.re_men_sou_suo_images[i]);
            final TextView hot_searched_name = single_hot_searched_name_layout.findViewById(R.id.hot_searched_name);
            hot_searched_name.setText("" + re_men_sou_suo_arraylist.get(i));
            hot_searched_name.setTypeface(typeface);

            // Every fourth item after the first shows an ad container: items 4, 8, 12 and so on
            // get an ad, and items 0 to 3, 5 to 7 and so on hide it.
            if (i != 0 && i % 4 == 0) {
                single_hot_searched_name_layout.findViewById(R.id.ad_container_layout).setVisibility(View.VISIBLE);
                ViewGroup ad_container = single_hot_searched_name_layout.findViewById(R.id.ad_container);
                View ad_container_layout = single_hot_searched_name_layout.findViewById(R.id.ad_container_layout);
                UtilAd.addChunTuPianHighAd(ad_container, ad_container_layout, CaiPuSearchActivity.this);
            }else {
                single_hot_searched_name_layout.findViewById(R.id.ad_container_layout).setVisibility(View.GONE);
            }

            single_hot_searched_name_layout.findViewById(R.id.re_men_sou_suo_cai_ming_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!JudgeNewworkCanUse.checkNetworkAvailable(CaiPuSearchActivity.this)) {
                        UtilDialog.shoRemindNoNetWorkDialog(CaiPuSearchActivity.this);
                        T.showShort(CaiPuSearchActivity.this, "请先连接网络");
                    } else {
                        // The name is read back from the row's TextView at click time, so the
                        // handler captures only the final view reference and not the loop index.
                        String re_sou_cai_ming_str = hot_searched_name.getText().toString();
                        if (re_sou_cai_ming_str != null && !re_sou_cai_ming_str.equals("")) {
                            if (fei_lei_ming_to_ID.get(re_sou_cai_ming_str) != null) {
                                UtilDialog.shoChaXunModeSelectDialog(CaiPuSearchActivity.this, re_sou_cai_ming_str);
                            } else {
                                Intent intent = new Intent(CaiPuSearchActivity.this, CaiPuNameSearchResultActivity.class);
                                intent.putExtra("cai_pu_name_want_to_search", re_sou_cai_ming_str);
                                startActivity(intent);
                            }
                        } else {
                            T.showShort(CaiPuSearchActivity.this, "请输入菜谱名字再查询");
                        }
                    }
                }
            });

            horizontalScrollView_layout.addView(single_hot_searched_name_layout);
        }

        recent_search_horizontalScrollView_layout = findViewById(R.id.recent_search_horizontalScrollView_layout);
        cai_pu_name_search_input = findViewById(R.id.cai_pu_name_search_input);
        cai_pu_name_search_input.setTypeface(typeface);
        // Puts the cursor after any preset text.
        cai_pu_name_search_input.setSelection(cai_pu_name_search_input.getText().toString().length());
        cai_pu_name_search_input.addTextChangedListener(new TextWatcher() {
            String str_before;

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // Records the text before each edit so afterTextChanged can restore it.
                str_before = arg0.toString();
            }

            @Override
            public void afterTextChanged(Editable arg0) {

                // only up to 10 Chinese characters are allowed; otherwise restore the previous text
                String str_after = arg0.toString();
                // setText below calls this watcher again. On that second pass the restored text
                // differs from the rejected text but passes both checks, so no further revert
                // happens and the loop stops.
                if (!str_after.equals(str_before)) {
                    if (str_after.length() > 10) {
                        T.showShort(CaiPuSearchActivity.this, "输入框最多输入10个汉字！");
                        cai_pu_name_search_input.setText(str_before);
                        cai_pu_name_search_input.setSelection(cai_pu_name_search_input.getText().toString().length());
                    } else if(!str_after.matches("^[\u4e00-\u9fa5]{0,}$")){
                        cai_pu_name_search_input.setText(str_before);
                        cai_pu_name_search_input.setSelection(cai_pu_name_search_input.getText().toString().length());
                        T.showShort(CaiPuSearchActivity.this, "输入框只能输入汉字！");
                    }
                }
            }
        });
        cai_pu_name_search = findViewById(R.id.cai_pu_name_search);
        cai_pu_name_search.setTypeface(typeface);
        cai_pu_name_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (!JudgeNewworkCanUse.checkNetworkAvailable(CaiPuSearchActivity.this)) {
                    UtilDialog.shoRemindNoNetWorkDialog(CaiPuSearchActivity.this);
                    T.showShort(CaiPuSearchActivity.this, "请先连接网络");
                } else {
                    String str_input = cai_pu_name_search.getText().toString();
                    str_input = "红烧肉";
                    // Known category names open the mode-select dialog; other names open a
                    // confirmation dialog before the name search, instead of starting the result
                    // activity directly.
                    if (str_input != null && !str_input.equals("")) {
                        if (fei_lei_ming_to_ID.get(str_input) != null) {
                            UtilDialog.shoChaXunModeSelectDialog(CaiPuSearchActivity.this, str_input);
                        } else {
                            UtilDialog.shoConfirmGoOnCaiPuNameSearchDialog(CaiPuSearchActivity.this, str_input);
                        }
                    } else {
                        T.showShort(CaiPuSearchActivity.this, "请输入菜谱名字再查询");
                    }
                }
            }
        });


        TextView search_button = findViewById(R.id.search_button);
        search_button.setTypeface(typeface);
        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (!JudgeNewworkCanUse.checkNetworkAvailable(CaiPuSearchActivity.this)) {
                    UtilDialog.shoRemindNoNetWorkDialog(CaiPuSearchActivity.this);
                    T.showShort(CaiPuSearchActivity.this, "请先连接网络");
                } else {
                    String str_input = cai_pu_name_search_input.getText().toString();
                    if (str_input != null && !str_input.equals("")) {
                        if (CaiPuStartActivity.fei_lei_ming_to_ID.get(str_input) != null) {
                            UtilDialog.shoChaXunModeSelectDialog(CaiPuSearchActivity.this, str_input);
                        } else {
                            UtilDialog.shoConfirmGoOnCaiPuNameSearchDialog(CaiPuSearchActivity.this, str_input);
                        }
                    } else {
                        T.showShort(CaiPuSearchActivity.this, "请输入菜谱名字再查询");
                    }
                }
            }
        });

        TextView cai_pu_fen_lei = findViewById(R.id.cai_pu_fen_lei);
        cai_pu_fen_lei.setTypeface(typeface);
        cai_pu_fen_lei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (!JudgeNewworkCanUse.checkNetworkAvailable(CaiPuSearchActivity.this)) {
                    UtilDialog.shoRemindNoNetWorkDialog(CaiPuSearchActivity.this);
                    T.showShort(CaiPuSearchActivity.this, "请先连接网络");
                } else {
                    startActivity(new Intent(CaiPuSearchActivity.this, CaiPuFenLeiActivity.class));
                }
            }
        });

        // The loading dialog is kept in a field so BackGetJiaChangCaiJson.onPostExecute can close
        // it once the list is bound.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(CaiPuSearchActivity.this, "加载中...");
        // Starts the chain: BackGerFenLeiJson fills the category maps, and only then starts
        // BackGetJiaChangCaiJson, which needs a category ID from those maps.
        new BackGerFenLeiJson("").execute("http://m.weather.com.cn/data/101010100.html");

        // initValues must run before setupAdapter, because the adapter is built with
        // mNumFragments; mViewPager, mNavigBar and mHeader must also be assigned before
        // setupAdapter, which uses them.
        initValues();
        mViewPager = this.findViewById(R.id.view_pager);
        mNavigBar = this.findViewById(R.id.navig_tab);
        mHeader = this.findViewById(R.id.scroll_head_layout);

        // Restores the parallax offsets that onSaveInstanceState wrote under these two keys.
        if (savedInstanceState != null) {
            banner.setTranslationY(savedInstanceState.getFloat("image_translation_in_search_y"));
            mHeader.setTranslationY(savedInstanceState.getFloat("header_translation_in_search_y"));
        }

        setupAdapter();
    }

    /**
     * Rebuilds the recent-search strip from preferences. If no history is saved, it first stores
     * the default name string from CaiPuData, so later reads find that value.
     */
    public void updatRencentSearchedCaiPuNames() {
        // Cleared first because this runs on every onResume; without it, each return to the screen
        // would append a second copy of the strip.
        recent_search_horizontalScrollView_layout.removeAllViews();
        String saved_search_name_history = UtilEdit.readString(this, CAI_PU_NAME_SEARCH_HISTORY);
        List<String> recent_sou_suo_arraylist;
        if(saved_search_name_history != null && !saved_search_name_history.equals("")){
            recent_sou_suo_arraylist = UtilGetArrayList.getArrayListFromString(saved_search_name_history , "&");
        }else{
            UtilEdit.saveString(this, CAI_PU_NAME_SEARCH_HISTORY, CaiPuData.cai_pu_recent_sou_suo_name_string);
            recent_sou_suo_arraylist = UtilGetArrayList.getArrayListFromString(CaiPuData.cai_pu_recent_sou_suo_name_string , "&");
        }

        for(int i = 0 ; i < recent_sou_suo_arraylist.size() ; i++ ) {
            View recent_search_history_item_layout = LayoutInflater.from(this).inflate(R.layout.recent_search_history_item_layout, null);
            final TextView cai_pu_recent_search_name = recent_search_history_item_layout.findViewById(R.id.cai_pu_recent_search_name);
            cai_pu_recent_search_name.setText("" + recent_sou_suo_arraylist.get(i));
            cai_pu_recent_search_name.setTypeface(typeface);
            cai_pu_recent_search_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!JudgeNewworkCanUse.checkNetworkAvailable(CaiPuSearchActivity.this)) {
                        UtilDialog.shoRemindNoNetWorkDialog(CaiPuSearchActivity.this);
                        T.showShort(CaiPuSearchActivity.this, "请先连接网络");
                    } else {
                        String re_sou_cai_ming_str = cai_pu_recent_search_name.getText().toString();
                        // Same routing as the hot-search items: known category names get the
                        // mode-select dialog, and other names open the name-search result screen.
                        if (re_sou_cai_ming_str != null && !re_sou_cai_ming_str.equals("")) {
                            if (fei_lei_ming_to_ID.get(re_sou_cai_ming_str) != null) {
                                UtilDialog.shoChaXunModeSelectDialog(CaiPuSearchActivity.this, re_sou_cai_ming_str);
                            } else {
                                Intent intent = new Intent(CaiPuSearchActivity.this, CaiPuNameSearchResultActivity.class);
                                intent.putExtra("cai_pu_name_want_to_search", re_sou_cai_ming_str);
                                startActivity(intent);
                            }
                        } else {
                            T.showShort(CaiPuSearchActivity.this, "请输入菜谱名字再查询");
                        }
                    }
                }
            });

            recent_search_horizontalScrollView_layout.addView(recent_search_history_item_layout);
        }

        // Scrolls back to the first entry, so the newest layout is shown from its start.
        recent_search_horizontalScrollView.scrollTo(0,0);

    }


    @Override
    protected void onResume() {
        super.onResume();
        //开始轮播
        banner.startAutoPlay();

        // Called on each resume rather than once in onCreate, so names saved while other screens
        // were open appear on return.
        updatRencentSearchedCaiPuNames();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //停止轮播
        banner.stopAutoPlay();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key press and finishes directly, so the parent's back handling is
        // skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // store the banner translationY
        outState.putFloat("image_translation_in_search_y", banner.getTranslationY());

        // store the header translationY
        outState.putFloat("header_translation_in_search_y", mHeader.getTranslationY());

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initValues() {
        int mTabHeight = this.getResources().getDimensionPixelSize(R.dimen.tab_height_in_search);

        // Height of the sticky Header bar
        mMinHeaderHeight = this.getResources()
                .getDimensionPixelSize(R.dimen.min_header_height_in_search);

        // Height of the header image
        mHeaderHeight = this.getResources()
                .getDimensionPixelSize(R.dimen.header_height_in_search);

        // Lowest the header may slide, chosen so the tab strip stays visible. For example, a min
        // header of 200px and a tab of 50px give -150.
        mMinHeaderTranslation = (-mMinHeaderHeight + mTabHeight);
        // Must equal the number of cases (0 to 12) in ViewPagerAdapter.getItem and getPageTitle,
        // or those methods throw for the extra positions.
        mNumFragments = 13;
    }

    @Override
    protected void setupAdapter() {
        if (mAdapter == null) {
            // Reused when setupAdapter runs again, so the existing fragments keep their adapter.
            mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mNumFragments);
        }

        mViewPager.setAdapter(mAdapter);
        // Keeps all 13 pages alive off screen, so no page is destroyed and rebuilt while swiping.
        mViewPager.setOffscreenPageLimit(mNumFragments);
        mNavigBar.setOnPageChangeListener(getViewPagerChangeListener());
        mNavigBar.setViewPager(mViewPager);
    }

    @Override
    protected void scrollHeader(int scrollY) {
        // The header follows the scroll but is clamped at mMinHeaderTranslation, and the banner
        // moves the opposite way at one third of the header's offset. For example, with a minimum
        // of -150, scrollY 100 gives a header of -100 and a banner of +33.3; scrollY 400 clamps
        // the header to -150 and the banner to +50.
        float translationY = Math.max(-scrollY, mMinHeaderTranslation);
        mHeader.setTranslationY(translationY);
        banner.setTranslationY(-translationY / 3);
    }

    /**
     * Maps each of the 13 page positions to a DemoListViewFragment for one category. The category
     * string passed to the fragment is the same as the tab title at that position, so both
     * switches must be edited together.
     */
    private static class ViewPagerAdapter extends ParallaxFragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm, int numFragments) {
            super(fm, numFragments);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment frag;
            switch (position) {
                case 0:
                    frag = DemoListViewFragment.newInstance(position, "家常菜");
                    break;
                case 1:
                    frag = DemoListViewFragment.newInstance(position, "川菜");
                    break;
                case 2:
                    frag = DemoListViewFragment.newInstance(position, "湘菜");
                    break;
                case 3:
                    frag = DemoListViewFragment.newInstance(position, "快手菜");
                    break;
                case 4:
                    frag = DemoListViewFragment.newInstance(position, "粤菜");
                    break;
                case 5:
                    frag = DemoListViewFragment.newInstance(position, "减肥");
                    break;
                case 6:
                    frag = DemoListViewFragment.newInstance(position, "护肝");
                    break;
                case 7:
                    frag = DemoListViewFragment.newInstance(position, "养胃");
                    break;
                case 8:
                    frag = DemoListViewFragment.newInstance(position, "美容");
                    break;
                case 9:
                    frag = DemoListViewFragment.newInstance(position, "补肾");
                    break;
                case 10:
                    frag = DemoListViewFragment.newInstance(position, "滋阴");
                    break;
                case 11:
                    frag = DemoListViewFragment.newInstance(position, "孕妇");
                    break;
                case 12:
                    frag = DemoListViewFragment.newInstance(position, "早餐");
                    break;
                default:
                    throw new IllegalArgumentException("Wrong page given " + position);
            }
            return frag;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title;
            switch (position) {
                case 0:
                    title = "家常菜";
                    break;
                case 1:
                    title = "川菜";
                    break;
                case 2:
                    title = "湘菜";
                    break;
                case 3:
                    title = "快手菜";
                    break;
                case 4:
                    title = "粤菜";
                    break;
                case 5:
                    title = "减肥";
                    break;
                case 6:
                    title = "护肝";
                    break;
                case 7:
                    title = "养胃";
                    break;
                case 8:
                    title = "美容";
                    break;
                case 9:
                    title = "补肾";
                    break;
                case 10:
                    title = "滋阴";
                    break;
                case 11:
                    title = "孕妇";
                    break;
                case 12:
                    title = "早餐";
                    break;
                default:
                    throw new IllegalArgumentException("wrong position for the fragment in vehicle page");
            }
            return title;
        }
    }


    /**
     * Runs first in the chain. It loads the category JSON from the preference cache, or fetches
     * and caches it when the cache is empty, then parses it into the activity's category
     * collections.
     */
    class BackGerFenLeiJson extends AsyncTask<String, Void, String> {

        public BackGerFenLeiJson(String chengyu_search) {
        }

        @Override
        protected String doInBackground(String... params) {
            String jsString = "";
            try {
                // An empty or missing cached value triggers the network fetch; after one
                // successful save, later launches parse the stored copy and make no request.
                String fei_lei_json_String = UtilEdit.readString(CaiPuSearchActivity.this, CAI_PU_FEN_LEI_LIE_BIAO_JSON);
                if (fei_lei_json_String == null || fei_lei_json_String.equals("")) {
                    fei_lei_json_String = UtilGetJson.getCaiPuFenLeiJsonString();
                    UtilEdit.saveString(CaiPuSearchActivity.this, CAI_PU_FEN_LEI_LIE_BIAO_JSON, fei_lei_json_String);
                    System.out.println("网络加载运行了  00000");
                }

                // The parser fills the lists and maps passed in, including fei_lei_ming_to_ID,
                // which the next task uses to look up the 家常菜 category ID.
                UtilHandleJson.jieXiCaiPuFenLeiJson(fei_lei_json_String, cai_pu_fen_lei_xiang_qing_arraylist, cai_pu_fen_lei_kind_arraylist, fei_lei_ming_to_ID,
                        cai_pu_fen_lei_xiang_qing_arraylist_all, fei_lei_ming_to_listview_position);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return jsString;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Started here, not alongside the first task, because its fetch needs the category ID
            // produced by the parse above.
            new BackGetJiaChangCaiJson("").execute("http://m.weather.com.cn/data/101010100.html");
        }
    }


    /**
     * Loads the recipe list for cai_pu_kind_name_want_to_search into
     * jia_chang_chai_search_result_arraylist, then binds it to the list view and closes the
     * loading dialog.
     */
    class BackGetJiaChangCaiJson extends AsyncTask<String, Void, String> {

        public BackGetJiaChangCaiJson(String chengyu_search) {
        }

        @Override
        protected String doInBackground(String... params) {
            String jsString = "";
            try {
                // The cache key comes from the category name, so each category keeps its own saved
                // result JSON.
                String jia_chang_cai_json_String = UtilEdit.readString(CaiPuSearchActivity.this, UtilString.getKindSearchedSResultSaveUsedString(cai_pu_kind_name_want_to_search));

                // The saved JSON is parsed first; when it is empty, the branch below fetches
                // instead and overwrites the list with the fetched rows.
                jia_chang_chai_search_result_arraylist = UtilHandleJson.jieXiCaiPuSavedJSONArrayJson(jia_chang_cai_json_String);

                if (jia_chang_cai_json_String == null || jia_chang_cai_json_String.equals("")) {
                    // Passes the category ID from the parsed category map together with 0 and 30
                    // as arguments.
                    jia_chang_cai_json_String = UtilGetJson.getCaiPuBiaoQianSearchResultJsonString(fei_lei_ming_to_ID.get(cai_pu_kind_name_want_to_search), 0, 30);
                    System.out.println("网络加载运行了  6666");
                    jia_chang_chai_search_result_arraylist = UtilHandleJson.jieXiCaiPuKindSearchResultJson(jia_chang_cai_json_String, cai_pu_kind_name_want_to_search, CaiPuSearchActivity.this);
                }

            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("网络加载运行了  77777");
            }
            return jsString;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The from and to arrays are empty because CaiPuDetailAdapter.getView fills every row
            // field itself.
            String[] from = {};
            int[] to = {};
            jia_chang_cai_search_result_Adapter = new CaiPuDetailAdapter(CaiPuSearchActivity.this, jia_chang_chai_search_result_arraylist,
                    R.layout.zuo_cai_bu_zhou_item, from, to);
            jia_chang_cai_listView.setAdapter(jia_chang_cai_search_result_Adapter);
            jia_chang_cai_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (!JudgeNewworkCanUse.checkNetworkAvailable(CaiPuSearchActivity.this)) {
                        UtilDialog.shoRemindNoNetWorkDialog(CaiPuSearchActivity.this);
                        T.showShort(CaiPuSearchActivity.this, "请先连接网络");
                    } else {
                        Intent intent = new Intent(CaiPuSearchActivity.this, CaiPuDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // The whole result list and the tapped index go to the detail screen, so
                        // it can show the selected recipe and move to its neighbours.
                        bundle.putSerializable("cai_pu_search_result_arraylist_of_dao_ru", (Serializable) jia_chang_chai_search_result_arraylist);
                        intent.putExtras(bundle);
                        intent.putExtra("selected_position", position);
                        startActivity(intent);
                    }
                }
            });

            System.out.println("cai_pu_kind_search_result_arraylist   =  " + jia_chang_chai_search_result_arraylist.size());

            // 关闭提示语
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }
    }


    /**
     * Caches the row's views in the row's tag, so a recycled row skips the findViewById lookups.
     */
    public final class ViewHolder{
        ImageView cai_pu_jian_lue_image;
        TextView cai_pu_name;
        TextView cai_pu_jie_shao;
        TextView cai_pu_biao_qian;

        LinearLayout small_ad_container;
    }
    public class CaiPuDetailAdapter extends SimpleAdapter {
        public CaiPuDetailAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();

                // Rows are always inflated from jia_chang_cai_jian_lue_tu_item, so the layout
                // resource given to the constructor is not used for them.
                convertView = getLayoutInflater().inflate(R.layout.jia_chang_cai_jian_lue_tu_item, null);
                holder.cai_pu_jian_lue_image = convertView.findViewById(R.id.cai_pu_jian_lue_image);
                holder.cai_pu_name = convertView.findViewById(R.id.cai_pu_name);
                holder.cai_pu_jie_shao = convertView.findViewById(R.id.cai_pu_jie_shao);
                holder.cai_pu_biao_qian = convertView.findViewById(R.id.cai_pu_biao_qian);

                holder.small_ad_container = convertView.findViewById(R.id.small_ad_container);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The row reads fixed map keys. A missing key shows as the text "null", because string
            // concatenation converts a null value that way.
            Map<String,Object> cai_pu_cu_lue_tu_map = jia_chang_chai_search_result_arraylist.get(position);
            Glide.with(CaiPuSearchActivity.this).load(cai_pu_cu_lue_tu_map.get("cai_pu_cu_lue_tu_url")).into(holder.cai_pu_jian_lue_image);
            holder.cai_pu_name.setText("" + cai_pu_cu_lue_tu_map.get("cai_pu_name"));
            holder.cai_pu_jie_shao.setText("" + cai_pu_cu_lue_tu_map.get("cai_pu_xiao_zhi_shi"));
            holder.cai_pu_biao_qian.setText("" + cai_pu_cu_lue_tu_map.get("cai_pu_biao_qian"));

            holder.cai_pu_name.setTypeface(typeface);
            holder.cai_pu_jie_shao.setTypeface(typeface);
            holder.cai_pu_biao_qian.setTypeface(typeface);

            // Every fifth row after the first carries a small ad: positions 5, 10 and 15 show one,
            // and position 0 does not.
            if(position != 0 && position % 5 == 0){
                // Cleared before adding, because a recycled row may already hold an ad from its
                // previous position.
                holder.small_ad_container.removeAllViews();
                holder.small_ad_container.setVisibility(View.VISIBLE);
                UtilAd.showSmallCustomAd(holder.small_ad_container, CaiPuSearchActivity.this);
            }else{
                // Hidden explicitly, since a recycled view that held an ad row would otherwise
                // keep it visible.
                holder.small_ad_container.setVisibility(View.GONE);
            }

            return convertView;
        }
    }
}
