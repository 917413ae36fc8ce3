/*
 * Shows a two-pane recipe category screen: a left list of category kinds and a right list holding
 * every recipe of all kinds, where tapping a kind scrolls the right list to that kind's entries.
 * onCreate sets the layout, swipe-back and a status-bar spacer, then getData opens a loading
 * dialog and starts Backgetjson. The task loads the category JSON from local storage or, failing
 * that, from assets. It parses the JSON into the shared lists and maps. Its onPostExecute then
 * binds both adapters on the UI thread and closes the dialog.
 */
package com.gcssloop.roundcornerlayouttest.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gcssloop.roundcornerlayouttest.R;
import com.gcssloop.roundcornerlayouttest.adapter.CaiPuFeiLeiXiangQingAdapter;
import com.gcssloop.roundcornerlayouttest.adapter.CaiPuFenLeiAdapter;
import com.gcssloop.roundcornerlayouttest.util.UtilAd;
import com.gcssloop.roundcornerlayouttest.util.UtilEdit;
import com.gcssloop.roundcornerlayouttest.util.UtilHandleJson;
import com.gcssloop.roundcornerlayouttest.util.WeiboDialogUtils;
import com.r0adkll.slidr.Slidr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaiPuFenLeiActivity extends AppCompatActivity {

    /**
     * Kind names shown in the left list, in parsed order.
     */
    List<String> cai_pu_fen_lei_kind_arraylist = new ArrayList<String>();
    /**
     * Per-kind recipe lists filled by the parser; the right list instead shows the flattened list
     * below.
     */
    List<List<Map<String,Object>>> cai_pu_fen_lei_xiang_qing_arraylist = new ArrayList<List<Map<String,Object>>>();
    /**
     * Every recipe of all kinds in one list; backs the right ListView, so positions into it are
     * what setSelection takes.
     */
    List<Map<String,Object>> cai_pu_fen_lei_xiang_qing_arraylist_all = new ArrayList<Map<String,Object>>();

    private Dialog mWeiboDialog;

    ListView lei_xing_xuan_zhe_listview;
    ListView currenrt_lei_xing_cai_pu_listview;

    CaiPuFenLeiAdapter caiPuFeiLeiAdapter;
    CaiPuFeiLeiXiangQingAdapter caiPuFeiLeiXiangQingAdapter;

    /**
     * Kind name to the index in the flattened list where that kind's recipes begin, filled during
     * parsing.
     */
    public Map<String,Integer> fei_lei_ming_to_listview_position = new HashMap<String,Integer>();
    Map<String,Integer> fei_lei_ming_to_ID =   new HashMap<String,Integer>();


    /**
     * Storage key under which the raw category JSON is cached through UtilEdit.
     */
    public final  static  String CAI_PU_FEN_LEI_LIE_BIAO_JSON  ="cai_pu_fen_lei_lie_biao_json";
    public static  String cai_pu_kind_name_want_chuan_di_str ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cai_bu_fen_lei_activity);
        Slidr.attach(this);

        //用状态栏高度设置顶部占位布局
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Stays 0 when the status_bar_height dimen is not found, which collapses the spacer to
            // zero height.
            int result = 0;
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }

            LinearLayout toptop = findViewById(R.id.toptop);
            RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(getWindowManager().getDefaultDisplay().getWidth(), result);
            toptop.setLayoutParams(para);
        }

        TextView toolbar_head_title = findViewById(R.id.toolbar_head_title);
        toolbar_head_title.setTypeface(CaiPuStartActivity.typeface);



        ImageButton exit_app = findViewById(R.id.exit_app);
        exit_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilAd.showBackAd(CaiPuFenLeiActivity.this);
            }
        });
        ImageButton about_us = findViewById(R.id.about_us);
        about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // getData runs before initViews, but the list views are only used in onPostExecute, which
        // runs on the UI thread after onCreate returns, so both fields are set by then.
        getData();
        initViews();

    }

    private void initViews() {
        lei_xing_xuan_zhe_listview = findViewById(R.id.lei_xing_xuan_zhe_listview);
        currenrt_lei_xing_cai_pu_listview = findViewById(R.id.currenrt_lei_xing_cai_pu_listview);
    }

    private void getData(){
        // Kept in a field so onPostExecute can close it once the lists are bound.
        mWeiboDialog=  WeiboDialogUtils.createLoadingDialog(CaiPuFenLeiActivity.this,"加载中...");
        String url ="http://m.weather.com.cn/data/101010100.html";
        new Backgetjson("").execute(url);
    }





    class Backgetjson extends AsyncTask<String,Void,String> {
        public Backgetjson(String chengyu_search) {
        }
        @Override
        protected String doInBackground(String... params) {
            String jsString = "";
            try {
                //保存的数据为空时从assets读取并保存
                String fei_lei_json_String = UtilEdit.readString(CaiPuFenLeiActivity.this,CAI_PU_FEN_LEI_LIE_BIAO_JSON);
                // Null or empty cached text triggers a reload from the assets file, which is then
                // saved so later launches read the stored copy.
                if (fei_lei_json_String == null || fei_lei_json_String.equals("")){
                    fei_lei_json_String = UtilHandleJson.getJsonFromAsstets("caipufenlei.json",CaiPuFenLeiActivity.this);
                    UtilEdit.saveString(CaiPuFenLeiActivity.this,CAI_PU_FEN_LEI_LIE_BIAO_JSON,fei_lei_json_String);
                }
                // Fills the activity's lists and maps in place on the worker thread; onPostExecute
                // reads them only after this returns.
                UtilHandleJson.jieXiCaiPuFenLeiJson(fei_lei_json_String,cai_pu_fen_lei_xiang_qing_arraylist,cai_pu_fen_lei_kind_arraylist,fei_lei_ming_to_ID,cai_pu_fen_lei_xiang_qing_arraylist_all,fei_lei_ming_to_listview_position);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return jsString;
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A new kind adapter is made on every completed load, while the recipe adapter below
            // is made only once.
            caiPuFeiLeiAdapter = new CaiPuFenLeiAdapter(CaiPuFenLeiActivity.this,cai_pu_fen_lei_kind_arraylist);
            lei_xing_xuan_zhe_listview.setAdapter(caiPuFeiLeiAdapter);

            //省去重复填充ListView
            if (null  == caiPuFeiLeiXiangQingAdapter){
                caiPuFeiLeiXiangQingAdapter = new CaiPuFeiLeiXiangQingAdapter(CaiPuFenLeiActivity.this,cai_pu_fen_lei_xiang_qing_arraylist_all);
                currenrt_lei_xing_cai_pu_listview.setAdapter(caiPuFeiLeiXiangQingAdapter);
            }

            lei_xing_xuan_zhe_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Stores the tapped row as selected and redraws the list so the highlight
                    // moves to it.
                    caiPuFeiLeiAdapter.setSelectedPosition(position);
                    caiPuFeiLeiAdapter.notifyDataSetChanged();

                    // The kind name is read from the tapped row's own TextView, so the lookup key
                    // is exactly the text the adapter displayed.
                    TextView fen_lei_head = view.findViewById(R.id.dyname);
                    // The map is keyed by the category name shown in the row. A name missing from
                    // the map makes get return null, and unboxing it then throws a
                    // NullPointerException.
                    currenrt_lei_xing_cai_pu_listview.setSelection(fei_lei_ming_to_listview_position.get(fen_lei_head.getText().toString()));

                }
            });

            // Closed last, after both lists are bound and the click listener is set.
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }

    }

}
