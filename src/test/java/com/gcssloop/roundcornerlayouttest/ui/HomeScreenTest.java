/*
 * Checks the home screen in Robolectric: banner, hot search strip, category tabs and their pages,
 * and the header that moves with scrolling. It also covers the push toggle stored in preferences,
 * taps that start a name search, and the exit and offline dialogs. Each test starts a fresh
 * activity through the shared base, and the counts checked come from the bundled assets.
 */
package com.gcssloop.roundcornerlayouttest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.gcssloop.roundcornerlayouttest.R;
import com.gcssloop.roundcornerlayouttest.data.Images;
import com.gcssloop.roundcornerlayouttest.util.SPUtil;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class HomeScreenTest extends ScreenTestBase {
    /**
     * Tab labels in the required order; page i of the ViewPager belongs to tab i.
     */
    static final List<String> KINDS = Arrays.asList("家常菜", "川菜", "湘菜", "快手菜", "粤菜", "减肥", "护肝", "养胃", "美容", "补肾", "滋阴", "孕妇", "早餐");

    static CaiPuStartActivity startHome() {
        return start(CaiPuStartActivity.class, new Intent());
    }

    @Test
    public void homeShowsBannerHotSearchesTabsAndTheJiaChangCaiList() {
        CaiPuStartActivity home = startHome();

        XBanner banner = home.findViewById(R.id.banner);
        // Six banner pages, with titles equal to Images' title array; the banner's second child
        // shows the current title.
        assertEquals(6, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(Arrays.asList(Images.lun_bo_images_name_array), home.titles);
        assertEquals("回锅肉", ((TextView) banner.getChildAt(1)).getText().toString());

        ViewGroup hot = home.findViewById(R.id.horizontalScrollView_layout);
        // 43 hot search entries, the first being 糖醋排骨.
        assertEquals(43, hot.getChildCount());
        assertEquals("糖醋排骨", texts(hot, R.id.hot_searched_name).get(0));

        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.navig_tab)).getChildAt(0);
        assertEquals(KINDS, texts(tabs, 0));
        ListView chuan_cai_page = (ListView) ((ViewPager) home.findViewById(R.id.view_pager)).getChildAt(1);
        assertTrue(chuan_cai_page.getAdapter().getCount() > 2);
        // Item 1 is checked rather than item 0, and its tags must include the tab's kind.
        assertTrue(((Map<?, ?>) chuan_cai_page.getItemAtPosition(1)).get("cai_pu_biao_qian").toString().contains("川菜"));
        ListView jia_chang_cai_page = (ListView) ((ViewPager) home.findViewById(R.id.view_pager)).getChildAt(0);
        // Scrolling the first page by 100 px must move the shared head layout up by the same
        // amount, give or take 1 px.
        jia_chang_cai_page.scrollListBy(100);
        idle();
        assertEquals(-100, home.findViewById(R.id.scroll_head_layout).getTranslationY(), 1);
        // Clicking a tab switches the pager and moves the selected state from tab 0 to tab 1.
        click(tabs.getChildAt(1));
        assertEquals(1, ((ViewPager) home.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected() && !tabs.getChildAt(0).isSelected());

        // Starting home fills the static name-to-id map.
        assertEquals(Integer.valueOf(1), CaiPuStartActivity.fei_lei_ming_to_ID.get("家常菜"));
        ListView jia_chang_cai = home.findViewById(R.id.jia_chang_cai_listView);
        assertEquals(30, jia_chang_cai.getAdapter().getCount());
        // The loading dialog must be closed once start-up has finished.
        assertNull(dialogWith(R.id.tipTextView));
    }

    @Test
    public void pushToggleIsStoredAndRestored() {
        CaiPuStartActivity home = startHome();
        TextView label = home.findViewById(R.id.textview_close_tui_song);
        assertEquals("关闭推送", label.getText().toString());

        // One click flips the label, shows a toast and stores the new state, which the second
        // start reads back.
        click(home.findViewById(R.id.layout_close_tui_song));
        assertEquals("打开推送", label.getText().toString());
        assertEquals("定向推送已经关闭", ShadowToast.getTextOfLatestToast());

        TextView restored = startHome().findViewById(R.id.textview_close_tui_song);
        assertEquals("打开推送", restored.getText().toString());
        click(restored.getRootView().findViewById(R.id.layout_close_tui_song));
        assertEquals("关闭推送", restored.getText().toString());

        // read back from the preferences file after a restart, the label is a new string (an
        // equal value would not replace the stored one)
        SPUtil.put(home, "close_tui_song", "");
        SPUtil.put(home, "close_tui_song", new String("关闭推送"));
        assertEquals("关闭推送", ((TextView) startHome().findViewById(R.id.textview_close_tui_song)).getText().toString());
    }

    @Test
    public void bannerPageAndHotDishOpenTheNameSearch() {
        CaiPuStartActivity home = startHome();
        XBanner banner = home.findViewById(R.id.banner);
        // Tapping banner page 0 starts a name search for its title, 回锅肉.
        click(((ViewPager) banner.getChildAt(0)).getChildAt(0));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CaiPuNameSearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("回锅肉", started.getStringExtra("cai_pu_name_want_to_search"));

        ViewGroup hot = home.findViewById(R.id.horizontalScrollView_layout);
        // The click goes to the inner layout of hot entry 1, not to the child view itself.
        click(hot.getChildAt(1).findViewById(R.id.re_men_sou_suo_cai_ming_layout));
        started = shadowOf(home).getNextStartedActivity();
        assertEquals("油焖大虾", started.getStringExtra("cai_pu_name_want_to_search"));
    }

    @Test
    public void exitDialogCancelsOrFinishes() {
        CaiPuStartActivity home = startHome();
        // Back opens the exit dialog; its confirm button only dismisses it, so the activity keeps
        // running.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        click(dialogWith(R.id.confirm).findViewById(R.id.confirm));
        assertNull(dialogWith(R.id.confirm));
        assertFalse(home.isFinishing());

        // The exit button opens the same dialog, and its cancel button finishes the activity.
        click(home.findViewById(R.id.exit_app));
        click(dialogWith(R.id.cancel).findViewById(R.id.cancel));
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineTapShowsTheNoNetworkDialog() {
        CaiPuStartActivity home = startHome();
        // Offline, the search button shows a toast, starts nothing and opens a dialog with a
        // settings button and a close button.
        goOffline();
        click(home.findViewById(R.id.cai_pu_name_search_button));
        assertEquals("请先连接网络", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        click(dialogWith(R.id.connect_network).findViewById(R.id.connect_network));
        // The connect button opens the Wi-Fi settings screen.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        click(dialogWith(R.id.close_dialog).findViewById(R.id.close_dialog));
        assertNull(dialogWith(R.id.connect_network));
    }
}
