package com.gcssloop.roundcornerlayouttest.util;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses the category list and the recipe lists. A recipe list is {"total":n,"list":[recipe...]}
 * and a recipe {"name","tips","tags","img","main","burden","steps":[{"img","text"}...]}. Malformed
 * JSON is printed and the rows parsed so far are kept.
 */
public class UtilHandleJson {

    public static String getJsonFromAsstets(String fileName, Context context) throws IOException {
        return readString(context.getAssets().open(fileName));
    }

    /**
     * The stream's whole text (UTF-8); the stream is closed.
     */
    static String readString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int length;
        while ((length = in.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
        in.close();
        return out.toString("UTF-8");
    }

    /**
     * Fills the five collections in place. Each row holds two category names side by side
     * (cai_pu_fen_lei_name_two is absent on an odd last row); the first row of a kind also holds
     * cai_pu_fen_lei_head, and fei_lei_ming_to_listview_position maps the kind to that row's index
     * in cai_pu_fen_lei_xiang_qing_arraylist_all.
     */
    public static void jieXiCaiPuFenLeiJson(String json, List<List<Map<String, Object>>> cai_pu_fen_lei_xiang_qing_arraylist,
                                            List<String> cai_pu_fen_lei_kind_arraylist, Map<String, Integer> fei_lei_ming_to_ID,
                                            List<Map<String, Object>> cai_pu_fen_lei_xiang_qing_arraylist_all,
                                            Map<String, Integer> fei_lei_ming_to_listview_position) {
        try {
            JSONArray kinds = new JSONObject(json).getJSONArray("list");
            for (int i = 0; i < kinds.length(); i++) {
                JSONObject kind = kinds.getJSONObject(i);
                String kind_name = kind.getString("kind");
                JSONArray categories = kind.getJSONArray("categories");
                List<Map<String, Object>> kind_rows = new ArrayList<Map<String, Object>>();
                cai_pu_fen_lei_kind_arraylist.add(kind_name);
                fei_lei_ming_to_listview_position.put(kind_name, cai_pu_fen_lei_xiang_qing_arraylist_all.size());
                for (int j = 0; j < categories.length(); j += 2) {
                    Map<String, Object> row = new HashMap<String, Object>();
                    if (j == 0) {
                        row.put("cai_pu_fen_lei_head", kind_name);
                    }
                    for (int k = j; k < j + 2 && k < categories.length(); k++) {
                        JSONObject category = categories.getJSONObject(k);
                        row.put(k == j ? "cai_pu_fen_lei_name_one" : "cai_pu_fen_lei_name_two", category.getString("name"));
                        fei_lei_ming_to_ID.put(category.getString("name"), category.getInt("id"));
                    }
                    kind_rows.add(row);
                    cai_pu_fen_lei_xiang_qing_arraylist_all.add(row);
                }
                cai_pu_fen_lei_xiang_qing_arraylist.add(kind_rows);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static List<Map<String, Object>> jieXiCaiPuKindSearchResultJson(String json, String kind, Context context) {
        return jieXiCaiPuSearchResultJson(json, context, UtilString.getKindMaxSearchedSResultSaveUsedString(kind),
                UtilString.getKindSearchedSResultSaveUsedString(kind));
    }

    public static List<Map<String, Object>> jieXiCaiPuNameSearchResultJson(String json, String name, Context context) {
        return jieXiCaiPuSearchResultJson(json, context, UtilString.getNameMaxSearchedSResultSaveUsedString(name),
                UtilString.getNameSearchedSResultSaveUsedString(name));
    }

    /**
     * Stores the list's total under max_key and appends its recipes to the JSON array saved under
     * saved_key, so a later visit can restore every row loaded so far.
     */
    private static List<Map<String, Object>> jieXiCaiPuSearchResultJson(String json, Context context, String max_key, String saved_key) {
        try {
            JSONObject result = new JSONObject(json);
            JSONArray list = result.getJSONArray("list");
            UtilEdit.saveInt(context, max_key, result.getInt("total"));
            String saved = UtilEdit.readString(context, saved_key);
            JSONArray saved_array = saved.equals("") ? new JSONArray() : new JSONArray(saved);
            for (int i = 0; i < list.length(); i++) {
                saved_array.put(list.get(i));
            }
            UtilEdit.saveString(context, saved_key, saved_array.toString());
            return jieXiCaiPuSavedJSONArrayJson(list.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return new ArrayList<Map<String, Object>>();
        }
    }

    /**
     * A JSON array of recipes back into row maps; "" gives an empty list.
     */
    public static List<Map<String, Object>> jieXiCaiPuSavedJSONArrayJson(String saved) {
        List<Map<String, Object>> cai_pu_arraylist = new ArrayList<Map<String, Object>>();
        try {
            JSONArray array = new JSONArray(saved.equals("") ? "[]" : saved);
            for (int i = 0; i < array.length(); i++) {
                JSONObject cai_pu = array.getJSONObject(i);
                Map<String, Object> cai_pu_map = new HashMap<String, Object>();
                cai_pu_map.put("cai_pu_name", cai_pu.optString("name"));
                cai_pu_map.put("cai_pu_xiao_zhi_shi", cai_pu.optString("tips"));
                cai_pu_map.put("cai_pu_biao_qian", cai_pu.optString("tags"));
                cai_pu_map.put("cai_pu_cu_lue_tu_url", cai_pu.optString("img"));
                cai_pu_map.put("zhu_liao", cai_pu.optString("main"));
                cai_pu_map.put("fu_liao", cai_pu.optString("burden"));
                cai_pu_map.put("zuo_fa_bu_zhou", cai_pu.optJSONArray("steps") + "");
                cai_pu_arraylist.add(cai_pu_map);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cai_pu_arraylist;
    }

    /**
     * One map per step (bu_zhou_xiang_qing_text, img_url); the images and texts also go, in step
     * order, into the two lists given.
     */
    public static List<Map<String, Object>> jieXiCaiPuBuZhouJson(String steps_json, List<String> image_list, List<String> text_list) {
        List<Map<String, Object>> bu_zhou_arraylist = new ArrayList<Map<String, Object>>();
        try {
            JSONArray steps = new JSONArray(steps_json);
            for (int i = 0; i < steps.length(); i++) {
                JSONObject step = steps.getJSONObject(i);
                Map<String, Object> bu_zhou_map = new HashMap<String, Object>();
                bu_zhou_map.put("bu_zhou_xiang_qing_text", step.optString("text"));
                bu_zhou_map.put("img_url", step.optString("img"));
                image_list.add(step.optString("img"));
                text_list.add(step.optString("text"));
                bu_zhou_arraylist.add(bu_zhou_map);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bu_zhou_arraylist;
    }
}
