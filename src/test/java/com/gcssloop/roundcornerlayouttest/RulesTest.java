/*
 * Tests utility rules with Robolectric's application context. It covers the day difference between
 * two timestamps, the order of the saved name search history, how category JSON becomes two-name
 * rows with one header per kind, and how search result pages pile up in preferences per kind and
 * are read back.
 */
package com.gcssloop.roundcornerlayouttest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.gcssloop.roundcornerlayouttest.util.TimeUtil;
import com.gcssloop.roundcornerlayouttest.util.UtilEdit;
import com.gcssloop.roundcornerlayouttest.util.UtilHandleJson;
import com.gcssloop.roundcornerlayouttest.util.UtilString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The rules the jobs rest on: day counts, category rows and the saved search results. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void dayCountsIgnoreTheTimeAndTolerateTheFirstStart() {
        // The later timestamp goes first; only the dates count, so a gap just short of a day on
        // one date is 0.
        assertEquals(0, TimeUtil.getTwoDayNumber("2026-12-17 23:59:59", "2026-12-17 00:00:00"));
        // Two seconds across midnight still gives 1.
        assertEquals(1, TimeUtil.getTwoDayNumber("2026-12-18 00:00:01", "2026-12-17 23:59:59"));
        // 17 December to 17 January is 14 December days plus 17 January days, 31, whatever the
        // hours.
        assertEquals(31, TimeUtil.getTwoDayNumber("2027-01-17 08:00:00", "2026-12-17 20:00:00"));
        // An empty earlier date yields 0 rather than an error.
        assertEquals(0, TimeUtil.getTwoDayNumber("2026-12-17 10:00:00", ""));
    }

    @Test
    public void searchHistoryMovesTheWholeNameToTheFront() {
        Context context = RuntimeEnvironment.getApplication();
        // The last name is saved twice, and 红烧 is a prefix of 红烧肉 but must still count as a
        // different name.
        UtilEdit.savaCaiPuNameSearchHistoryString(context, "鸡");
        UtilEdit.savaCaiPuNameSearchHistoryString(context, "红烧肉");
        UtilEdit.savaCaiPuNameSearchHistoryString(context, "红烧");
        UtilEdit.savaCaiPuNameSearchHistoryString(context, "红烧");
        // The whole history is one preference string joined with &, newest first.
        List<String> history = List.of(UtilEdit.readString(context, "cai_pu_name_search_history").split("&"));
        // The three saved names lead. The entries after them were never saved by this test, so the
        // history does not start empty.
        assertEquals(List.of("红烧", "红烧肉", "鸡", "红烧茄子", "西红柿炒蛋", "糖醋排骨"), history.subList(0, 6));
        assertTrue(history.contains("辣子鸡") && history.contains("鸡蛋羹"));
        // The exact count catches a second 红烧 entry or a lost one.
        assertEquals(36, history.size());
    }

    @Test
    public void categoryRowsPairNamesWithOneHeaderPerKind() {
        // One call fills five outputs: rows per kind, kind names, name-to-id map, all rows in one
        // list, and each kind's first row position in that list.
        List<List<Map<String, Object>>> per_kind = new ArrayList<>();
        List<String> kinds = new ArrayList<>();
        Map<String, Integer> ids = new HashMap<>();
        List<Map<String, Object>> all = new ArrayList<>();
        Map<String, Integer> positions = new HashMap<>();
        UtilHandleJson.jieXiCaiPuFenLeiJson("{\"list\":[{\"kind\":\"菜品菜系\",\"categories\":[{\"id\":1,\"name\":\"家常菜\"},"
                + "{\"id\":2,\"name\":\"快手菜\"},{\"id\":3,\"name\":\"川菜\"}]},{\"kind\":\"食材\",\"categories\":"
                + "[{\"id\":9,\"name\":\"鲫鱼\"},{\"id\":10,\"name\":\"韭菜\"}]}]}", per_kind, kinds, ids, all, positions);

        assertEquals(List.of("菜品菜系", "食材"), kinds);
        // Three names under the first kind make two rows (two names, then one), and two names
        // under the second kind make one, so there are three rows.
        assertEquals(3, all.size());
        assertEquals(2, per_kind.get(0).size());
        // Only a kind's first row carries the head key, so 川菜's row has none.
        assertEquals("菜品菜系", all.get(0).get("cai_pu_fen_lei_head"));
        assertEquals("快手菜", all.get(0).get("cai_pu_fen_lei_name_two"));
        assertEquals("川菜", all.get(1).get("cai_pu_fen_lei_name_one"));
        // With an odd count the second name slot is absent, not an empty string.
        assertNull(all.get(1).get("cai_pu_fen_lei_name_two"));
        assertNull(all.get(1).get("cai_pu_fen_lei_head"));
        assertEquals("食材", all.get(2).get("cai_pu_fen_lei_head"));
        // The second kind starts at row 2, after the first kind's two rows.
        assertEquals(Integer.valueOf(0), positions.get("菜品菜系"));
        assertEquals(Integer.valueOf(2), positions.get("食材"));
        assertEquals(Integer.valueOf(9), ids.get("鲫鱼"));
        // Every category name gets an id: 3 plus 2.
        assertEquals(5, ids.size());
    }

    @Test
    public void searchPagesAreSavedAndRestoredPerKindAndName() {
        Context context = RuntimeEnvironment.getApplication();
        // Two pages of one kind search, holding three recipes; total gives the overall count, not
        // the page size.
        String page1 = "{\"total\":3,\"list\":[{\"name\":\"红烧肉\",\"tips\":\"小火\",\"tags\":\"家常菜;猪肉\",\"img\":\"a.png\","
                + "\"main\":\"五花肉,500g\",\"burden\":\"冰糖,30g\",\"steps\":[{\"img\":\"s.png\",\"text\":\"切块\"}]}]}";
        String page2 = "{\"total\":3,\"list\":[{\"name\":\"东坡肉\",\"tips\":\"\",\"tags\":\"家常菜\",\"img\":\"b.png\","
                + "\"main\":\"五花肉,1kg\",\"burden\":\"黄酒,1碗\",\"steps\":[]},{\"name\":\"回锅肉\",\"tips\":\"\","
                + "\"tags\":\"川菜\",\"img\":\"c.png\",\"main\":\"猪肉,300g\",\"burden\":\"蒜苗,2根\",\"steps\":[]}]}";

        // Parsing a page returns its rows and also appends them to the kind's saved results, which
        // is why the context is passed.
        List<Map<String, Object>> rows = UtilHandleJson.jieXiCaiPuKindSearchResultJson(page1, "家常菜", context);
        assertEquals("红烧肉", rows.get(0).get("cai_pu_name"));
        // Tags keep their semicolons.
        assertEquals("家常菜;猪肉", rows.get(0).get("cai_pu_biao_qian"));
        assertEquals(2, UtilHandleJson.jieXiCaiPuKindSearchResultJson(page2, "家常菜", context).size());

        // The page's total field is stored under the kind's max key.
        assertEquals(3, UtilEdit.readInt(context, UtilString.getKindMaxSearchedSResultSaveUsedString("家常菜")));
        List<Map<String, Object>> restored = UtilHandleJson.jieXiCaiPuSavedJSONArrayJson(
                UtilEdit.readString(context, UtilString.getKindSearchedSResultSaveUsedString("家常菜")));
        // Restoring yields page one's row, then page two's two rows, so 回锅肉 is third.
        assertEquals(3, restored.size());
        assertEquals("回锅肉", restored.get(2).get("cai_pu_name"));
        // The main and burden fields are stored under zhu_liao and fu_liao.
        assertEquals("五花肉,500g", restored.get(0).get("zhu_liao"));
        assertEquals("冰糖,30g", restored.get(0).get("fu_liao"));
        List<String> images = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        // Steps are kept as a JSON string, and a separate parser splits them into parallel image
        // and text lists.
        UtilHandleJson.jieXiCaiPuBuZhouJson((String) restored.get(0).get("zuo_fa_bu_zhou"), images, texts);
        assertEquals(List.of("s.png"), images);
        assertEquals(List.of("切块"), texts);

        // a name of the same text keeps its own results
        assertEquals("", UtilEdit.readString(context, UtilString.getNameSearchedSResultSaveUsedString("家常菜")));
        // Download counters are kept apart the same way, through different prefixes.
        assertFalse(UtilString.getKindDownloadNumberSaveUsedString("红烧肉").equals(UtilString.getNameDownloadNumberSaveUsedString("红烧肉")));
        // An empty saved string, as for a key never written, parses to an empty list.
        assertTrue(UtilHandleJson.jieXiCaiPuSavedJSONArrayJson("").isEmpty());
    }
}
