/*
 * Checks the search screen: what it loads and shows on start, and how it treats typed and recent
 * terms. A history string is saved through UtilEdit before the screen starts, and category data
 * comes from the loopback server. Clicking a recent term or the search button opens a dialog whose
 * two choices start the kind or the name result screen, with the term as an extra.
 */
package com.gcssloop.roundcornerlayouttest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.gcssloop.roundcornerlayouttest.R;
import com.gcssloop.roundcornerlayouttest.util.UtilEdit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class SearchScreenTest extends ScreenTestBase {

    /** The search screen as the home screen's 搜索 opens it. */
    static CaiPuSearchActivity openSearch() {
        CaiPuStartActivity home = HomeScreenTest.startHome();
        click(home.findViewById(R.id.cai_pu_name_search_button));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CaiPuSearchActivity.class.getName(), intent.getComponent().getClassName());
        return start(CaiPuSearchActivity.class, intent);
    }

    @Test
    public void searchScreenLoadsCategoriesFromTheApiAndShowsHotRecentAndTabs() {
        // History is one string joined by &; the recent row shows its parts in stored order.
        UtilEdit.saveString(RuntimeEnvironment.getApplication(), "cai_pu_name_search_history", "川菜&鱼香肉丝");
        CaiPuSearchActivity search = start(CaiPuSearchActivity.class, new Intent());

        // The category map is filled while the screen starts, since the base clears it before each
        // test.
        assertEquals(Integer.valueOf(10), CaiPuSearchActivity.fei_lei_ming_to_ID.get("川菜"));
        assertEquals(30, ((ListView) search.findViewById(R.id.jia_chang_cai_listView)).getAdapter().getCount());
        assertEquals(6, search.titles.size());
        // 43 category entries, the same count the home screen builds in its layout of this id.
        assertEquals(43, ((ViewGroup) search.findViewById(R.id.horizontalScrollView_layout)).getChildCount());
        // An id of 0 reads the tab strip's children as TextViews.
        assertEquals(HomeScreenTest.KINDS, texts((ViewGroup) ((ViewGroup) search.findViewById(R.id.navig_tab)).getChildAt(0), 0));
        ViewGroup recent = search.findViewById(R.id.recent_search_horizontalScrollView_layout);
        assertEquals(Arrays.asList("川菜", "鱼香肉丝"), texts(recent, R.id.cai_pu_recent_search_name));

        click(recent.getChildAt(0).findViewById(R.id.cai_pu_recent_search_name));
        Dialog mode = dialogWith(R.id.cha_pu_biao_qian_search);
        // The same dialog is used twice: first its kind choice, then its name choice, each
        // recording an intent that is taken in turn.
        click(mode.findViewById(R.id.cha_pu_biao_qian_search));
        assertEquals("川菜", shadowOf(search).getNextStartedActivity().getStringExtra("cai_pu_kind_name_want_to_search"));
        click(mode.findViewById(R.id.cha_pu_name_search));
        Intent byName = shadowOf(search).getNextStartedActivity();
        assertEquals(CaiPuNameSearchResultActivity.class.getName(), byName.getComponent().getClassName());
        assertEquals("川菜", byName.getStringExtra("cai_pu_name_want_to_search"));
    }

    @Test
    public void typedNamesAreCheckedBeforeTheSearch() {
        CaiPuSearchActivity search = openSearch();
        EditText input = search.findViewById(R.id.cai_pu_name_search_input);

        click(search.findViewById(R.id.search_button));
        assertEquals("请输入菜谱名字再查询", ShadowToast.getTextOfLatestToast());

        // Input that is not Chinese is cleared entirely; this is seen only after the looper
        // drains.
        input.setText("红烧abc");
        idle();
        assertEquals("", input.getText().toString());
        assertEquals("输入框只能输入汉字！", ShadowToast.getTextOfLatestToast());

        input.setText("红烧肉");
        // Eleven characters exceed the ten allowed, and the field goes back to the earlier 红烧肉
        // instead of being cut to ten.
        input.setText("红烧肉红烧肉红烧肉红烧");
        idle();
        assertEquals("红烧肉", input.getText().toString());
        assertEquals("输入框最多输入10个汉字！", ShadowToast.getTextOfLatestToast());

        input.setText("川菜");
        // A valid term opens the mode dialog instead of searching at once.
        click(search.findViewById(R.id.search_button));
        assertNotNull(dialogWith(R.id.cha_pu_name_search));
    }
}
