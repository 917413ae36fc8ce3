/*
 * Exercises the two recipe result screens, by name and by kind. They run against the loopback
 * recipe server from ScreenTestBase, or against one built from a temporary folder. Helpers start a
 * screen with its search extra, read every list row through the adapter and fake pull gestures on
 * the refresh layout. Tests compare the shown columns with the bundled asset JSON or with the
 * API's own answer. They check paging in steps of 30 rows, the failure path with the network off,
 * and the empty result when nothing matches or the API cannot be reached.
 */
package com.gcssloop.roundcornerlayouttest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gcssloop.recipeapi.RecipeApiServer;
import com.gcssloop.roundcornerlayouttest.R;
import com.gcssloop.roundcornerlayouttest.util.Constants;
import com.gcssloop.roundcornerlayouttest.util.UtilEdit;
import com.gcssloop.roundcornerlayouttest.util.UtilGetJson;
import com.gcssloop.roundcornerlayouttest.util.UtilHandleJson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResultScreensTest extends ScreenTestBase {
    /**
     * Holds the data folder for the server built in the paging test; JUnit deletes it after each
     * test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    static CaiPuNameSearchResultActivity byName(String name) {
        return start(CaiPuNameSearchResultActivity.class, new Intent().putExtra("cai_pu_name_want_to_search", name));
    }

    static CaiPuKindSearchResultActivity byKind(String kind) {
        return start(CaiPuKindSearchResultActivity.class, new Intent().putExtra("cai_pu_kind_name_want_to_search", kind));
    }

    static List<View> rows(Activity screen) {
        ListView list = screen.findViewById(R.id.cai_pu_detail_list);
        List<View> rows = new ArrayList<>();
        // Rows are built from the adapter rather than taken from the ListView's children, so
        // off-screen rows count too. A missing adapter gives an empty list.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) rows.add(list.getAdapter().getView(i, null, list));
        return rows;
    }

    static List<String> column(Activity screen, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(screen)) texts.add(((TextView) row.findViewById(id)).getText().toString());
        return texts;
    }

    /**
     * After the gesture, the main looper is run two seconds ahead so that any delayed refresh or
     * load completes.
     */
    static void pull(Activity screen, float toY) {
        gesture(screen, toY);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static void gesture(Activity screen, float toY) {
        ListView list = screen.findViewById(R.id.cai_pu_detail_list);
        // A pull down needs the list at its top and a push up needs it at its bottom, so the
        // selection is set first. Example: toY 400 is above the start at 100 and selects row 0;
        // toY -300 selects the last row.
        list.setSelection(toY > 100 ? 0 : list.getCount() - 1);
        idle();
        ViewGroup layout = screen.findViewById(R.id.refresh_view);
        // The touch goes down at y 100, moves to toY and lifts there ten ms later. That is a drag
        // of toY minus 100: 400 pulls down by 300, and -300 pushes up by 400.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, toY, 0));
    }

    static void pagesTo35(Activity screen, List<String> expected) {
        // The first page holds 30 rows, which is the page size the server uses when no num is
        // sent.
        assertEquals(expected.subList(0, 30), column(screen, R.id.cai_pu_name));
        ListView list = screen.findViewById(R.id.cai_pu_detail_list);
        // The page's rows reach the list only on the main thread, and the list stays where it was.
        gesture(screen, -300);
        // The position is taken before the page lands, so the check below shows that appending
        // rows does not scroll the list back.
        int top = list.getFirstVisiblePosition();
        assertTrue(top > 0);
        // Until the looper runs, the new page is not yet in the adapter.
        assertEquals(30, rows(screen).size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(expected, column(screen, R.id.cai_pu_name));
        assertEquals(top, list.getFirstVisiblePosition());
        // A further push with all 35 rows shown must leave the count at 35.
        pull(screen, -300);
        assertEquals(35, rows(screen).size());
    }

    static List<String> assetColumn(String asset, String key) throws Exception {
        // The path is relative to the working directory the tests run in, which must be the module
        // root.
        return jsonColumn(new String(Files.readAllBytes(new File("src/main/assets/" + asset).toPath()), "UTF-8"), key);
    }

    static List<String> jsonColumn(String json, String key) throws Exception {
        // Expects an object with a list array, the shape shared by the assets and the server. Each
        // value is read with getString, so a missing key throws.
        JSONArray list = new JSONObject(json).getJSONArray("list");
        List<String> values = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) values.add(list.getJSONObject(i).getString(key));
        return values;
    }

    @Test
    public void hotNameListsItsAssetSavesHistoryRestoresAndExits() throws Exception {
        CaiPuNameSearchResultActivity screen = byName("红烧肉");
        String asset = "caipuname/hongshaorou.json";
        // Each column must equal the matching asset field, in the same order.
        assertEquals(assetColumn(asset, "name"), column(screen, R.id.cai_pu_name));
        assertEquals(assetColumn(asset, "tips"), column(screen, R.id.cai_pu_jie_shao));
        assertEquals(assetColumn(asset, "tags"), column(screen, R.id.cai_pu_biao_qian));
        assertEquals(assetColumn(asset, "img").get(0), screen.cai_pu_kind_search_result_arraylist.get(0).get("cai_pu_cu_lue_tu_url"));
        assertTrue(rows(screen).get(0).findViewById(R.id.cai_pu_jian_lue_image) instanceof ImageView);
        // History is one &-joined string with the newest term first.
        assertTrue(UtilEdit.readString(screen, "cai_pu_name_search_history").startsWith("红烧肉&"));
        // No loading dialog remains once the list is shown.
        assertNull(dialogWith(R.id.tipTextView));

        // A pull down on this result reports nothing more to load and keeps the two asset rows.
        pull(screen, 400);
        assertEquals("没有可以加载的数据", ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows(screen).size());

        // Searching the same name again still lists the asset, even with the term now in the
        // history.
        CaiPuNameSearchResultActivity again = byName("红烧肉");
        assertEquals(assetColumn(asset, "name"), column(again, R.id.cai_pu_name));
        click(again.findViewById(R.id.exit_app));
        assertTrue(again.isFinishing());
    }

    @Test
    public void mappedLabelListsItsAssetAndOfflineLoadMoreFailsTheFooterThenExits() throws Exception {
        CaiPuKindSearchResultActivity screen = byKind("鲫鱼");
        assertEquals(assetColumn("caipubiaoqian/jiyu.json", "name"), column(screen, R.id.cai_pu_name));
        // The tag string doubles as the assertion message, so a failure names the offending row.
        for (String tags : column(screen, R.id.cai_pu_biao_qian)) assertTrue(tags, tags.contains("鲫鱼"));

        goOffline();
        // A push up asks for more while offline. A network dialog, a toast and the footer's failed
        // text follow; the footer is taken as the refresh layout's second child.
        gesture(screen, -300);
        idle();
        assertNotNull(dialogWith(R.id.connect_network));
        assertEquals("请先连接网络", ShadowToast.getTextOfLatestToast());
        assertEquals("加载失败", ((TextView) ((ViewGroup) screen.findViewById(R.id.refresh_view)).getChildAt(1)).getText().toString());

        click(screen.findViewById(R.id.exit_app));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bundledLabelPageIsContinuedFromTheApiUpToItsTotal() throws Exception {
        // Home is started first because it fills fei_lei_ming_to_ID, which the base clears before
        // each test and this screen needs for the label's id.
        HomeScreenTest.startHome();
        CaiPuKindSearchResultActivity screen = byKind("川菜");
        assertEquals(assetColumn("caipubiaoqian/chuancai.json", "name"), column(screen, R.id.cai_pu_name));

        // A single call asking for up to 100 rows gives the list to compare against. Its total
        // must match the total in the bundled asset.
        String api = UtilGetJson.getCaiPuBiaoQianSearchResultJsonString(CaiPuStartActivity.fei_lei_ming_to_ID.get("川菜"), 0, 100);
        List<String> all = jsonColumn(api, "name");
        assertEquals(new JSONObject(api).getInt("total"), new JSONObject(UtilHandleJson.getJsonFromAsstets("caipubiaoqian/chuancai.json", screen)).getInt("total"));
        assertTrue(all.size() > 3);
        // Two pushes page on from the API until the shown names equal that list.
        pull(screen, -300);
        pull(screen, -300);
        assertEquals(all, column(screen, R.id.cai_pu_name));
    }

    @Test
    public void typedNameConfirmedOnTheSearchScreenAsksTheApi() {
        CaiPuSearchActivity search = start(CaiPuSearchActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.cai_pu_name_search_input)).setText("豆腐汤");
        click(search.findViewById(R.id.search_button));
        // Confirming in the dialog must start the name result screen with the typed term.
        click(dialogWith(R.id.go_on_name_search).findViewById(R.id.go_on_name_search));
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(CaiPuNameSearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("豆腐汤", started.getStringExtra("cai_pu_name_want_to_search"));

        List<String> names = column(start(CaiPuNameSearchResultActivity.class, started), R.id.cai_pu_name);
        // The server matches names by substring, so each result contains the term.
        assertEquals(2, names.size());
        for (String name : names) assertTrue(name, name.contains("豆腐汤"));
    }

    @Test
    public void bothScreensPageBy30FromTheApiAndStayEmptyWithoutMatchesOrApi() throws Exception {
        JSONArray recipes = new JSONArray();
        List<String> expected = new ArrayList<>();
        // 35 recipes under one tag: a page of 30 and then a page of 5.
        for (int i = 0; i < 35; i++) {
            expected.add("测试菜" + i);
            recipes.put(new JSONObject().put("name", "测试菜" + i).put("tags", "测试类").put("tips", "t").put("img", "i"));
        }
        File data = folder.newFolder("caipuname");
        Files.write(new File(data, "x.json").toPath(), new JSONObject().put("list", recipes).toString().getBytes("UTF-8"));
        // One category, 测试类 with id 9999, so the kind screen can turn the label into an id the
        // server knows.
        String fenlei = "{\"list\":[{\"kind\":\"测试\",\"categories\":[{\"name\":\"测试类\",\"id\":9999}]}]}";
        Files.write(folder.newFile("caipufenlei.json").toPath(), fenlei.getBytes("UTF-8"));
        // Fills fei_lei_ming_to_ID directly because home is not started here; the other
        // collections are only there to be filled and are not read.
        UtilHandleJson.jieXiCaiPuFenLeiJson(fenlei, new ArrayList<>(), new ArrayList<>(), CaiPuStartActivity.fei_lei_ming_to_ID, new ArrayList<>(), new HashMap<>());
        RecipeApiServer own = RecipeApiServer.start(folder.getRoot());
        try {
            // The API address is switched to this server; pointAppAtServer sets it back before the
            // next test.
            Constants.my_apiUrl = own.url();
            pagesTo35(byName("测试菜"), expected);
            assertEquals("没有可以加载的数据", ShadowToast.getTextOfLatestToast());
            pagesTo35(byKind("测试类"), expected);
            assertTrue(rows(byName("不存在的菜")).isEmpty());
            // Nothing is expected to listen on port 1 of loopback. The request fails, and the
            // screen must stay empty with no loading dialog left.
            Constants.my_apiUrl = "http://127.0.0.1:1";
            assertTrue(rows(byName("豆腐汤")).isEmpty());
            assertNull(dialogWith(R.id.tipTextView));
        } finally {
            own.stop();
            // The added category is removed again from the shared static map.
            CaiPuStartActivity.fei_lei_ming_to_ID.remove("测试类");
        }
    }
}
