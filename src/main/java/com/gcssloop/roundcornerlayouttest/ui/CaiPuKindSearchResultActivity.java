/*
 * Shows the recipes of one category, named by the intent extra, in a pull-to-refresh list with a
 * small ad slot on every fifth row. onCreate sets up the views and starts the first Backgetjson
 * load, and each refresh or load-more gesture starts another. Backgetjson chooses the source in
 * the background: a bundled asset, the network in pages of 30, or the rows saved earlier. It puts
 * only the new rows in the temporary list, and onPostExecute appends them on the main thread to
 * the list the adapter reads. A per-category row count kept through UtilEdit decides which source
 * the next load uses.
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

public class CaiPuKindSearchResultActivity extends AppCompatActivity {


    /**
     * Category name from the intent. It keys the asset lookup, the network id lookup and every
     * per-category counter and saved-result key built through UtilString.
     */
    String cai_pu_kind_name_want_to_search;


    /**
     * Shared key under which every load that fetches raw category JSON overwrites the latest
     * string. It is not specific to the category.
     */
    public static final String CAI_PU_JIA_CHANG_CAI_SEARCH_RESULT_JSON = "cai_pu_jia_chang_cai_search_result_json";




    /**
     * Created on the first finished load and then only notified, so that later loads keep the
     * list's scroll position.
     */
    CaiPuDetailAdapter cai_pu_kind_search_result_Adapter;
    /**
     * Rows the list shows. They are only ever appended to, in onPostExecute, and the background
     * task reads the size to tell a first load from a later one.
     */
    public List<Map<String, Object>> cai_pu_kind_search_result_arraylist = new ArrayList<Map<String, Object>>();
    /**
     * Rows found by the current load alone. doInBackground replaces this list, and onPostExecute
     * appends it to the main list.
     */
    public List<Map<String, Object>> cai_pu_kind_search_result_arraylist_lin_shi = new ArrayList<Map<String, Object>>();
    public int search_start_index_number = 0;
    ListView cai_pu_detail_listView;






    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.cai_pu_kind_search_result_activity);


        // 默认附着在 Activity 上
        Slidr.attach(this);

        //  让顶部占位视图的高度等于状态栏高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Stays 0 when the platform does not expose the status_bar_height dimen, which
            // collapses the spacer to zero height.
            int result = 0;
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
            LinearLayout toptop = findViewById(R.id.toptop);
            // The spacer is as wide as the display and as tall as the status bar, so the toolbar
            // below it clears the bar.
            RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(getWindowManager().getDefaultDisplay().getWidth(), result);
            toptop.setLayoutParams(para);
        }


        // 设置字体
        TextView toolbar_head_title = findViewById(R.id.toolbar_head_title);
        toolbar_head_title.setTypeface(CaiPuStartActivity.typeface);






        //退出按钮，显示返回广告
        ImageButton exit_app= findViewById(R.id.exit_app);
        exit_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilAd.showBackAd(CaiPuKindSearchResultActivity.this);
            }
        });


        //关于我们界面
        ImageButton about_us = findViewById(R.id.about_us);
        about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



            }
        });


        //接受上一个Activity传过来的数据
        cai_pu_kind_name_want_to_search = this.getIntent().getStringExtra("cai_pu_kind_name_want_to_search");
        // If the extra is missing, Java string concatenation shows the word null in front of the
        // suffix.
        toolbar_head_title.setText(cai_pu_kind_name_want_to_search+"查询结果");



        cai_pu_detail_listView = findViewById(R.id.cai_pu_detail_list);



        // 为刷新view设置监听器
        PullToRefreshLayout pullToRefreshLayout= findViewById(R.id.refresh_view);
        // Both gestures go to refresh_listener, which starts a new Backgetjson load.
        pullToRefreshLayout.setOnRefreshListener(refresh_listener);






        // The dialog is shown before the load starts, and onPostExecute closes it when the rows
        // arrive.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(CaiPuKindSearchResultActivity.this, "加载中...");
        // 加载数据
        new Backgetjson("").execute("http://m.weather.com.cn/data/101010100.html");



    }








    // 获得字符串解析它
    class Backgetjson extends AsyncTask<String, Void, String> {

        public Backgetjson(String chengyu_search) {


        }

        /**
         * Two stored counters pick the source. The both-zero case means this category was never
         * loaded, so its JSON comes from the asset mapped in CaiPuData or, with no asset, from the
         * network at offset 0. When more rows exist than were fetched, an empty list is filled
         * from the saved result first, and a non-empty one fetches the next 30 from the network.
         * Otherwise an empty list is filled from the saved result and a non-empty one gets
         * nothing. The return value is not read by onPostExecute.
         */
        protected String doInBackground(String... params) {

            String jsString = "";
            // Only this load's rows; onPostExecute appends them on the main thread.
            cai_pu_kind_search_result_arraylist_lin_shi = new ArrayList<Map<String, Object>>();
            try {
                //
                String cai_pu_jia_chang_cai_search_result_json_string = UtilEdit.readString(CaiPuKindSearchResultActivity.this, CAI_PU_JIA_CHANG_CAI_SEARCH_RESULT_JSON);

                //
                int max_download_number = UtilEdit.readInt(CaiPuKindSearchResultActivity.this, UtilString.getKindMaxSearchedSResultSaveUsedString(cai_pu_kind_name_want_to_search));
                int hava_download_number = UtilEdit.readInt(CaiPuKindSearchResultActivity.this, UtilString.getKindDownloadNumberSaveUsedString(cai_pu_kind_name_want_to_search));

                System.out.println("hava_download_number =  "+hava_download_number);
                System.out.println("max_download_number =  "+max_download_number);



                //本地如果不含有加载数据，则从ASSETS目录或网络加载数据
                if (max_download_number == 0 && hava_download_number == 0 ){
                    // A category with an asset entry is read locally. Only categories missing from
                    // this map go to the network on their first load.
                    Map<String, String> fen_lei_ming_to_json_name_map = CaiPuData.getFenLeiMingToJsonFileNameMap();
                    String cai_pu_kind_json_str = fen_lei_ming_to_json_name_map.get(cai_pu_kind_name_want_to_search);
                    if (cai_pu_kind_json_str == null){
                        System.out.println(cai_pu_kind_name_want_to_search+"KindSearch 网络加载运行了  6666");
                        // 联网加载数据得到json数据
                        cai_pu_jia_chang_cai_search_result_json_string =  UtilGetJson.getCaiPuBiaoQianSearchResultJsonString(CaiPuStartActivity.fei_lei_ming_to_ID.get(cai_pu_kind_name_want_to_search),hava_download_number,30);
                    }else {
                        System.out.println(cai_pu_kind_name_want_to_search+"KindSearch AssetS加载运行了  6666     "+cai_pu_kind_name_want_to_search);
                        // 本地加载数据得到json数据
                        cai_pu_jia_chang_cai_search_result_json_string =  UtilHandleJson.getJsonFromAsstets(cai_pu_kind_json_str, CaiPuKindSearchResultActivity.this);
                    }
                    // 保存下载下来的总json数据到sp里面
                    UtilEdit.saveString(CaiPuKindSearchResultActivity.this,CAI_PU_JIA_CHANG_CAI_SEARCH_RESULT_JSON, cai_pu_jia_chang_cai_search_result_json_string);
                    System.out.println("网络加载运行了  6666");
                    //得到ListView的数据
                    cai_pu_kind_search_result_arraylist_lin_shi = UtilHandleJson.jieXiCaiPuKindSearchResultJson(cai_pu_jia_chang_cai_search_result_json_string,cai_pu_kind_name_want_to_search,CaiPuKindSearchResultActivity.this);

                    //保存当前下载的总数
                    UtilEdit.saveInt(CaiPuKindSearchResultActivity.this, UtilString.getKindDownloadNumberSaveUsedString(cai_pu_kind_name_want_to_search),cai_pu_kind_search_result_arraylist.size() + cai_pu_kind_search_result_arraylist_lin_shi.size());
                }else {
                    //判断是从网络拿数据还是从SP里面拿数据
                    if (max_download_number > hava_download_number){
                        // An empty list means a fresh screen. Rows saved before are restored
                        // first, without a network call, so the list is rebuilt before any later
                        // page is fetched.
                        if (cai_pu_kind_search_result_arraylist.size() == 0  ){
                            // 1.从SP里面全拿下来到ArrayList里面
                            String saveSearchResultJSONArray = UtilEdit.readString(CaiPuKindSearchResultActivity.this, UtilString.getKindSearchedSResultSaveUsedString(cai_pu_kind_name_want_to_search));
                            // 2.解析JsonStr
                            cai_pu_kind_search_result_arraylist_lin_shi = UtilHandleJson.jieXiCaiPuSavedJSONArrayJson(saveSearchResultJSONArray);
                        }else {
                            // 从已下载数量之后开始加载数据
                            cai_pu_jia_chang_cai_search_result_json_string = UtilGetJson.getCaiPuBiaoQianSearchResultJsonString(CaiPuStartActivity.fei_lei_ming_to_ID.get(cai_pu_kind_name_want_to_search),hava_download_number,30);
                            // 保存下载下来的总json数据到sp里面
                            UtilEdit.saveString(CaiPuKindSearchResultActivity.this,CAI_PU_JIA_CHANG_CAI_SEARCH_RESULT_JSON, cai_pu_jia_chang_cai_search_result_json_string);
                            System.out.println("网络加载运行了  55555");
                            //得到ListView的数据
                            cai_pu_kind_search_result_arraylist_lin_shi = UtilHandleJson.jieXiCaiPuKindSearchResultJson(cai_pu_jia_chang_cai_search_result_json_string,cai_pu_kind_name_want_to_search,CaiPuKindSearchResultActivity.this);
                            System.out.println("cai_pu_kind_search_result_arraylist_lin_shi = "+cai_pu_kind_search_result_arraylist_lin_shi);
                        }

                    }else {
                        // Every known row has already been fetched. Only a fresh, empty screen
                        // restores them from the saved result, and a non-empty list adds nothing.
                        if (cai_pu_kind_search_result_arraylist.size() == 0  ){
                            System.out.println("网络加载运行了  606060");
                            // 1.从SP里面全拿下来到ArrayList里面
                            String saveSearchResultJSONArray = UtilEdit.readString(CaiPuKindSearchResultActivity.this, UtilString.getKindSearchedSResultSaveUsedString(cai_pu_kind_name_want_to_search));
                            // 2.解析JsonStr
                            cai_pu_kind_search_result_arraylist_lin_shi = UtilHandleJson.jieXiCaiPuSavedJSONArrayJson(saveSearchResultJSONArray);

                            System.out.println("网络加载运行了  88888");
                        }else {
                            System.out.println("网络加载运行了  707070 " );
                        }
                    }
                    //保存当前下载的总数，实时保存
                    UtilEdit.saveInt(CaiPuKindSearchResultActivity.this, UtilString.getKindDownloadNumberSaveUsedString(cai_pu_kind_name_want_to_search),cai_pu_kind_search_result_arraylist.size() + cai_pu_kind_search_result_arraylist_lin_shi.size());
                }



            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("网络加载运行了  77777");
            }
            return jsString;
        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);


            String[] from = new String[]{};
            int[] to = new int[]{};

            // The append happens here on the main thread, because the adapter reads this list
            // while it draws rows.
            cai_pu_kind_search_result_arraylist.addAll(cai_pu_kind_search_result_arraylist_lin_shi);
            // The from and to arrays are empty because getView binds every field itself. The
            // adapter is made on the first load; later loads only notify it, so the list keeps
            // its scroll position.
            if (cai_pu_kind_search_result_Adapter == null) {
                cai_pu_kind_search_result_Adapter = new CaiPuDetailAdapter(CaiPuKindSearchResultActivity.this, cai_pu_kind_search_result_arraylist, R.layout.zuo_cai_bu_zhou_item, from, to);
                cai_pu_detail_listView.setAdapter(cai_pu_kind_search_result_Adapter);
            } else {
                cai_pu_kind_search_result_Adapter.notifyDataSetChanged();
            }


            // 为定制项设置点击事件
            cai_pu_detail_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Without a network the detail screen is not opened. The user sees a dialog
                    // and a short toast instead.
                    if (!JudgeNewworkCanUse.checkNetworkAvailable(CaiPuKindSearchResultActivity.this)) {
                        UtilDialog.shoRemindNoNetWorkDialog(CaiPuKindSearchResultActivity.this);
                        T.showShort(CaiPuKindSearchResultActivity.this, "请先连接网络");
                    }else {
                        // 设置Intent
                        Intent intent = new Intent(CaiPuKindSearchResultActivity.this, CaiPuDetailActivity.class);
                        Bundle bundle = new Bundle();

                        //传递分类菜谱的ArrayList
                        bundle.putSerializable("cai_pu_search_result_arraylist_of_dao_ru", (Serializable) cai_pu_kind_search_result_arraylist);
                        intent.putExtras(bundle);

                        // 把位置也传过去
                        intent.putExtra("selected_position", position);
                        startActivity(intent);
                    }

                }


            });

            System.out.println("cai_pu_kind_search_result_arraylist   =  "+cai_pu_kind_search_result_arraylist.size());
            // Closes whichever dialog the latest gesture stored in mWeiboDialog.
            WeiboDialogUtils.closeDialog(mWeiboDialog);//关闭dialog
        }
    }




    // ListView里面的每个数据条目
    public final class ViewHolder {

        ImageView cai_pu_jian_lue_image;
        TextView cai_pu_name;
        TextView cai_pu_jie_shao;
        TextView cai_pu_biao_qian;
        /**
         * Holds the ad for rows whose position is a non-zero multiple of 5. It is hidden on every
         * other row.
         */
        LinearLayout small_ad_container;
    }


    // 菜谱ListView的adapter
    public class CaiPuDetailAdapter extends SimpleAdapter {

        /**
         * The from and to arrays are passed to SimpleAdapter unchanged. getView does all binding
         * itself, so they are not needed.
         */
        public CaiPuDetailAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                // Rows are inflated from this layout, not from the resource given to the
                // constructor, because getView is fully overridden.
                convertView = getLayoutInflater().inflate(R.layout.zuo_cai_jian_lue_tu_item, null);

                holder.cai_pu_jian_lue_image = convertView.findViewById(R.id.cai_pu_jian_lue_image);
                holder.cai_pu_name = convertView.findViewById(R.id.cai_pu_name);
                holder.cai_pu_jie_shao = convertView.findViewById(R.id.cai_pu_jie_shao);
                holder.cai_pu_biao_qian = convertView.findViewById(R.id.cai_pu_biao_qian);
                holder.small_ad_container = convertView.findViewById(R.id.small_ad_container);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            // 设置数据
            Map<String, Object> cai_pu_cu_lue_tu_map = cai_pu_kind_search_result_arraylist.get(position);

            // Glide 加载网络图片
            Glide.with(CaiPuKindSearchResultActivity.this).load(cai_pu_cu_lue_tu_map.get("cai_pu_cu_lue_tu_url")).into(holder.cai_pu_jian_lue_image);
            // The empty-string prefix turns a missing key into the text null instead of passing a
            // null value to setText.
            holder.cai_pu_name.setText(""+cai_pu_cu_lue_tu_map.get("cai_pu_name"));
            holder.cai_pu_jie_shao.setText(""+cai_pu_cu_lue_tu_map.get("cai_pu_xiao_zhi_shi"));
            holder.cai_pu_biao_qian.setText(""+cai_pu_cu_lue_tu_map.get("cai_pu_biao_qian"));


            holder.cai_pu_name.setTypeface(CaiPuStartActivity.typeface);
            holder.cai_pu_jie_shao.setTypeface(CaiPuStartActivity.typeface);
            holder.cai_pu_biao_qian.setTypeface(CaiPuStartActivity.typeface);



            //显示广告
            if ( position != 0 && position % 5 == 0) {

                // Clears an ad left from an earlier row before a new one is added, so ads do not
                // pile up in one container.
                holder.small_ad_container.removeAllViews();
                // 复用的条目可能已被隐藏
                holder.small_ad_container.setVisibility(View.VISIBLE);

                UtilAd.showSmallCustomAd(holder.small_ad_container,CaiPuKindSearchResultActivity.this);
            }else {
                holder.small_ad_container.setVisibility(View.GONE);
            }

            return convertView;
        }

    }




    /** 对话框*/
    private Dialog mWeiboDialog;

    /**
     *  为下拉刷新或者上提加载设置的
     */
    MyListener refresh_listener = new MyListener() {

        @Override
        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
            if (!JudgeNewworkCanUse.checkNetworkAvailable(CaiPuKindSearchResultActivity.this)) {
                UtilDialog.shoRemindNoNetWorkDialog(CaiPuKindSearchResultActivity.this);
                // 刷新失败
                pullToRefreshLayout.refreshFinish(1);
                T.showShort(CaiPuKindSearchResultActivity.this, "请先连接网络");
            }else {
                mWeiboDialog = WeiboDialogUtils.createLoadingDialog(CaiPuKindSearchResultActivity.this, "加载中...");
                new Backgetjson("").execute("http://m.weather.com.cn/data/101010100.html");
                // 加载操作
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {

                        /**
                         *  刷新完成
                         */
                        pullToRefreshLayout.refreshFinish(0);
                    }

                }.sendEmptyMessageDelayed(0, 1000);
            }

        }

        @Override
        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
            if (!JudgeNewworkCanUse.checkNetworkAvailable(CaiPuKindSearchResultActivity.this)) {
                UtilDialog.shoRemindNoNetWorkDialog(CaiPuKindSearchResultActivity.this);
                // 加载失败
                pullToRefreshLayout.loadmoreFinish(1);
                T.showShort(CaiPuKindSearchResultActivity.this, "请先连接网络");
            }else {
                mWeiboDialog = WeiboDialogUtils.createLoadingDialog(CaiPuKindSearchResultActivity.this, "加载中...");
                new Backgetjson("").execute("http://m.weather.com.cn/data/101010100.html");
                // 加载操作
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {

                        /**
                         *  加载完成
                         */
                        pullToRefreshLayout.loadmoreFinish(0);
                    }

                }.sendEmptyMessageDelayed(0, 1000);
            }

        }

    };

}
