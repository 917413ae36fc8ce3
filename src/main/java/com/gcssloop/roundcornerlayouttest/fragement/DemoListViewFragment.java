/*
 * Builds the list page for one kind inside the parallax host activity. onCreateView first loads
 * rows from the JSON array saved under the same key that jieXiCaiPuKindSearchResultJson appends
 * to. When that yields nothing, it loads them from the kind's asset file instead. It then wraps
 * the rows in a ListView whose first row is a spacer sized to the host's header. Each scroll of
 * the list is reported to the host with this page's position, and a row tap opens the detail
 * screen with the whole list and the tapped index.
 */
package com.gcssloop.roundcornerlayouttest.fragement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.desmond.parallaxviewpager.ParallaxViewPagerBaseActivity;
import com.gcssloop.roundcornerlayouttest.R;
import com.gcssloop.roundcornerlayouttest.data.CaiPuData;
import com.gcssloop.roundcornerlayouttest.ui.CaiPuDetailActivity;
import com.gcssloop.roundcornerlayouttest.ui.CaiPuStartActivity;
import com.gcssloop.roundcornerlayouttest.util.JudgeNewworkCanUse;
import com.gcssloop.roundcornerlayouttest.util.T;
import com.gcssloop.roundcornerlayouttest.util.UtilDialog;
import com.gcssloop.roundcornerlayouttest.util.UtilEdit;
import com.gcssloop.roundcornerlayouttest.util.UtilHandleJson;
import com.gcssloop.roundcornerlayouttest.util.UtilString;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One kind tab of the parallax screens: the saved rows of the kind, else its asset. The list starts
 * with a transparent spacer as tall as the host's header, and its scroll drives that header.
 */
public class DemoListViewFragment extends Fragment {

    /**
     * Rows that are shown and handed on when a row is tapped; onCreateView replaces the list, and
     * it stays empty if both loads fail before assigning.
     */
    List<Map<String, Object>> cai_pu_arraylist = new ArrayList<>();

    /**
     * The arguments go in a Bundle so they survive the fragment being recreated by its manager;
     * position must equal the page index in the pager, because the host keys lists by it and
     * compares it with getCurrentItem.
     */
    public static DemoListViewFragment newInstance(int position, String kind) {
        DemoListViewFragment fragment = new DemoListViewFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("kind", kind);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final int position = getArguments().getInt("position");
        String kind = getArguments().getString("kind");
        try {
            // Saved rows come back in the same map shape as fresh ones, since both go through
            // jieXiCaiPuSavedJSONArrayJson; an empty saved string yields an empty list and so
            // falls through to the asset.
            cai_pu_arraylist = UtilHandleJson.jieXiCaiPuSavedJSONArrayJson(UtilEdit.readString(getActivity(),
                    UtilString.getKindSearchedSResultSaveUsedString(kind)));
            if (cai_pu_arraylist.isEmpty()) {/*没有保存的数据就读取assets*/
                // The asset holds a whole recipe list object, and only its "list" array is turned
                // into rows; any failure is printed and leaves the rows as they were, for example
                // empty.
                String json = UtilHandleJson.getJsonFromAsstets(CaiPuData.getReMenFeiLeiMingToJsonFileNameMap().get(kind), getActivity());
                cai_pu_arraylist = UtilHandleJson.jieXiCaiPuSavedJSONArrayJson(new JSONObject(json).getJSONArray("list").toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        final ListView listView = new ListView(getActivity());
        // Null when the fragment sits in another activity; then the spacer is 0 high and no scroll
        // listener is set, so the page works as a plain list.
        final ParallaxViewPagerBaseActivity host = getActivity() instanceof ParallaxViewPagerBaseActivity
                ? (ParallaxViewPagerBaseActivity) getActivity() : null;
        View header_space = new View(getActivity());
        // The spacer takes the header height as it stands when the view is built, so the host must
        // set mHeaderHeight before the pager creates pages; getListScrollY counts row 0 as exactly
        // that tall.
        header_space.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                host == null ? 0 : host.getHeaderHeight()));
        // Added before setAdapter and not selectable, so tapping the spacer gives no item click;
        // ListView hands the wrapped adapter positions that skip header rows, so getView's index
        // reads cai_pu_arraylist directly.
        listView.addHeaderView(header_space, null, false);
        listView.setAdapter(new SimpleAdapter(getActivity(), cai_pu_arraylist, R.layout.jia_chang_cai_jian_lue_tu_item,
                new String[]{}, new int[]{}) {
            // The from/to arrays are empty because binding is done here by hand; a recycled row
            // has its image, every text, typeface and ad visibility set again, so nothing from its
            // previous row shows.
            @Override
            public View getView(int i, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.jia_chang_cai_jian_lue_tu_item, parent, false);
                }
                Map<String, Object> map = cai_pu_arraylist.get(i);
                // Glide bound to this fragment ties the image load to the fragment's lifecycle;
                // the URL is the recipe's "img" field.
                Glide.with(DemoListViewFragment.this).load(map.get("cai_pu_cu_lue_tu_url"))
                        .into((ImageView) convertView.findViewById(R.id.cai_pu_jian_lue_image));
                TextView cai_pu_name = convertView.findViewById(R.id.cai_pu_name);
                TextView cai_pu_jie_shao = convertView.findViewById(R.id.cai_pu_jie_shao);
                TextView cai_pu_biao_qian = convertView.findViewById(R.id.cai_pu_biao_qian);
                cai_pu_name.setText("" + map.get("cai_pu_name"));
                cai_pu_jie_shao.setText("" + map.get("cai_pu_xiao_zhi_shi"));
                cai_pu_biao_qian.setText("" + map.get("cai_pu_biao_qian"));
                cai_pu_name.setTypeface(CaiPuStartActivity.typeface);
                cai_pu_jie_shao.setTypeface(CaiPuStartActivity.typeface);
                cai_pu_biao_qian.setTypeface(CaiPuStartActivity.typeface);
                // The ad slot inside each row is hidden on every bind, including on recycled rows.
                convertView.findViewById(R.id.small_ad_container).setVisibility(View.GONE);
                return convertView;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Without a connection the detail screen is not opened; the toast goes through T,
                // which posts it to the main thread.
                if (!JudgeNewworkCanUse.checkNetworkAvailable(getActivity())) {
                    UtilDialog.shoRemindNoNetWorkDialog(getActivity());
                    T.showShort(getActivity(), "请先连接网络");
                } else {
                    Intent intent = new Intent(getActivity(), CaiPuDetailActivity.class);
                    Bundle b = new Bundle();
                    // The whole list goes as one Serializable extra; each row is a HashMap whose
                    // values are Strings, so it serializes.
                    b.putSerializable("cai_pu_search_result_arraylist_of_dao_ru", (Serializable) cai_pu_arraylist);
                    intent.putExtras(b);
                    // Row 0 of the list is the header spacer.
                    intent.putExtra("selected_position", i - listView.getHeaderViewsCount());
                    startActivity(intent);
                }
            }
        });

        if (host != null) {
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Each call registers this list with the host under position, which the host
                    // needs to align the list when its page is selected. When this page is the
                    // current one, the call also moves the header to the list's scroll.
                    host.onListScroll(view, position);
                }
            });
        }
        return listView;
    }
}
