/*
 * Drives the recipe detail, step preview and category screens in Robolectric. It taps rows and
 * clicks views, then checks what each row shows and which intent each tap starts. Before each test
 * the category asset is parsed into CaiPuStartActivity's static name-to-id map, so the map is
 * filled even though no home screen is started.
 */
package com.gcssloop.roundcornerlayouttest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.gcssloop.roundcornerlayouttest.R;
import com.gcssloop.roundcornerlayouttest.util.UtilHandleJson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailAndCategoryTest extends ScreenTestBase {

    @Before
    public void loadCategories() throws Exception {
        // Only the name-to-id map is kept; the fresh collections take the other outputs.
        UtilHandleJson.jieXiCaiPuFenLeiJson(UtilHandleJson.getJsonFromAsstets("caipufenlei.json", RuntimeEnvironment.getApplication()),
                new ArrayList<>(), new ArrayList<>(), CaiPuStartActivity.fei_lei_ming_to_ID, new ArrayList<>(), new HashMap<>());
    }

    /**
     * A list has no child rows until measured and laid out. A 1080x5000 layout creates rows for
     * the visible positions, and subtracting the first visible position turns an adapter position
     * into a child index.
     */
    static View row(ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static Intent tapRow(Activity activity, ListView list, int position) {
        // The position doubles as the row id.
        list.performItemClick(row(list, position), position, position);
        // Idling runs any posted click work before the shadow is asked for the started intent.
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static CaiPuDetailActivity openHongShaoRou() {
        // Searches 红烧肉 by name, taps the first result and starts the detail from the intent that
        // tap produced.
        CaiPuNameSearchResultActivity results = start(CaiPuNameSearchResultActivity.class, new Intent().putExtra("cai_pu_name_want_to_search", "红烧肉"));
        Intent detail = tapRow(results, results.findViewById(R.id.cai_pu_detail_list), 0);
        assertEquals(CaiPuDetailActivity.class.getName(), detail.getComponent().getClassName());
        return start(CaiPuDetailActivity.class, detail);
    }

    static void confirmTagSearch(Activity activity, String tag) {
        // The tag search waits for a confirmation dialog, whose button must pass the tag as the
        // kind extra.
        click(dialogWith(R.id.go_on_biao_qian_search).findViewById(R.id.go_on_biao_qian_search));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaiPuKindSearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(tag, started.getStringExtra("cai_pu_kind_name_want_to_search"));
    }

    @Test
    public void detailShowsHeaderStepsAndRecommendationsAndOpensEach() {
        CaiPuDetailActivity detail = openHongShaoRou();
        assertEquals("红烧肉", text(detail.getWindow().getDecorView(), R.id.toolbar_head_title));
        ListView list = detail.findViewById(R.id.cai_pu_detail_list);
        // One header row, four step rows and two recommendations: 1 + 4 + 2 = 7.
        assertEquals(7, list.getAdapter().getCount());

        View header = row(list, 0);
        // Each main ingredient is split into a name view and an amount view.
        assertEquals(Arrays.asList("五花肉"), texts(header.findViewById(R.id.cai_pu_zhu_cai_liao_layout), R.id.cai_liao_name));
        assertEquals(Arrays.asList("500g"), texts(header.findViewById(R.id.cai_pu_zhu_cai_liao_layout), R.id.cai_liao_numbers));
        assertEquals(Arrays.asList("冰糖", "生姜", "老抽"), texts(header.findViewById(R.id.cai_pu_fu_cai_liao_layout), R.id.cai_liao_name));
        ViewGroup tags = header.findViewById(R.id.cai_bu_biao_qian);
        // Chips follow the order of the semicolon-separated tags.
        assertEquals(Arrays.asList("家常菜", "五花肉", "红烧"), texts(tags, 0));

        // Adapter position 1 is step 1/4 and position 4 is step 4/4, counted against the number of
        // steps.
        assertEquals("1/4", text(row(list, 1), R.id.cai_pu_bu_zhou_text));
        assertEquals("五花肉切块焯水。", text(row(list, 1), R.id.bu_zhou_xiang_qing_text));
        assertEquals("4/4", text(row(list, 4), R.id.cai_pu_bu_zhou_text));
        assertEquals("大火收汁即可。", text(row(list, 4), R.id.bu_zhou_xiang_qing_text));
        assertEquals("红烧肉", text(row(list, 5), R.id.cai_pu_name));
        assertEquals("简易版红烧肉", text(row(list, 6), R.id.cai_pu_name));

        // Row 3 is the third step, so the preview opens at index 2: the header row is skipped and
        // counting starts at zero. Both full step lists go with it.
        Intent step = tapRow(detail, list, 3);
        assertEquals(CustomPreviewAty.class.getName(), step.getComponent().getClassName());
        assertEquals(2, step.getIntExtra("selected_position", -1));
        assertEquals(4, ((List<?>) step.getSerializableExtra("cai_pu_bu_zhou_text_arraylist")).size());
        assertEquals(4, ((List<?>) step.getSerializableExtra("cai_pu_bu_zhou_image_arraylist")).size());

        // Row 6 is the second recommendation, so selected_position is 1 within that list, and the
        // started detail shows that recipe.
        Intent recommended = tapRow(detail, list, 6);
        assertEquals(CaiPuDetailActivity.class.getName(), recommended.getComponent().getClassName());
        assertEquals(1, recommended.getIntExtra("selected_position", -1));
        assertEquals("简易版红烧肉", ((TextView) start(CaiPuDetailActivity.class, recommended).findViewById(R.id.toolbar_head_title)).getText().toString());

        // Child 2 is the third chip, 红烧.
        click(((ViewGroup) row(list, 0).findViewById(R.id.cai_bu_biao_qian)).getChildAt(2));
        confirmTagSearch(detail, "红烧");
    }

    @Test
    public void unknownLabelGetsNoChipAndExitFinishesTheDetail() throws Exception {
        Map<String, Object> recipe = UtilHandleJson.jieXiCaiPuSavedJSONArrayJson(new JSONObject(UtilHandleJson.getJsonFromAsstets(
                "caipuname/hongshaorou.json", RuntimeEnvironment.getApplication())).getJSONArray("list").toString()).get(0);
        // One tag is set to a name outside the category map; that label must get no chip while 家常菜
        // keeps its chip.
        recipe.put("cai_pu_biao_qian", "火星菜;家常菜");
        ArrayList<Map<String, Object>> list = new ArrayList<>(Arrays.asList(recipe));
        // The detail can also be opened from a one-element list extra, with no search before it
        // and no selected_position.
        CaiPuDetailActivity detail = start(CaiPuDetailActivity.class, new Intent().putExtra("cai_pu_search_result_arraylist_of_dao_ru", (Serializable) list));
        View header = row(detail.findViewById(R.id.cai_pu_detail_list), 0);
        assertEquals(Arrays.asList("家常菜"), texts(header.findViewById(R.id.cai_bu_biao_qian), 0));

        click(detail.findViewById(R.id.exit_app));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void stepPreviewOpensAtTheTappedStepAndPages() {
        CaiPuDetailActivity detail = openHongShaoRou();
        // Row 2, the second step, must open the pager on item 1 with the index 2/4.
        CustomPreviewAty preview = start(CustomPreviewAty.class, tapRow(detail, detail.findViewById(R.id.cai_pu_detail_list), 2));
        ViewPager pager = preview.findViewById(R.id.preview_view_pager);
        TextView index = preview.findViewById(R.id.preview_index);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/4", index.getText().toString());
        assertEquals("小火炒糖色，下肉翻炒上色。", currentPageText(pager));

        // Moving the page without animation must still update the index text.
        pager.setCurrentItem(2, false);
        assertEquals("3/4", index.getText().toString());
        assertEquals("加热水没过肉，炖1小时。", currentPageText(pager));
    }

    static String currentPageText(ViewPager pager) {
        // Forces a layout so that the pages sit side by side. The current page is the one whose
        // left edge equals the pager's scroll offset, and its second child holds the step text.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1800);
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup page = (ViewGroup) pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return ((TextView) page.getChildAt(1)).getText().toString();
            }
        }
        // Returns null when no page lines up, which then fails the equality check.
        return null;
    }

    @Test
    public void categoryScreenListsKindsScrollsToTheirHeaderAndOpensTheTagSearch() throws Exception {
        CaiPuFenLeiActivity screen = start(CaiPuFenLeiActivity.class, new Intent());
        ListView kinds = screen.findViewById(R.id.lei_xing_xuan_zhe_listview);
        ListView rows = screen.findViewById(R.id.currenrt_lei_xing_cai_pu_listview);
        // There is one kind row per entry in the asset, so the count is read from the JSON rather
        // than fixed.
        int kindCount = new JSONObject(UtilHandleJson.getJsonFromAsstets("caipufenlei.json", screen)).getJSONArray("list").length();
        assertEquals(kindCount, kinds.getAdapter().getCount());
        assertEquals("菜品菜系", text(row(kinds, 0), R.id.dyname));
        View first = row(rows, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.cai_pu_fen_lei_head_layout).getVisibility());
        assertEquals("菜品菜系", text(first, R.id.cai_pu_fen_lei_head));
        // The head layout shows only on a kind's first row.
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.cai_pu_fen_lei_head_layout).getVisibility());

        int header = screen.fei_lei_ming_to_listview_position.get("功效");
        // With the bundled asset, 功效's header is row 24; changing the asset changes this number.
        assertEquals(24, header);
        // Tapping the third kind must scroll the right list so that the kind's header row is the
        // first visible row.
        kinds.performItemClick(row(kinds, 2), 2, 2);
        View shown = row(rows, header);
        assertEquals(header, rows.getFirstVisiblePosition());
        assertEquals("功效", text(shown, R.id.cai_pu_fen_lei_head));

        // A category name's click must start the confirmed tag search with exactly the text shown.
        String name = text(shown, R.id.cai_pe_fen_lei_name_one);
        click(shown.findViewById(R.id.cai_pe_fen_lei_name_one));
        confirmTagSearch(screen, name);

        click(screen.findViewById(R.id.exit_app));
        assertTrue(screen.isFinishing());
    }
}
