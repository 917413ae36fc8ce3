/*
 * Builds the app's start screen: a header with an image banner, a row of hot-search terms, and
 * entry points for search, categories, feedback and privacy, above a parallax ViewPager of 13
 * category list pages under a sliding tab bar. onCreate wires the views, limits a popup ad by
 * launch count and per-day show count, then starts BackGerFenLeiJson, whose onPostExecute starts
 * BackGetJiaChangCaiJson. The second task needs the category name-to-ID map the first fills; when
 * it finishes it binds the list through CaiPuDetailAdapter and closes the loading dialog. Banner
 * and hot-search taps consult that same shared map to choose between a mode-select dialog and a
 * plain name search. Header and banner offsets come from scrollHeader and survive recreation
 * through the saved-state bundle.
 */
package com.gcssloop.roundcornerlayouttest.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.desmond.parallaxviewpager.ParallaxFragmentPagerAdapter;
import com.desmond.parallaxviewpager.ParallaxViewPagerBaseActivity;
import com.gcssloop.roundcornerlayouttest.R;
import com.gcssloop.roundcornerlayouttest.data.CaiPuData;
import com.gcssloop.roundcornerlayouttest.data.Images;
import com.gcssloop.roundcornerlayouttest.fragement.DemoListViewFragment;
import com.gcssloop.roundcornerlayouttest.slidingTab.SlidingTabLayout;
import com.gcssloop.roundcornerlayouttest.util.JudgeNewworkCanUse;
import com.gcssloop.roundcornerlayouttest.util.SPUtil;
import com.gcssloop.roundcornerlayouttest.util.T;
import com.gcssloop.roundcornerlayouttest.util.TimeUtil;
import com.gcssloop.roundcornerlayouttest.util.UtilAd;
import com.gcssloop.roundcornerlayouttest.util.UtilDialog;
import com.gcssloop.roundcornerlayouttest.util.UtilEdit;
import com.gcssloop.roundcornerlayouttest.util.UtilGetArrayList;
import com.gcssloop.roundcornerlayouttest.util.UtilGetJson;
import com.gcssloop.roundcornerlayouttest.util.UtilHandleJson;
import com.gcssloop.roundcornerlayouttest.util.UtilString;
import com.gcssloop.roundcornerlayouttest.util.WeiboDialogUtils;
import com.gcssloop.roundcornerlayouttest.view.PrivacyDialog;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the parallax pager base activity, which supplies mViewPager, mHeader, mAdapter and the
 * header sizes that this class fills in initValues and uses in setupAdapter and scrollHeader.
 */
public class CaiPuStartActivity extends ParallaxViewPagerBaseActivity {


    /**
     * Read in onResume, onStop, onSaveInstanceState and scrollHeader, so it must be assigned in
     * onCreate before any of those run.
     */
    XBanner banner;
    /**
     * Loading dialog created near the end of onCreate and closed only by
     * BackGetJiaChangCaiJson.onPostExecute, after both background tasks have run.
     */
    private Dialog mWeiboDialog;
    /**
     * Preference key whose stored value is the label the push toggle shows; an empty stored value
     * is treated the same as "关闭推送".
     */
    private String CLOSE_TUI_SONG = "close_tui_song";
    /**
     * titles and images are filled in parallel from the Images arrays, so titles.get(position)
     * names the picture at images.get(position); the banner click uses that title as the search
     * term.
     */
    ArrayList<String> titles;
    ArrayList<Integer> images;
    /**
     * Static, so other screens see the same map. BackGerFenLeiJson fills it off the main thread,
     * so it is synchronized.
     * Until it does, every lookup returns null, so banner and hot-search taps treat every term as
     * a plain recipe name.
     */
    public static Map<String, Integer> fei_lei_ming_to_ID = Collections.synchronizedMap(new HashMap<String, Integer>());
    /**
     * Key under which the category JSON is cached through UtilEdit after the first read from
     * assets.
     */
    public static final String CAI_PU_FEN_LEI_LIE_BIAO_JSON = "cai_pu_fen_lei_lie_biao_json";
    public static final String CAI_PU_JIA_CHANG_CAI_SEARCH_RESULT_JSON = "cai_pu_jia_chang_cai_search_result_json";
    /**
     * Static font shared by the header, hot-search rows, buttons and list rows; it stays null
     * until onCreate assigns it, which happens before any view here reads it.
     */
    public static Typeface typeface;
    TextView cai_pu_name_search_button;
    ListView jia_chang_cai_listView;
    CaiPuDetailAdapter jia_chang_cai_search_result_Adapter;
    /**
     * This and the next three collections are filled by UtilHandleJson.jieXiCaiPuFenLeiJson on the
     * background thread of BackGerFenLeiJson; of the maps it fills, only fei_lei_ming_to_ID is
     * read again in this class.
     */
    List<String> cai_pu_fen_lei_kind_arraylist = new ArrayList<String>();
    List<List<Map<String, Object>>> cai_pu_fen_lei_xiang_qing_arraylist = new ArrayList<List<Map<String, Object>>>();
    List<Map<String, Object>> cai_pu_fen_lei_xiang_qing_arraylist_all = new ArrayList<Map<String, Object>>();
    Map<String, Integer> fei_lei_ming_to_listview_position = new HashMap<>();
    /**
     * Rows of the home list; BackGetJiaChangCaiJson replaces the whole reference from its
     * background thread, and its onPostExecute then hands that same list to the adapter and to the
     * detail screen.
     */
    public List<Map<String, Object>> jia_chang_chai_search_result_arraylist = new ArrayList<Map<String, Object>>();
    /**
     * Category whose results fill the home list; used both to build the cache key and as the key
     * into fei_lei_ming_to_ID for the network fetch.
     */
    String cai_pu_kind_name_want_to_search = "家常菜";/*要查询的菜谱分类名字*/
    /**
     * Preference key for the consent flag: set true when the privacy dialog's enter button is
     * tapped and false when its exit button is tapped.
     */
    private String CAI_PU_DA_QUAN_PRIVACY = "cai_pu_da_quan_privacy";
    private boolean isCheckPrivacy = false;

    /**
     * The popup-ad logic in onCreate only runs once the stored count has reached 2.
     */
    public static String SOFTWARE_OPEN_NUMBERS = "software_open_numbers";             //打开软件的次数的key值
    public static String LAST_TIME_OPEN_SOFTWARE_DATE = "last_time_open_software_date";/*上一次打开应用的时间*/
    public static String TODAY_TAN_KUANG_ADS_SHOW_TIMES = "today_tan_kuang_ads_show_times";/*今天弹窗广告的次数*/
    LinearLayout horizontalScrollView_layout;
    private SlidingTabLayout mNavigBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cai_pu_start_activity);

        TextView textview_close_tui_song = findViewById(R.id.textview_close_tui_song);
        // The stored label decides the initial text: empty or "关闭推送" shows "关闭推送", any other value
        // shows "打开推送".
        String str_close_tui_song = (String) SPUtil.get(CaiPuStartActivity.this, CLOSE_TUI_SONG, "");
        if (str_close_tui_song.equals("") || str_close_tui_song == null || str_close_tui_song.equals("关闭推送")) {
            textview_close_tui_song.setText("关闭推送");
        } else {
            textview_close_tui_song.setText("打开推送");
        }

        findViewById(R.id.layout_close_tui_song).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Toggles by comparing the current label, then stores the new label so the next
                // launch restores it; the label text itself is the persisted state.
                if (textview_close_tui_song.getText().toString().equals("关闭推送")) {
                    textview_close_tui_song.setText("打开推送");
                    SPUtil.put(CaiPuStartActivity.this, CLOSE_TUI_SONG, "打开推送");
                    Toast.makeText(CaiPuStartActivity.this, "定向推送已经关闭", Toast.LENGTH_SHORT).show();

                } else {
                    textview_close_tui_song.setText("关闭推送");
                    SPUtil.put(CaiPuStartActivity.this, CLOSE_TUI_SONG, "关闭推送");
                    Toast.makeText(CaiPuStartActivity.this, "定向推送已经打开", Toast.LENGTH_SHORT).show();

                }
            }
        });

        /**弹窗广告显示时间控制开始*/
        Date date = new Date();
        // Date string of the last popup-ad show; it is empty until the ad path first runs.
        String last_time_open_software_date_str = (String) SPUtil.get(CaiPuStartActivity.this, LAST_TIME_OPEN_SOFTWARE_DATE, "");
        // Number of popup-ad shows since the last show that fell on a different day, going by
        // TimeUtil's day distance.
        int today_tan_kuang_ads_show_times_num = (int) SPUtil.get(CaiPuStartActivity.this, TODAY_TAN_KUANG_ADS_SHOW_TIMES, 0);


        // One pattern formats both today's date and the stored one, so TimeUtil compares two
        // strings in the same format.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long date_diatance_number = TimeUtil.getTwoDayNumber(df.format(date), last_time_open_software_date_str);
        System.out.println("date_diatance_number   =====    " + date_diatance_number);
        System.out.println("today_tan_kuang_ads_show_times_num   =====    " + today_tan_kuang_ads_show_times_num);

        // Trace: a stored 0 becomes 1 with no ad, 1 becomes 2 with no ad, and 2 becomes 3 and
        // enters the ad path; every later launch also enters it, since this code only ever
        // increments the counter.
        int software_open_numbers = (int) SPUtil.get(CaiPuStartActivity.this, SOFTWARE_OPEN_NUMBERS, 0);
        if (software_open_numbers >= 2) {
            SPUtil.put(CaiPuStartActivity.this, SOFTWARE_OPEN_NUMBERS, software_open_numbers + 1);

            // No stored date means the ad path is running for the first time: it records now, sets
            // the count to 1 and shows the ad.
            if (last_time_open_software_date_str != null && !last_time_open_software_date_str.equals("")) {
                // Same day: the ad shows only while the count is below 2. The first show left the
                // count at 1, so one more show raises it to 2 and later same-day launches show
                // nothing.
                if (date_diatance_number == 0) {/*两天日期一样*/
                    if (today_tan_kuang_ads_show_times_num < 2) {/*显示次数少于2此*/
                        /**显示弹窗广告，并且将当前时间设置为最后一次打开的时间，同时弹窗广告显示数量加一*/
                        UtilDialog.showTanKuangAdsDialog(CaiPuStartActivity.this);
                        SPUtil.put(CaiPuStartActivity.this, LAST_TIME_OPEN_SOFTWARE_DATE, df.format(date));
                        SPUtil.put(CaiPuStartActivity.this, TODAY_TAN_KUANG_ADS_SHOW_TIMES, today_tan_kuang_ads_show_times_num + 1);
                    }
                } else {
                    UtilDialog.showTanKuangAdsDialog(CaiPuStartActivity.this);
                    SPUtil.put(CaiPuStartActivity.this, LAST_TIME_OPEN_SOFTWARE_DATE, df.format(date));
                    SPUtil.put(CaiPuStartActivity.this, TODAY_TAN_KUANG_ADS_SHOW_TIMES, 1);
                }
            } else {/*初始化的时候，把间隔显示弹窗广告的时间设置为当前时间*/
                SPUtil.put(CaiPuStartActivity.this, LAST_TIME_OPEN_SOFTWARE_DATE, df.format(date));
                SPUtil.put(CaiPuStartActivity.this, TODAY_TAN_KUANG_ADS_SHOW_TIMES, 1);
                UtilDialog.showTanKuangAdsDialog(CaiPuStartActivity.this);
            }
        } else {
            SPUtil.put(CaiPuStartActivity.this, SOFTWARE_OPEN_NUMBERS, software_open_numbers + 1);
        }

        /**弹窗广告显示时间控制结束*/


		/*透明标题栏的设置*/
        // From API 19 (Android 4.4) on, the toptop spacer gets the system status bar height so the
        // header clears the translucent status bar. If the dimen is not found, result stays 0 and
        // the spacer has zero height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {        //4.4及以上版本
            int result = 0;
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
            LinearLayout toptop = findViewById(R.id.toptop);
            RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(getWindowManager().getDefaultDisplay().getWidth(), result);
            toptop.setLayoutParams(para);
        }

        /*透明标题栏的设置结束*/

        /*手写字体的设置开始*/
        AssetManager mgr = getAssets();//得到AssetManager
        // Must run before any view below uses typeface; createFromAsset throws if the font asset
        // is missing, which fails onCreate.
        typeface = Typeface.createFromAsset(mgr, "fonts/hanyiquantang.ttf");//根据路径得到Typeface
        TextView toolbar_head_title = findViewById(R.id.toolbar_head_title);
        toolbar_head_title.setTypeface(typeface);
        /*手写字体的设置结束*/



        /*图片轮播模块开始*/
        banner = findViewById(R.id.banner);
        images = new ArrayList<>();
        titles = new ArrayList<>();

        // The loop bound comes from the image array, so the name array must be at least as long or
        // titles.add throws.
        for (int i = 0; i < Images.lun_bo_images_array.length; i++) {
            images.add(Images.lun_bo_images_array[i]);
            titles.add(Images.lun_bo_images_name_array[i]);
        }
        banner.setData(images, titles);
        banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, View view, int position) {
                // The banner hands over a page view per position; Glide loads the resource ID
                // stored at that position into it.
                Glide.with(CaiPuStartActivity.this).load(images.get(position)).into((ImageView) view);
            }
        });
        banner.setPageTransformer(Transformer.Default);
        banner.setPageChangeDuration(4000);

        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, int position) {
                // Network is checked on every tap; without it the user gets the reminder dialog
                // and a toast and nothing opens.
                if (!JudgeNewworkCanUse.checkNetworkAvailable(CaiPuStartActivity.this)) {
                    UtilDialog.shoRemindNoNetWorkDialog(CaiPuStartActivity.this);
                    T.showShort(CaiPuStartActivity.this, "请先连接网络");
                } else {
                    String re_sou_cai_ming_str = titles.get(position);
                    if (re_sou_cai_ming_str != null && !re_sou_cai_ming_str.equals("")) {
                        // A title that is also a category name (present once BackGerFenLeiJson has
                        // filled the map) opens the mode-select dialog; any other title goes
                        // straight to the name search with the title as the extra.
                        if (fei_lei_ming_to_ID.get(re_sou_cai_ming_str) != null) {/*如果用户查询的是一个类型*/
                            UtilDialog.shoChaXunModeSelectDialog(CaiPuStartActivity.this, re_sou_cai_ming_str);
                        } else {
                            Intent intent = new Intent(CaiPuStartActivity.this, CaiPuNameSearchResultActivity.class);
                            intent.putExtra("cai_pu_name_want_to_search", re_sou_cai_ming_str);
                            startActivity(intent);
                        }
                    } else {
                        T.showShort(CaiPuStartActivity.this, "请输入菜谱名字再查询");
                    }
                }
            }
        });
        /*图片轮播模块结束*/

        jia_chang_cai_listView = findViewById(R.id.jia_chang_cai_listView);

        /**退出应用开始*/
        ImageButton exit_app = findViewById(R.id.exit_app);

        exit_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Same exit dialog that the back key shows in onKeyDown.
                UtilDialog.showExitAppDialog(CaiPuStartActivity.this);
            }
        });
        /**退出应用结束*/

        /**关于我们开始*/
        findViewById(R.id.about_us).setVisibility(View.VISIBLE);
        // The about-us entry is made visible just above and opens the feedback screen.
        findViewById(R.id.about_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(CaiPuStartActivity.this, FeedbackActivity.class);
                startActivity(intent);
            }
        });

        /**关于我们结束*/

        findViewById(R.id.yin_si_zheng_ce_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CaiPuStartActivity.this, PrivacyActivity.class);
                startActivity(intent);
            }
        });


        /*热门搜索开始*/
        TextView re_sou_head_text = findViewById(R.id.re_sou_head_text);
        re_sou_head_text.setTypeface(typeface);
        horizontalScrollView_layout = findViewById(R.id.horizontalScrollView_layout);
        // Splits the hot-search source string on "&"; each entry becomes one row whose icon comes
        // from the same index of Images.re_men_sou_suo_images, so that array needs at least as
        // many entries.
        final List<String> re_men_sou_suo_arraylist = UtilGetArrayList.getArrayListFromString(CaiPuData.cai_pu_re_men_sou_suo_string, "&");
        for (int i = 0; i < re_men_sou_suo_arraylist.size(); i++) {
            LayoutInflater inflater = LayoutInflater.from(CaiPuStartActivity.this);
            // Inflated with no parent; the row is attached only by addView at the end of this loop
            // pass.
            View single_hot_searched_name_layout = inflater.inflate(R.layout.single_hot_searched_name_layout, null);
            ImageView re_men_sou_suo_image = single_hot_searched_name_layout.findViewById(R.id.re_men_sou_suo_image);
            re_men_sou_suo_image.setBackgroundResource(Images.re_men_sou_suo_images[i]);
            final TextView hot_searched_name = single_hot_searched_name_layout.findViewById(R.id.hot_searched_name);
            hot_searched_name.setText("" + re_men_sou_suo_arraylist.get(i));
            hot_searched_name.setTypeface(typeface);


            // Network is checked once while the rows are built, so rows built offline never get an
            // ad container even after the connection returns.
            if (!JudgeNewworkCanUse.checkNetworkAvailable(CaiPuStartActivity.this)) {/*联网才可以加载*/
                single_hot_searched_name_layout.findViewById(R.id.ad_container_layout).setVisibility(View.GONE);
            } else {


                // Ads go on every fourth entry after the first: i = 4, 8, 12 show the ad
                // container, while 0 to 3, 5 to 7 and so on hide it.
                if (i != 0 && i % 4 == 0) {
                    single_hot_searched_name_layout.findViewById(R.id.ad_container_layout).setVisibility(View.VISIBLE);
                    ViewGroup ad_container = single_hot_searched_name_layout.findViewById(R.id.ad_container);
                    UtilAd.addChunTuPianHighAd(ad_container, single_hot_searched_name_layout.findViewById(R.id.ad_container_layout), CaiPuStartActivity.this);
                } else {
                    single_hot_searched_name_layout.findViewById(R.id.ad_container_layout).setVisibility(View.GONE);
                }
            }

            single_hot_searched_name_layout.findViewById(R.id.re_men_sou_suo_cai_ming_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!JudgeNewworkCanUse.checkNetworkAvailable(CaiPuStartActivity.this)) {
                        UtilDialog.shoRemindNoNetWorkDialog(CaiPuStartActivity.this);
                        T.showShort(CaiPuStartActivity.this, "请先连接网络");
                    } else {
                        // Reads the term back from the row's own TextView, captured as final, so
                        // each listener searches its own entry.
                        String re_sou_cai_ming_str = hot_searched_name.getText().toString();
                        if (re_sou_cai_ming_str != null && !re_sou_cai_ming_str.equals("")) {
                            if (fei_lei_ming_to_ID.get(re_sou_cai_ming_str) != null) {/*如果用户查询的是一个类型*/
                                UtilDialog.shoChaXunModeSelectDialog(CaiPuStartActivity.this, re_sou_cai_ming_str);
                            } else {
                                Intent intent = new Intent(CaiPuStartActivity.this, CaiPuNameSearchResultActivity.class);
                                intent.putExtra("cai_pu_name_want_to_search", re_sou_cai_ming_str);
                                startActivity(intent);
                            }
                        } else {
                            T.showShort(CaiPuStartActivity.this, "请输入菜谱名字再查询");
                        }
                    }
                }
            });
            horizontalScrollView_layout.addView(single_hot_searched_name_layout);
        }
        /*热门搜索结束*/

        /**搜索功能开始*/
        cai_pu_name_search_button = findViewById(R.id.cai_pu_name_search_button);
        cai_pu_name_search_button.setTypeface(typeface);
        cai_pu_name_search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search and category screens open only with a network connection; offline
                // taps show the reminder dialog and toast instead.
                if (!JudgeNewworkCanUse.checkNetworkAvailable(CaiPuStartActivity.this)) {
                    UtilDialog.shoRemindNoNetWorkDialog(CaiPuStartActivity.this);
                    T.showShort(CaiPuStartActivity.this, "请先连接网络");
                } else {
                    Intent intent = new Intent(CaiPuStartActivity.this, CaiPuSearchActivity.class);
                    startActivity(intent);
                }
            }
        });
        /**搜索功能结束*/

        /**菜谱分类功能开始*/
        TextView cai_pu_fen_lei = findViewById(R.id.cai_pu_fen_lei);
        cai_pu_fen_lei.setTypeface(typeface);
        cai_pu_fen_lei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!JudgeNewworkCanUse.checkNetworkAvailable(CaiPuStartActivity.this)) {
                    UtilDialog.shoRemindNoNetWorkDialog(CaiPuStartActivity.this);
                    T.showShort(CaiPuStartActivity.this, "请先连接网络");
                } else {
                    Intent intent = new Intent(CaiPuStartActivity.this, CaiPuFenLeiActivity.class);
                    startActivity(intent);
                }
            }
        });
        /**菜谱分类功能结束*/


        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(CaiPuStartActivity.this, "加载中...");
        // Starts the category load; its onPostExecute starts the list load, so the list fetch
        // always runs after fei_lei_ming_to_ID has been filled or its load has failed.
        BackGerFenLeiJson backGerFenLeiJson = new BackGerFenLeiJson("");
        backGerFenLeiJson.execute("http://m.weather.com.cn/data/101010100.html");


        /*需要联网的操作*/
        UtilDialog.judgeWhetherConnectNetwork(CaiPuStartActivity.this);


        // initValues must run before setupAdapter, which reads mNumFragments; the pager and tab
        // bar are found here because setupAdapter uses them.
        initValues();
        mViewPager = findViewById(R.id.view_pager);
        mNavigBar = findViewById(R.id.navig_tab);
        mHeader = findViewById(R.id.scroll_head_layout);
        // Restores the translations written by onSaveInstanceState under the same two keys, so
        // header and banner keep their scroll offset after recreation.
        if (savedInstanceState != null) {
            banner.setTranslationY(savedInstanceState.getFloat("image_translation_y"));
            mHeader.setTranslationY(savedInstanceState.getFloat("header_translation_y"));
        }
        setupAdapter();

        // Until the consent flag is true, the privacy dialog appears on every launch.
        isCheckPrivacy = (boolean) SPUtil.get(CaiPuStartActivity.this, CAI_PU_DA_QUAN_PRIVACY, false);
        if (!isCheckPrivacy) {
            showPrivacy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Auto-play runs only while the screen is in front: started here and stopped in onStop.
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isone = false;
        // A back key press is consumed and shows the exit dialog instead of finishing the
        // activity; every other key goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            UtilDialog.showExitAppDialog(CaiPuStartActivity.this);
            isone = true;
        } else {
            isone = super.onKeyDown(keyCode, event);
        }
        return isone;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onCreate.
        outState.putFloat("image_translation_y", banner.getTranslationY());
        outState.putFloat("header_translation_y", mHeader.getTranslationY());
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void initValues() {
        // Heights are dimension resources in pixels. The header may slide up by min_header_height
        // minus tab_height: for example 200 px and 48 px give mMinHeaderTranslation = -152.
        int tabHeight = getResources().getDimensionPixelSize(R.dimen.tab_height);
        mMinHeaderHeight = getResources().getDimensionPixelSize(R.dimen.min_header_height);
        mHeaderHeight = getResources().getDimensionPixelSize(R.dimen.header_height);
        mMinHeaderTranslation = -mMinHeaderHeight + tabHeight;
        // Page count; it must equal the number of cases in ViewPagerAdapter.getItem and
        // getPageTitle, which throw for any position past 12.
        mNumFragments = 13;
    }

    @Override
    protected void setupAdapter() {
        // The adapter is created once and reused if setupAdapter runs again.
        if (mAdapter == null) {
            mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mNumFragments);
        }
        mViewPager.setAdapter(mAdapter);
        // A limit equal to the page count keeps all 13 list fragments alive, so switching tabs
        // does not rebuild them.
        mViewPager.setOffscreenPageLimit(mNumFragments);
        // The base activity's page-change listener goes on the tab bar before the tab bar is bound
        // to the pager.
        mNavigBar.setOnPageChangeListener(getViewPagerChangeListener());
        mNavigBar.setViewPager(mViewPager);
    }

    @Override
    protected void scrollHeader(int scrollY) {
        // Clamps the header offset: with mMinHeaderTranslation = -152, scrollY 90 gives -90 and
        // scrollY 400 gives -152, so the header stops once only the tab-height strip is left.
        float translationY = Math.max(-scrollY, mMinHeaderTranslation);
        mHeader.setTranslationY(translationY);
        // The banner moves the opposite way at a third of the rate: a header at -90 puts the
        // banner at +30, which produces the parallax effect.
        banner.setTranslationY(-translationY / 3);
    }


    /**
     * Static, so it holds no reference to the activity; each page is built from its position
     * alone.
     */
    private static class ViewPagerAdapter extends ParallaxFragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm, int numFragments) {
            super(fm, numFragments);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Each page is a list fragment built from its index and category name; the names here
            // and in getPageTitle must stay in the same order so tab labels match page contents.
            switch (position) {

                case 0:
                    fragment = DemoListViewFragment.newInstance(0, "家常菜");
                    break;
                case 1:
                    fragment = DemoListViewFragment.newInstance(1, "川菜");
                    break;
                case 2:
                    fragment = DemoListViewFragment.newInstance(2, "湘菜");
                    break;
                case 3:
                    fragment = DemoListViewFragment.newInstance(3, "快手菜");
                    break;
                case 4:
                    fragment = DemoListViewFragment.newInstance(4, "粤菜");
                    break;
                case 5:
                    fragment = DemoListViewFragment.newInstance(5, "减肥");
                    break;
                case 6:
                    fragment = DemoListViewFragment.newInstance(6, "护肝");
                    break;
                case 7:
                    fragment = DemoListViewFragment.newInstance(7, "养胃");
                    break;
                case 8:
                    fragment = DemoListViewFragment.newInstance(8, "美容");
                    break;
                case 9:
                    fragment = DemoListViewFragment.newInstance(9, "补肾");
                    break;
                case 10:
                    fragment = DemoListViewFragment.newInstance(10, "滋阴");
                    break;
                case 11:
                    fragment = DemoListViewFragment.newInstance(11, "孕妇");
                    break;
                case 12:
                    fragment = DemoListViewFragment.newInstance(12, "早餐");
                    break;
                default:
                    throw new IllegalArgumentException("Wrong page given " + position);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String s;
            switch (position) {
                case 0:
                    s = "家常菜";
                    break;
                case 1:
                    s = "川菜";
                    break;
                case 2:
                    s = "湘菜";
                    break;
                case 3:
                    s = "快手菜";
                    break;
                case 4:
                    s = "粤菜";
                    break;
                case 5:
                    s = "减肥";
                    break;
                case 6:
                    s = "护肝";
                    break;
                case 7:
                    s = "养胃";
                    break;
                case 8:
                    s = "美容";
                    break;
                case 9:
                    s = "补肾";
                    break;
                case 10:
                    s = "滋阴";
                    break;
                case 11:
                    s = "孕妇";
                    break;
                case 12:
                    s = "早餐";
                    break;
                default:
                    throw new IllegalArgumentException("wrong position for the fragment in vehicle page");
            }
            return s;
        }
    }

    /*获取菜谱的分类信息的json文件*/
    class BackGerFenLeiJson extends AsyncTask<String, Void, String> {
        public BackGerFenLeiJson(String chengyu_search) {

        }

        @Override
        protected String doInBackground(String... params) {
            String jsString = "";

            try {
                /*从assets文件夹下载数据*/
                String fei_lei_json_String = UtilEdit.readString(CaiPuStartActivity.this, CAI_PU_FEN_LEI_LIE_BIAO_JSON);
                // Reads the cached copy first; an empty or missing cache falls back to the bundled
                // asset, which is then saved so later launches skip the asset read.
                if (fei_lei_json_String == null || fei_lei_json_String.equals("")) {/*判断是否已经存储到本地，如果本地没有就读取assets数据*/
                    fei_lei_json_String = UtilHandleJson.getJsonFromAsstets("caipufenlei.json", CaiPuStartActivity.this);
                    UtilEdit.saveString(CaiPuStartActivity.this, CAI_PU_FEN_LEI_LIE_BIAO_JSON, fei_lei_json_String);

                    System.out.println("caipustart 网络加载运行了  00000");
                }

                // Fills the activity's collections, including the shared fei_lei_ming_to_ID map;
                // any exception is printed and swallowed, so onPostExecute still runs.
                UtilHandleJson.jieXiCaiPuFenLeiJson(fei_lei_json_String, cai_pu_fen_lei_xiang_qing_arraylist,
                        cai_pu_fen_lei_kind_arraylist, fei_lei_ming_to_ID, cai_pu_fen_lei_xiang_qing_arraylist_all,
                        fei_lei_ming_to_listview_position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return jsString;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);


            /*获取家常菜数据*/
            BackGetJiaChangCaiJson backGerJiaChangCaiJson = new BackGetJiaChangCaiJson("");
            backGerJiaChangCaiJson.execute("http://m.weather.com.cn/data/101010100.html");
            /*获取家常菜信息结束*/


        }
    }

	/*获取菜谱关键字查询数据的json，结果为图片和名称*/

    class BackGetJiaChangCaiJson extends AsyncTask<String, Void, String> {

        public BackGetJiaChangCaiJson(String chengyu_search) {

        }

        @Override
        protected String doInBackground(String... params) {
            String jsString = "";


            try {
                /*从缓存或者举个的json文件获取最新的保存的数据信息*/
                String jia_chang_cai_json_String = UtilEdit.readString(CaiPuStartActivity.this,
                        UtilString.getKindSearchedSResultSaveUsedString(cai_pu_kind_name_want_to_search));
                // Cached results are parsed first; when the cached string is empty, that result is
                // replaced by a fetch by category ID (with 0 and 30 as the other arguments) parsed
                // through the kind-search parser.
                jia_chang_chai_search_result_arraylist = UtilHandleJson.jieXiCaiPuSavedJSONArrayJson(jia_chang_cai_json_String);

                if (jia_chang_cai_json_String == null || jia_chang_cai_json_String.equals("")) {
                    jia_chang_cai_json_String = UtilGetJson.getCaiPuBiaoQianSearchResultJsonString(fei_lei_ming_to_ID.get(cai_pu_kind_name_want_to_search), 0, 30);
                    System.out.println("网络加载运行了  6666");
                    jia_chang_chai_search_result_arraylist = UtilHandleJson.jieXiCaiPuKindSearchResultJson(jia_chang_cai_json_String, cai_pu_kind_name_want_to_search,
                            CaiPuStartActivity.this);
                }
            } catch (Exception e) {
                // Exceptions are swallowed, so onPostExecute still binds whatever list the field
                // holds and closes the loading dialog.
                e.printStackTrace();
                System.out.println("网络加载运行了  77777");
            }
            return jsString;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Empty mappings, because CaiPuDetailAdapter.getView binds every row itself.
            String from[] = {};
            int[] to = {};


            // The layout passed here only reaches SimpleAdapter's constructor; getView inflates
            // its own row layout.
            jia_chang_cai_search_result_Adapter = new CaiPuDetailAdapter(CaiPuStartActivity.this,
                    jia_chang_chai_search_result_arraylist,
                    R.layout.zuo_cai_bu_zhou_item, from, to);


            jia_chang_cai_listView.setAdapter(jia_chang_cai_search_result_Adapter);


            // Sends the whole result list plus the tapped index, so the detail screen works on the
            // same rows; the cast needs the list's runtime type to be Serializable.
            jia_chang_cai_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (!JudgeNewworkCanUse.checkNetworkAvailable(CaiPuStartActivity.this)) {
                        UtilDialog.shoRemindNoNetWorkDialog(CaiPuStartActivity.this);
                        T.showShort(CaiPuStartActivity.this, "请先连接网络");
                    } else {
                        Intent intent = new Intent(CaiPuStartActivity.this, CaiPuDetailActivity.class);
                        Bundle b = new Bundle();
                        b.putSerializable("cai_pu_search_result_arraylist_of_dao_ru", (Serializable) jia_chang_chai_search_result_arraylist);
                        intent.putExtras(b);
                        intent.putExtra("selected_position", position);
                        startActivity(intent);
                    }
                }
            });
            System.out.println("cai_pu_kind_search_result_arraylist   =  " + jia_chang_chai_search_result_arraylist.size());
            // Ends the loading state begun in onCreate.
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }
    }

    public class CaiPuDetailAdapter extends SimpleAdapter {

        public CaiPuDetailAdapter(Context context, List<? extends Map<String, ?>> data,
                                  int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }


        //动态的设置listview中的组件，为设置adapter字段
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated and its children looked up once; recycled rows get them back
            // from the view tag.
            if (convertView == null) {
                holder = new ViewHolder();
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

            // Rows are read from the activity's field, the same list given to super in
            // onPostExecute; the map keys are the ones the JSON parsers put in each row.
            Map<String, Object> cai_pu_cu_lue_tu_map = jia_chang_chai_search_result_arraylist.get(position);


            Glide.with(CaiPuStartActivity.this).load(cai_pu_cu_lue_tu_map.get("cai_pu_cu_lue_tu_url")).into(
                    holder.cai_pu_jian_lue_image);
            holder.cai_pu_name.setText("" + cai_pu_cu_lue_tu_map.get("cai_pu_name"));
            holder.cai_pu_jie_shao.setText("" + cai_pu_cu_lue_tu_map.get("cai_pu_xiao_zhi_shi"));
            holder.cai_pu_biao_qian.setText("" + cai_pu_cu_lue_tu_map.get("cai_pu_biao_qian"));


            holder.cai_pu_name.setTypeface(typeface);
            holder.cai_pu_jie_shao.setTypeface(typeface);
            holder.cai_pu_biao_qian.setTypeface(typeface);

            // Every fifth row after the first carries a small ad: positions 5, 10, 15 and so on.
            // removeAllViews runs first because a recycled row may still hold an earlier ad; other
            // rows hide the container.
            if (position != 0 && position % 5 == 0) {
                holder.small_ad_container.removeAllViews();
                holder.small_ad_container.setVisibility(View.VISIBLE);
                UtilAd.showSmallCustomAd(holder.small_ad_container, CaiPuStartActivity.this);
            } else {
                holder.small_ad_container.setVisibility(View.GONE);
            }


            return convertView;
        }
    }

    /**
     * Cached child views of one list row, stored as that row's tag.
     */
    public final class ViewHolder {
        ImageView cai_pu_jian_lue_image;
        TextView cai_pu_name;
        TextView cai_pu_jie_shao;
        TextView cai_pu_biao_qian;
        LinearLayout small_ad_container;
    }

    /**
     * 显示隐私权协议授权提示框
     */
    private void showPrivacy() {
        // Dialog views are looked up and the dialog shown first; the styled text is built
        // afterwards and set on the already showing dialog.
        final PrivacyDialog dialog = new PrivacyDialog(this, R.layout.dialog_privacy);
        TextView tv_privacy_tips = dialog.findViewById(R.id.tv_privacy_tips);
        TextView btn_exit = dialog.findViewById(R.id.btn_exit);
        TextView btn_enter = dialog.findViewById(R.id.btn_enter);
        dialog.show();

        String string = getResources().getString(R.string.privacy_tips);
        String key1 = getResources().getString(R.string.privacy_tips_key1);
        String key2 = getResources().getString(R.string.privacy_tips_key2);
        // Both keys must occur in privacy_tips: indexOf returns -1 otherwise and setSpan throws
        // for a negative start.
        int index1 = string.indexOf(key1);
        int index2 = string.indexOf(key2);
        SpannableString spannedString = new SpannableString(string);


        // Each key gets a blue colour, an 18 dp size (the true flag selects dip units) and a click
        // target; the first opens the user agreement, the second the privacy page.
        ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));
        spannedString.setSpan(span1, index1, index1 + key1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));
        spannedString.setSpan(span2, index2, index2 + key2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(18, true);
        spannedString.setSpan(sizeSpan1, index1, index1 + key1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(18, true);
        spannedString.setSpan(sizeSpan2, index2, index2 + key2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CaiPuStartActivity.this, UserAgreementActivity.class);
                startActivity(intent);
            }

            // Not calling super skips the default link colour and underline, so the blue from the
            // ForegroundColorSpan stays and no underline is drawn.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannedString.setSpan(clickableSpan1, index1, index1 + key1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CaiPuStartActivity.this, PrivacyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannedString.setSpan(clickableSpan2, index2, index2 + key2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // ClickableSpan only receives taps when LinkMovementMethod is set; the transparent
        // highlight hides the flash on tap.
        tv_privacy_tips.setHighlightColor(Color.TRANSPARENT);
        tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacy_tips.setText(spannedString);

        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Dialog width is 80% of the display width, for example 1080 px gives 864.
        attributes.width = (int) (defaultDisplay.getWidth() * 0.8);
        dialog.getWindow().setAttributes(attributes);

        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining stores false and finishes the activity, so the dialog returns on the
                // next launch.
                dialog.dismiss();
                SPUtil.put(CaiPuStartActivity.this, CAI_PU_DA_QUAN_PRIVACY, false);
                finish();
            }
        });

        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting stores true, which stops onCreate from calling showPrivacy on later
                // launches.
                dialog.dismiss();
                SPUtil.put(CaiPuStartActivity.this, CAI_PU_DA_QUAN_PRIVACY, true);
            }
        });
    }

}
