/*
 * Shows the recipes found for a dish name passed in the intent, loading them in batches on a
 * background task and appending each batch to one list that backs the list view. onCreate starts
 * the first load, and pull-to-refresh and load-more each start another identical task. Each task
 * reads two stored counters, keyed by the search name, to choose between a network page, a bundled
 * asset and a previously saved result. The background step writes only the batch field;
 * onPostExecute on the main thread merges it into the accumulated list, records the search in
 * history and closes the loading dialog. Tapping a row hands the whole list and the tapped
 * position to the detail screen.
 */
package com.gcssloop.roundcornerlayouttest.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gcssloop.roundcornerlayouttest.R;
import com.gcssloop.roundcornerlayouttest.data.CaiPuData;
import com.gcssloop.roundcornerlayouttest.pulltorefresh.MyListener;
import com.gcssloop.roundcornerlayouttest.pulltorefresh.PullToRefreshLayout;
import com.gcssloop.roundcornerlayouttest.util.JudgeNewworkCanUse;
import com.gcssloop.roundcornerlayouttest.util.T;
import com.gcssloop.roundcornerlayouttest.util.UtilAd;
import com.gcssloop.roundcornerlayouttest.util.UtilDialog;
import com.gcssloop.roundcornerlayouttest.util.UtilEdit;
import com.gcssloop.roundcornerlayouttest.util.UtilGetJson;
import com.gcssloop.roundcornerlayouttest.util.UtilHandleJson;
import com.gcssloop.roundcornerlayouttest.util.UtilString;
import com.gcssloop.roundcornerlayouttest.util.WeiboDialogUtils;
import com.r0adkll.slidr.Slidr;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CaiPuNameSearchResultActivity extends AppCompatActivity {

    /**
     * Every load creates a new dialog into this field before starting its task, and onPostExecute
     * closes whichever dialog the field holds when it runs.
     */
    private Dialog mWeiboDialog;
    ListView  cai_pu_detail_listView;
    /**
     * Storage key under which the raw JSON of the most recently fetched batch is written with
     * UtilEdit.saveString.
     */
    public static final String  CAI_PU_JIA_CHANG_CAI_SEARCH_RESULT_JSON = "cai_pu_jia_chang_cai_search_result_json";
    /**
     * Set from the intent extra; besides the title, it is the input UtilString uses to build the
     * per-name keys for the stored counters and saved results.
     */
    String  cai_pu_name_want_to_search ;
    CaiPuDetailAdapter cai_pu_kind_search_result_Adapter;
    /**
     * All rows loaded so far; it is appended to only in onPostExecute, and both the adapter and
     * the detail intent read this same list instance.
     */
    public List<Map<String, Object>> cai_pu_kind_search_result_arraylist = new ArrayList<>();
    /**
     * Rows from the latest task only; doInBackground replaces this reference at the start of every
     * run.
     */
    public List<Map<String, Object>> cai_pu_kind_search_result_arraylist_lin_shi = new ArrayList<>();
    public  int search_start_index_number = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cai_pu_name_search_result_activity);
        Slidr.attach(this);
        // The placeholder's height becomes the system status bar height, so content starts below
        // the bar; if the resource is not found, result stays 0 and the placeholder collapses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {///api19以下的版本，没有沉浸式状态栏
            //顶部LinearLayout外层RelativeLayout布局占位
            int result = 0;
            // getIdentifier returns 0 when no such dimension exists, which is why the lookup below
            // is guarded by resourceId > 0.
            int resourceId = getResources().getIdentifier("status_bar_height","dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
            LinearLayout toptop = findViewById(R.id.toptop);
            RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(getWindowManager().getDefaultDisplay().getWidth(), result);
            toptop.setLayoutParams(para);

        }
        final TextView toolbar_head_title = findViewById(R.id.toolbar_head_title);
        toolbar_head_title.setTypeface(CaiPuStartActivity.typeface);
        ImageButton exit_app = findViewById(R.id.exit_app);
        exit_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button hands its action to UtilAd.showBackAd instead of calling finish
                // here.
                UtilAd.showBackAd(CaiPuNameSearchResultActivity.this);
            }
        });

        final ImageButton about_us = findViewById(R.id.about_us);
        about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // A missing extra leaves this null, and the concatenation below then shows the text "null"
        // in the title.
        cai_pu_name_want_to_search = getIntent().getStringExtra("cai_pu_name_want_to_search");
        toolbar_head_title.setText(cai_pu_name_want_to_search+"查询结果");

        cai_pu_detail_listView = findViewById(R.id.cai_pu_detail_list);
        PullToRefreshLayout ptrl = findViewById(R.id.refresh_view);
        ptrl.setOnRefreshListener(refresh_listener);
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
        // The first load runs while the adapter is still null, so its onPostExecute installs the
        // adapter.
        new Backgetjson("").execute("http://m.weather.com.cn/data/101010100.html");
    }
    /**
     * Both callbacks follow one pattern: with no network they report result 1 to the layout at
     * once; otherwise they start the same task as onCreate and report result 0 after a fixed 1000
     * ms, independent of when the task actually finishes.
     */
    MyListener refresh_listener = new MyListener() {
        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            if (!JudgeNewworkCanUse.checkNetworkAvailable(CaiPuNameSearchResultActivity.this)) {
                /**
                 *判断网络链接不可用
                 */
                UtilDialog.shoRemindNoNetWorkDialog(CaiPuNameSearchResultActivity.this);
                pullToRefreshLayout.refreshFinish(1);
                T.showShort(CaiPuNameSearchResultActivity.this, "请先连接网络");
            }else{
                mWeiboDialog = WeiboDialogUtils.createLoadingDialog(CaiPuNameSearchResultActivity.this, "加载中...");
                new Backgetjson("").execute("http://m.weather.com.cn/data/101010100.html");
                // 下拉刷新操作
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // 千万别忘了告诉控件刷新完毕了哦！
                        pullToRefreshLayout.refreshFinish(0);
                    }
                }.sendEmptyMessageDelayed(0, 1000);
            }

        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            if (!JudgeNewworkCanUse.checkNetworkAvailable(CaiPuNameSearchResultActivity.this)) {
                /**
                 *判断网络链接不可用
                 */
                UtilDialog.shoRemindNoNetWorkDialog(CaiPuNameSearchResultActivity.this);
                pullToRefreshLayout.loadmoreFinish(1);
                T.showShort(CaiPuNameSearchResultActivity.this, "请先连接网络");
            }else{
                mWeiboDialog = WeiboDialogUtils.createLoadingDialog(CaiPuNameSearchResultActivity.this, "加载中...");
                new Backgetjson("").execute("http://m.weather.com.cn/data/101010100.html");
                // 加载操作
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // 千万别忘了告诉控件加载完毕了哦！
                        pullToRefreshLayout.loadmoreFinish(0);
                    }
                }.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };
    /**
     * Loads one batch of results off the main thread; onPostExecute appends it to
     * cai_pu_kind_search_result_arraylist, refreshes the list view and closes the loading dialog.
     */
    class Backgetjson extends AsyncTask<String, Void, String>{
        public Backgetjson(String chengyu_search) {
        }
        @Override
        protected String doInBackground(String... params) {
            String jsString = "";
            String jia_chang_cai_json_String = "";
            // Only this load's rows; onPostExecute appends them on the main thread.
            cai_pu_kind_search_result_arraylist_lin_shi = new ArrayList<>();
            try {
                System.out.println("网络加载运行了  7777703");
                UtilEdit.readString(CaiPuNameSearchResultActivity.this,CAI_PU_JIA_CHANG_CAI_SEARCH_RESULT_JSON);
                // Both counters are per search name; when both read 0 the name is treated as never
                // searched before.
                int max_download_number = UtilEdit.readInt(CaiPuNameSearchResultActivity.this,UtilString.getNameMaxSearchedSResultSaveUsedString(cai_pu_name_want_to_search));
                int hava_download_number = UtilEdit.readInt(CaiPuNameSearchResultActivity.this,UtilString.getNameDownloadNumberSaveUsedString(cai_pu_name_want_to_search));
                System.out.println("hava_download_number =  "+hava_download_number);
                System.out.println("max_download_number =  "+max_download_number);
                // First search: a name found in the bundled name-to-file map is read from assets,
                // and any other name is fetched from the network.
                if (max_download_number ==0 && hava_download_number == 0){
                    Map<String, String> re_men_cai_ming_to_json_name_map = CaiPuData.getReMenCaiMingToJsonFileNameMap();
                    String cai_pu_name_json_str = re_men_cai_ming_to_json_name_map.get(cai_pu_name_want_to_search);
                    if (cai_pu_name_json_str == null){
                        //从网络获取菜谱JSON数据方法：
                        System.out.println(cai_pu_name_want_to_search+"NameSearch 网络加载运行了  6666");
                        // Requests a page of 30 results starting at offset hava_download_number,
                        // which is 0 on this path.
                        jia_chang_cai_json_String = UtilGetJson.getCaiPuMingZiSearchResultJsonString(cai_pu_name_want_to_search,hava_download_number, 30);

                    }else {
                        //从ASSET中获取菜谱JSON数据：
                        System.out.println(cai_pu_name_want_to_search+"NameSearch AssetS加载运行了  6666     "+cai_pu_name_json_str );
                        jia_chang_cai_json_String = UtilHandleJson.getJsonFromAsstets(cai_pu_name_json_str,CaiPuNameSearchResultActivity.this);
                    }
                    UtilEdit.saveString(CaiPuNameSearchResultActivity.this,CAI_PU_JIA_CHANG_CAI_SEARCH_RESULT_JSON,jia_chang_cai_json_String);
                    System.out.println("网络加载运行了  6666");
                    cai_pu_kind_search_result_arraylist_lin_shi = UtilHandleJson.jieXiCaiPuNameSearchResultJson(jia_chang_cai_json_String,cai_pu_name_want_to_search,CaiPuNameSearchResultActivity.this);
                    // The stored count is the accumulated size plus this batch, because the batch
                    // is appended only later in onPostExecute; for example, 0 accumulated plus 30
                    // parsed stores 30.
                    UtilEdit.saveInt(CaiPuNameSearchResultActivity.this,UtilString.getNameDownloadNumberSaveUsedString(cai_pu_name_want_to_search),cai_pu_kind_search_result_arraylist.size() + cai_pu_kind_search_result_arraylist_lin_shi.size());
                }else{
                    // Example: max 100 and have 30. With an empty list (a fresh screen for a name
                    // searched before), the saved results are restored from storage. Otherwise the
                    // next 30 are fetched from offset 30.
                    if (max_download_number>hava_download_number){
                        if (cai_pu_kind_search_result_arraylist.size()==0){
                            System.out.println("网络加载运行了  7777702");
                            // These re-read counters are only printed and do not affect the branch
                            // taken.
                            int max_download_number01 = UtilEdit.readInt(CaiPuNameSearchResultActivity.this,UtilString.getNameMaxSearchedSResultSaveUsedString(cai_pu_name_want_to_search));
                            int hava_download_number01 = UtilEdit.readInt(CaiPuNameSearchResultActivity.this,UtilString.getNameDownloadNumberSaveUsedString(cai_pu_name_want_to_search));
                            System.out.println("hava_download_number01 =  "+hava_download_number01);
                            System.out.println("max_download_number01 =  "+max_download_number01);
                            System.out.println("网络加载运行了  7777707   =   "+ cai_pu_name_want_to_search);
                            String  saved_searched_result_data01 =  UtilEdit.readString(CaiPuNameSearchResultActivity.this,UtilString.getNameSearchedSResultSaveUsedString(cai_pu_name_want_to_search));
                            System.out.println("网络加载运行了  7777704");
                            // Saved results come from a separate per-name key and go through the
                            // parser for the saved-array format, not the search-response parser.
                            cai_pu_kind_search_result_arraylist_lin_shi = UtilHandleJson.jieXiCaiPuSavedJSONArrayJson(saved_searched_result_data01);
                            System.out.println("网络加载运行了  7777705");
                            System.out.println("网络加载运行了  7777706");
                        }else {
                            // Fetches the next page of 30 from offset hava_download_number and
                            // parses it the same way as the first search.
                            jia_chang_cai_json_String =  UtilGetJson.getCaiPuMingZiSearchResultJsonString(cai_pu_name_want_to_search,hava_download_number, 30);
                            UtilEdit.saveString(CaiPuNameSearchResultActivity.this,CAI_PU_JIA_CHANG_CAI_SEARCH_RESULT_JSON,jia_chang_cai_json_String);
                            System.out.println("网络加载运行了  55555");
                            cai_pu_kind_search_result_arraylist_lin_shi = UtilHandleJson.jieXiCaiPuNameSearchResultJson(jia_chang_cai_json_String,cai_pu_name_want_to_search,CaiPuNameSearchResultActivity.this);
                            System.out.println("cai_pu_kind_search_result_arraylist_lin_shi = "+cai_pu_kind_search_result_arraylist_lin_shi);
                        }
                    }else{
                        if (cai_pu_kind_search_result_arraylist.size()==0){
                            String  saved_searched_result_dataXXXX =  UtilEdit.readString(CaiPuNameSearchResultActivity.this,UtilString.getNameSearchedSResultSaveUsedString(cai_pu_name_want_to_search));
                            cai_pu_kind_search_result_arraylist_lin_shi = UtilHandleJson.jieXiCaiPuSavedJSONArrayJson(saved_searched_result_dataXXXX);
                            System.out.println("网络加载运行了  88888");
                            T.showShort(CaiPuNameSearchResultActivity.this,"网络加载运行了  101010");
                        }else{
                            T.showShort(CaiPuNameSearchResultActivity.this,"没有可以加载的数据");
                        }
                    }
                    // When nothing was loaded the batch is empty, so the stored count becomes the
                    // current accumulated size.
                    UtilEdit.saveInt(CaiPuNameSearchResultActivity.this,UtilString.getNameDownloadNumberSaveUsedString(cai_pu_name_want_to_search),cai_pu_kind_search_result_arraylist.size() + cai_pu_kind_search_result_arraylist_lin_shi.size());
                }

            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("网络加载运行了  7777701");

            }
            // Results reach onPostExecute through the batch field, and this return value is
            // always an empty string.
            return jsString;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The merge happens on the main thread, so the adapter's list changes only here.
            cai_pu_kind_search_result_arraylist.addAll(cai_pu_kind_search_result_arraylist_lin_shi);
            if (cai_pu_kind_search_result_arraylist.size()>0){
                // History is written only when at least one row exists, so a search with no
                // results is not recorded.
                UtilEdit.savaCaiPuNameSearchHistoryString(CaiPuNameSearchResultActivity.this,cai_pu_name_want_to_search);
            }
            // Both mappings are empty because the overridden getView binds every view itself.
            String[] from = {};//每行用到了map中的哪几个值,建立映射关系。
            int[] to = {};//显示from对应的值的xml中的位置
            //建立数据源与列表项元素之间的对应关系
            // The first load installs the adapter over the accumulated list; later loads only
            // notify it, so the list keeps its scroll position.
            if (cai_pu_kind_search_result_Adapter == null){
                cai_pu_kind_search_result_Adapter = new CaiPuDetailAdapter(CaiPuNameSearchResultActivity.this,cai_pu_kind_search_result_arraylist,
                        R.layout.zuo_cai_bu_zhou_item, from, to);
                cai_pu_detail_listView.setAdapter(cai_pu_kind_search_result_Adapter);
            }else {
                cai_pu_kind_search_result_Adapter.notifyDataSetChanged();
            }
            // The listener is set again after each load and replaces the previous one. The
            // Serializable cast works because the field holds an ArrayList.
            cai_pu_detail_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    if (!JudgeNewworkCanUse.checkNetworkAvailable(CaiPuNameSearchResultActivity.this)) {
                        /**
                         *判断网络链接不可用
                         */
                        UtilDialog.shoRemindNoNetWorkDialog(CaiPuNameSearchResultActivity.this);
                        T.showShort(CaiPuNameSearchResultActivity.this, "请先连接网络");
                    }else {
                        Intent intent = new Intent(CaiPuNameSearchResultActivity.this, CaiPuDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("cai_pu_search_result_arraylist_of_dao_ru", (Serializable) cai_pu_kind_search_result_arraylist);
                        intent.putExtras(bundle);
                        intent.putExtra("selected_position", position);
                        startActivity(intent);
                    }

                }
            });
            System.out.println("cai_pu_kind_search_result_arraylist   =  "+cai_pu_kind_search_result_arraylist.size());
            // The dialog is closed only after the list has been updated.
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }
    }
    /**
     * Caches the row's view lookups; getView stores it as the row view's tag so recycled rows skip
     * findViewById.
     */
    public final class ViewHolder {
        ImageView cai_pu_jian_lue_image;
        TextView cai_pu_name;
        TextView cai_pu_jie_shao;
        TextView cai_pu_biao_qian;
        LinearLayout small_ad_container;
   }
    /**
     * The superclass takes the count and items from the list passed in, while getView reads rows
     * from the activity's accumulated list, which is the same instance handed to the constructor.
     */
    public class CaiPuDetailAdapter extends SimpleAdapter {

        public CaiPuDetailAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CaiPuNameSearchResultActivity.ViewHolder holder = null;
            if (convertView== null){
                //初始化布局
                holder = new CaiPuNameSearchResultActivity.ViewHolder();
                // This layout is inflated for every new row, so it decides how each row looks.
                convertView  = getLayoutInflater().inflate(R.layout.zuo_cai_jian_lue_tu_item,null);
                holder.cai_pu_jian_lue_image = convertView.findViewById(R.id.cai_pu_jian_lue_image);
                holder.cai_pu_name = convertView.findViewById(R.id.cai_pu_name);
                holder.cai_pu_jie_shao = convertView.findViewById(R.id.cai_pu_jie_shao);
                holder.cai_pu_biao_qian = convertView.findViewById(R.id.cai_pu_biao_qian);
                holder.small_ad_container = convertView.findViewById(R.id.small_ad_container);
                //为每个view打标记
                convertView.setTag(holder);
            }else{
                holder = (CaiPuNameSearchResultActivity.ViewHolder)convertView.getTag();
            }
            Map<String, Object> cai_pu_cu_lue_tu_map = cai_pu_kind_search_result_arraylist.get(position);
            // Glide loads the image from the row's URL value into the cached ImageView.
            Glide.with(CaiPuNameSearchResultActivity.this).load(cai_pu_cu_lue_tu_map.get("cai_pu_cu_lue_tu_url")).into(holder.cai_pu_jian_lue_image);
            // Appending "" turns each map value into text, so a missing key is shown as "null".
            holder.cai_pu_name.setText(cai_pu_cu_lue_tu_map.get("cai_pu_name")+"");
            holder.cai_pu_jie_shao.setText(cai_pu_cu_lue_tu_map.get("cai_pu_xiao_zhi_shi")+"");
            holder.cai_pu_biao_qian.setText(cai_pu_cu_lue_tu_map.get("cai_pu_biao_qian")+"");
            holder.cai_pu_name.setTypeface(CaiPuStartActivity.typeface);
            holder.cai_pu_jie_shao.setTypeface(CaiPuStartActivity.typeface);
            holder.cai_pu_biao_qian.setTypeface(CaiPuStartActivity.typeface);
            // Positions 5, 10, 15 and so on show an ad, and position 0 never does. The container
            // is cleared before each ad and hidden on other rows, so a recycled row never keeps an
            // earlier ad.
            if (position!=0&&position%5==0){

                holder.small_ad_container.setVisibility(View.VISIBLE);
                holder.small_ad_container.removeAllViews();
                UtilAd.showSmallCustomAd(holder.small_ad_container,CaiPuNameSearchResultActivity.this);
            }else {
                holder.small_ad_container.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

}
