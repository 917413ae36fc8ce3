/*
 * Turns recipe strings into lists. Ingredients become name/amount maps, labels are filtered
 * against the category table in CaiPuStartActivity, and any string can be split by a pattern the
 * caller supplies. Each method prints its intermediate results to standard output.
 */
package com.gcssloop.roundcornerlayouttest.util;

import com.gcssloop.roundcornerlayouttest.ui.CaiPuStartActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UtilGetArrayList {
	public static List<Map<String, Object>> getCaiPuCaiLiaoArrayList(String cai_pu_cai_liao_str) {
		List<Map<String, Object>> data_list = new ArrayList<Map<String, Object>>();

		String[] array = cai_pu_cai_liao_str.split(";");
		System.out.println("array  =  " + Arrays.toString(array));
		for (int i = 0; i < array.length; ++i) {
			String cai_liao_str = array[i];
			Map<String, Object> cai_liao_map = new HashMap<String, Object>();
			// Each ;-separated item is split at its first comma, so "egg,2;salt,5g" gives {egg, 2}
			// and {salt, 5g}. An item without a comma, including the single empty item that an
			// empty input produces, makes indexOf return -1, and substring then throws.
			cai_liao_map.put("cai_liao_name", cai_liao_str.substring(0, cai_liao_str.indexOf(",")));
			cai_liao_map.put("cai_liao_numbers", cai_liao_str.substring(cai_liao_str.indexOf(",") + 1, cai_liao_str.length()));

			data_list.add(cai_liao_map);
		}
		System.out.println("data_list  =  " + data_list);

		return data_list;
	}

	public static List<String> getCaiPuBiaoQianArrayList(String cai_pu_cai_liao_str) {
		List<String> cai_pu_biao_qian_list = new ArrayList<String>();
		String[] array = cai_pu_cai_liao_str.split(";");
		System.out.println("array.length  =  " + array.length);
		for (int i = 0; i < array.length; ++i) {
			// Keeps only labels that map to a non-null ID in
			// CaiPuStartActivity.fei_lei_ming_to_ID. Input order is preserved and duplicates are
			// kept.
			if (CaiPuStartActivity.fei_lei_ming_to_ID.get(array[i]) != null) {
				cai_pu_biao_qian_list.add(array[i]);
			}
		}
		System.out.println("cai_pu_biao_qian_list  =  " + cai_pu_biao_qian_list);

		return cai_pu_biao_qian_list;
	}

	public static List<String> getArrayListFromString(String string_want_to_split, String split_string) {
		List<String> result_arraylist = new ArrayList<String>();
		// split_string is a regular expression, so characters such as | or . must be escaped.
		// Trailing empty pieces are dropped by split.
		String[] array = string_want_to_split.split(split_string);
		System.out.println("array.length  =  " + array.length);
		for (int i = 0; i < array.length; ++i) {
			result_arraylist.add(array[i]);
		}
		System.out.println("result_arraylist  =  " + result_arraylist);

		return result_arraylist;
	}

}
