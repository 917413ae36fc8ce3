/*
 * Holds fixed lookup data for recipes: lists of popular dish names, popular category labels, and
 * tables that turn a dish name or a category label into the relative path of a JSON file. Every
 * member is static, so callers read the fields directly or call one of the three map builders. Two
 * of the builders pair a label array with a path array by index, so each pair of parallel arrays
 * must keep the same length and order; the third builder lists every category label with its path
 * one put at a time. Each builder returns a fresh HashMap on every call, and lookups go through
 * map.get(label), which yields null for any label not listed.
 */
package com.gcssloop.roundcornerlayouttest.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Only static fields and static methods are declared here, so the class carries no per-instance
 * state; the shared data is the static arrays and strings, which all callers read in common.
 */
public class CaiPuData {

    /**
     * Popular dish names joined by '&' with no leading or trailing separator, so String.split("&")
     * yields exactly 43 names; '&' is not a regex metacharacter, so that split is literal. The
     * names and their order are the same as re_men_sou_suo_name_array, so every piece has a path
     * in getReMenCaiMingToJsonFileNameMap. Because the same list is kept in two places, adding or
     * renaming a dish in one but not the other makes the string and the array disagree.
     */
    public static String cai_pu_re_men_sou_suo_string = "糖醋排骨&油焖大虾&红烧排骨&清蒸鲈鱼&红烧肉&可乐鸡翅&麻辣香锅&宫保鸡丁&手撕包菜&锅包肉&麻婆豆腐&梅菜扣肉&回锅肉&蚂蚁上树&鱼香肉丝&红烧鱼&水煮鱼&水煮肉片&东坡肉&糖醋里脊&剁椒鱼头&红烧茄子&辣子鸡&地三鲜&凉拌木耳&清炒虾仁&鸡蛋羹&糖醋鱼&鱼香茄子&粉蒸肉&酸菜鱼&红烧鸡翅&水煮牛肉&蚝油生菜&臭豆腐&凉拌黄瓜&韭菜炒鸡蛋&酸辣土豆丝&肉末茄子&毛血旺&担担面&紫菜包饭&西红柿炒蛋";
    /**
     * Another '&'-joined list, of 34 dish names in its own order, starting with 红烧茄子. Each name
     * also appears in re_men_sou_suo_name_array, so looking up any piece in
     * getReMenCaiMingToJsonFileNameMap gives a path. Nine popular dishes, such as 油焖大虾 and 担担面,
     * are not in this list. A name added here that is not also in the popular array would map to
     * null.
     */
    public static String cai_pu_recent_sou_suo_name_string = "红烧茄子&西红柿炒蛋&红烧肉&糖醋排骨&红烧排骨&麻辣香锅&宫保鸡丁&手撕包菜&鱼香肉丝&红烧鱼&锅包肉&麻婆豆腐&梅菜扣肉&回锅肉&蚂蚁上树&水煮鱼&水煮肉片&东坡肉&糖醋里脊&剁椒鱼头&辣子鸡&鸡蛋羹&糖醋鱼&鱼香茄子&粉蒸肉&酸菜鱼&红烧鸡翅&水煮牛肉&蚝油生菜&凉拌黄瓜&韭菜炒鸡蛋&酸辣土豆丝&肉末茄子&毛血旺";

    /**
     * Paths for the hot-search category labels. Index i pairs with index i of
     * re_men_sou_suo_kind_array, so reordering one array without the other attaches labels to the
     * wrong files. All 13 labels also appear in getFenLeiMingToJsonFileNameMap with these same
     * paths, so a changed path has to be changed in both places.
     */
    public static final String[] re_men_sou_suo_kind_json_array = new String[] {
            "caipubiaoqian/jiachangcai.json",
            "caipubiaoqian/chuancai.json",
            "caipubiaoqian/xiangcai.json",
            "caipubiaoqian/kuaishoucai.json",
            "caipubiaoqian/yuecai.json",
            "caipubiaoqian/jianfei.json",
            "caipubiaoqian/hugan.json",
            "caipubiaoqian/yangwei.json",
            "caipubiaoqian/meirong.json",
            "caipubiaoqian/bushen.json",
            "caipubiaoqian/ziyin.json",
            "caipubiaoqian/yunfu.json",
            "caipubiaoqian/zaocan.json"
    };

    /**
     * The comma after the last label is allowed by Java's array initializer and adds no element,
     * so the length stays 13 and matches the path array. The final modifier fixes only the array
     * reference; its elements can still be assigned, and getReMenFeiLeiMingToJsonFileNameMap reads
     * whatever they hold at call time.
     */
    public static final String[] re_men_sou_suo_kind_array = new String[] {
            "家常菜",
            "川菜",
            "湘菜",
            "快手菜",
            "粤菜",
            "减肥",
            "护肝",
            "养胃",
            "美容",
            "补肾",
            "滋阴",
            "孕妇",
            "早餐",
    };


    /**
     * Pairs the two kind arrays into a label-to-path map: entry i takes its key from
     * re_men_sou_suo_kind_array and its value from re_men_sou_suo_kind_json_array. For example, i
     * = 4 gives 粤菜 → caipubiaoqian/yuecai.json. The result holds only the 13 popular labels, and
     * each of them resolves to the same path here as in the larger table.
     */
    public static Map<String, String> getReMenFeiLeiMingToJsonFileNameMap() {
        // A new map is built on each call, so callers may add to or remove from their copy without
        // affecting other callers; the cost is a rebuild every time.
        Map<String, String> re_men_fei_lei_ming_to_json_name_map = new HashMap<>();
        // The loop is bounded by the label array, not the path array. If the path array were
        // shorter, reading index i would throw ArrayIndexOutOfBoundsException. If it were longer,
        // its extra paths would be skipped without any error.
        for (int i = 0; i < re_men_sou_suo_kind_array.length; i++) {
            // HashMap.put replaces an earlier value for the same key, so a label repeated in the
            // array would keep only the path at its last index, and the map would end up with
            // fewer entries than the array.
            re_men_fei_lei_ming_to_json_name_map.put(re_men_sou_suo_kind_array[i], re_men_sou_suo_kind_json_array[i]);
        }
        // Returned as a plain HashMap, so iteration follows hashing rather than array order;
        // callers that need the display order should walk re_men_sou_suo_kind_array and look each
        // label up.
        return re_men_fei_lei_ming_to_json_name_map;
    }

    /**
     * Paths for the popular dishes, all under caipuname/, paired by index with
     * re_men_sou_suo_name_array; the trailing comment on each line names the dish that the entry
     * belongs to. Both arrays hold 43 entries, and the comma after the last path adds no element.
     * Inserting a path without inserting its dish at the same index shifts every later dish onto
     * its neighbour's file.
     */
    public static final String[] re_men_sou_suo_name_json_array = new String[] {
            "caipuname/tangcupaigu.json",//糖醋排骨
            "caipuname/youmendaxia.json",//油焖大虾
            "caipuname/hongshaopaigu.json",//红烧排骨
            "caipuname/qingzhengluyu.json",//清蒸鲈鱼
            "caipuname/hongshaorou.json",//红烧肉
            "caipuname/kelejichi.json",//可乐鸡翅
            "caipuname/malaxiangguo.json",//麻辣香锅
            "caipuname/gongbaojiding.json",//宫保鸡丁
            "caipuname/shousibaocai.json",//手撕包菜
            "caipuname/guobaorou.json",//锅包肉
            "caipuname/mapodoufu.json",//麻婆豆腐
            "caipuname/meicaikourou.json",//梅菜扣肉
            "caipuname/huiguorou.json",//回锅肉
            "caipuname/mayishangshu.json",//蚂蚁上树
            "caipuname/yuxiangrousi.json",//鱼香肉丝
            "caipuname/hongshaoyu.json",//红烧鱼
            "caipuname/shuizhuyu.json",//水煮鱼
            "caipuname/shuizhuroupian.json",//水煮肉片
            "caipuname/dongporou.json",//东坡肉
            "caipuname/tangculiji.json",//糖醋里脊
            "caipuname/duojiaoyutou.json",//剁椒鱼头
            "caipuname/hongshaoqiezi.json",//红烧茄子
            "caipuname/laziji.json",//辣子鸡
            "caipuname/disanxian.json",//地三鲜
            "caipuname/liangbanmuer.json",//凉拌木耳
            "caipuname/qingchaoxiaren.json",//清炒虾仁
            "caipuname/jidangeng.json",//鸡蛋羹
            "caipuname/tangcuyu.json",//糖醋鱼
            "caipuname/yuxiangqiezi.json",//鱼香茄子
            "caipuname/fenzhengrou.json",//粉蒸肉
            "caipuname/suancaiyu.json",//酸菜鱼
            "caipuname/hongshaojichi.json",//红烧鸡翅
            "caipuname/shuizhuniurou.json",//水煮牛肉
            "caipuname/haoyoushengcai.json",//蚝油生菜
            "caipuname/choudoufu.json",//臭豆腐
            "caipuname/liangbanhuanggua.json",//凉拌黄瓜
            "caipuname/jiucaichaojidan.json",//韭菜炒鸡蛋
            "caipuname/suanlatudousi.json",//酸辣土豆丝
            "caipuname/roumoqiezi.json",//肉末茄子
            "caipuname/maoxuewang.json",//毛血旺
            "caipuname/dandanmian.json",//担担面
            "caipuname/zicaibaofan.json",//紫菜包饭
            "caipuname/xihongshichaojidan.json",//西红柿炒蛋
    };

    /**
     * Dish names used as the keys of getReMenCaiMingToJsonFileNameMap; entry i owns the path at
     * index i of re_men_sou_suo_name_json_array. Content and order match the '&' string in
     * cai_pu_re_men_sou_suo_string, so the string and this array must be edited together.
     */
    public static final String[] re_men_sou_suo_name_array = new String[] {
            "糖醋排骨",
            "油焖大虾",
            "红烧排骨",
            "清蒸鲈鱼",
            "红烧肉",
            "可乐鸡翅",
            "麻辣香锅",
            "宫保鸡丁",
            "手撕包菜",
            "锅包肉",
            "麻婆豆腐",
            "梅菜扣肉",
            "回锅肉",
            "蚂蚁上树",
            "鱼香肉丝",
            "红烧鱼",
            "水煮鱼",
            "水煮肉片",
            "东坡肉",
            "糖醋里脊",
            "剁椒鱼头",
            "红烧茄子",
            "辣子鸡",
            "地三鲜",
            "凉拌木耳",
            "清炒虾仁",
            "鸡蛋羹",
            "糖醋鱼",
            "鱼香茄子",
            "粉蒸肉",
            "酸菜鱼",
            "红烧鸡翅",
            "水煮牛肉",
            "蚝油生菜",
            "臭豆腐",
            "凉拌黄瓜",
            "韭菜炒鸡蛋",
            "酸辣土豆丝",
            "肉末茄子",
            "毛血旺",
            "担担面",
            "紫菜包饭",
            "西红柿炒蛋"
    };


    /**
     * Builds a dish-name-to-path map the same way the category builder does, by walking the two
     * name arrays in step. For example, i = 21 reads 红烧茄子 and caipuname/hongshaoqiezi.json. Only
     * names from re_men_sou_suo_name_array are keys; a category label such as 家常菜 returns null
     * here and has to be looked up in one of the category maps.
     */
    public static Map<String, String> getReMenCaiMingToJsonFileNameMap() {
        // Fresh per call, like the category builder, so a caller's edits stay in its own copy.
        Map<String, String> re_men_cai_ming_to_json_name_map = new HashMap<>();
        // Bounded by the name array's length; the path array must be at least as long, or the read
        // at index i throws once i passes its end.
        for (int i = 0; i < re_men_sou_suo_name_array.length; i++) {
            // A repeated dish name would keep only the path from its last index, since put
            // overwrites.
            re_men_cai_ming_to_json_name_map.put(re_men_sou_suo_name_array[i], re_men_sou_suo_name_json_array[i]);
        }
        // Iteration order is not the array order; walk re_men_sou_suo_name_array when order
        // matters.
        return re_men_cai_ming_to_json_name_map;
    }

    /**
     * Builds the full category-label-to-path table by hand, one put per label, over three hundred
     * labels in all, every path under caipubiaoqian/. The // headings only group the source lines:
     * the returned map is flat, keeps no record of which group a label came from, and a label
     * filed under an unexpected heading behaves like any other. Lookup uses String.equals on the
     * key, so a label must match character for character, or get returns null.
     */
    public static Map<String, String> getFenLeiMingToJsonFileNameMap() {
        // A new map per call, as with the other builders, so the whole table is rebuilt each time;
        // a caller that looks up many labels can keep the returned map rather than calling again.
        Map<String, String> fen_lei_id_to_fen_lei_name_json_map = new HashMap<>();
        //菜品菜系
        fen_lei_id_to_fen_lei_name_json_map.put("家常菜", "caipubiaoqian/jiachangcai.json");//家常菜
        fen_lei_id_to_fen_lei_name_json_map.put("快手菜", "caipubiaoqian/kuaishoucai.json");//快手菜
        // 创意菜 is not one of the 13 popular labels, so only this map resolves it;
        // getReMenFeiLeiMingToJsonFileNameMap returns null for it.
        fen_lei_id_to_fen_lei_name_json_map.put("创意菜", "caipubiaoqian/chuangyicai.json");//创意菜
        fen_lei_id_to_fen_lei_name_json_map.put("素菜", "caipubiaoqian/sucai.json");//素菜
        fen_lei_id_to_fen_lei_name_json_map.put("凉菜", "caipubiaoqian/liangcai.json");//凉菜
        fen_lei_id_to_fen_lei_name_json_map.put("烘焙", "caipubiaoqian/homgbei.json");//烘焙
        fen_lei_id_to_fen_lei_name_json_map.put("面食", "caipubiaoqian/mianshi.json");//面食
        // Single-character keys such as 汤 match only that exact one-character string; HashMap does
        // no substring matching, so a longer label that merely contains the character is not found
        // through this entry.
        fen_lei_id_to_fen_lei_name_json_map.put("汤", "caipubiaoqian/tang.json");//汤
        fen_lei_id_to_fen_lei_name_json_map.put("自制调味料", "caipubiaoqian/zizhitiaoweiliao.json");//自制调味料
        fen_lei_id_to_fen_lei_name_json_map.put("川菜", "caipubiaoqian/chuancai.json");//川菜
        fen_lei_id_to_fen_lei_name_json_map.put("粤菜", "caipubiaoqian/yuecai.json");//粤菜
        fen_lei_id_to_fen_lei_name_json_map.put("湘菜", "caipubiaoqian/xiangcai.json");//湘菜
        fen_lei_id_to_fen_lei_name_json_map.put("鲁菜", "caipubiaoqian/lucai.json");//鲁菜
        fen_lei_id_to_fen_lei_name_json_map.put("京菜", "caipubiaoqian/jingcai.json");//京菜
        fen_lei_id_to_fen_lei_name_json_map.put("东北菜", "caipubiaoqian/dongbeicai.json");//东北菜
        fen_lei_id_to_fen_lei_name_json_map.put("西餐", "caipubiaoqian/xican.json");//西餐
        fen_lei_id_to_fen_lei_name_json_map.put("日本料理", "caipubiaoqian/ribenliaoli.json");//日本料理
        fen_lei_id_to_fen_lei_name_json_map.put("韩国料理", "caipubiaoqian/hanguoliaoli.json");//韩国料理
        fen_lei_id_to_fen_lei_name_json_map.put("闽菜", "caipubiaoqian/mincai.json");//闽菜
        fen_lei_id_to_fen_lei_name_json_map.put("浙菜", "caipubiaoqian/zhecai.json");//浙菜
        // The path need not spell the label: 苏菜 maps to jiangsucai.json, so paths have to be taken
        // from this table and cannot be derived from the label text.
        fen_lei_id_to_fen_lei_name_json_map.put("苏菜", "caipubiaoqian/jiangsucai.json");//苏菜
        fen_lei_id_to_fen_lei_name_json_map.put("徽菜", "caipubiaoqian/huicai.json");//徽菜
        fen_lei_id_to_fen_lei_name_json_map.put("豫菜", "caipubiaoqian/yucai.json");//豫菜
        fen_lei_id_to_fen_lei_name_json_map.put("晋菜", "caipubiaoqian/jincai.json");//晋菜
        fen_lei_id_to_fen_lei_name_json_map.put("赣菜", "caipubiaoqian/gancai.json");//赣菜
        fen_lei_id_to_fen_lei_name_json_map.put("湖北菜", "caipubiaoqian/hubeicai.json");//湖北菜
        fen_lei_id_to_fen_lei_name_json_map.put("清真菜", "caipubiaoqian/qingzhencai.json");//清真菜
        fen_lei_id_to_fen_lei_name_json_map.put("云南菜", "caipubiaoqian/yunnancai.json");//云南菜
        fen_lei_id_to_fen_lei_name_json_map.put("贵州菜", "caipubiaoqian/guizhoucai.json");//贵州菜
        fen_lei_id_to_fen_lei_name_json_map.put("新疆菜", "caipubiaoqian/xinjiangcai.json");//新疆菜
        fen_lei_id_to_fen_lei_name_json_map.put("淮扬菜", "caipubiaoqian/huaiyangcai.json");//淮扬菜
        fen_lei_id_to_fen_lei_name_json_map.put("潮州菜", "caipubiaoqian/chaozhoucai.json");//潮州菜
        fen_lei_id_to_fen_lei_name_json_map.put("客家菜", "caipubiaoqian/kejiacai.json");//客家菜
        fen_lei_id_to_fen_lei_name_json_map.put("香港美食", "caipubiaoqian/xianggangmeishi.json");//香港美食
        fen_lei_id_to_fen_lei_name_json_map.put("台湾菜", "caipubiaoqian/taiwancai.json");//台湾菜
        fen_lei_id_to_fen_lei_name_json_map.put("泰国菜", "caipubiaoqian/taiguocai.json");//泰国菜
        fen_lei_id_to_fen_lei_name_json_map.put("意大利菜", "caipubiaoqian/yidalicai.json");//意大利菜
        fen_lei_id_to_fen_lei_name_json_map.put("法国菜", "caipubiaoqian/faguocai.json");//法国菜
        fen_lei_id_to_fen_lei_name_json_map.put("东南亚菜", "caipubiaoqian/dongnanyacai.json");//东南亚菜
        fen_lei_id_to_fen_lei_name_json_map.put("印度菜", "caipubiaoqian/yinducai.json");//印度菜

        //食材
        fen_lei_id_to_fen_lei_name_json_map.put("韭菜", "caipubiaoqian/jiucai.json");//韭菜
        fen_lei_id_to_fen_lei_name_json_map.put("春笋", "caipubiaoqian/chunsun.json");//春笋
        fen_lei_id_to_fen_lei_name_json_map.put("菠菜", "caipubiaoqian/bocai.json");//菠菜
        // 草莓 here and 草莓味 in the taste entries further down are different keys leading to
        // different files, caomei.json and caomeiwei.json.
        fen_lei_id_to_fen_lei_name_json_map.put("草莓", "caipubiaoqian/caomei.json");//草莓
        fen_lei_id_to_fen_lei_name_json_map.put("樱桃", "caipubiaoqian/yingtao.json");//樱桃
        fen_lei_id_to_fen_lei_name_json_map.put("苹果", "caipubiaoqian/pingguo.json");//苹果
        fen_lei_id_to_fen_lei_name_json_map.put("猪肝", "caipubiaoqian/zhugan.json");//猪肝
        fen_lei_id_to_fen_lei_name_json_map.put("鲫鱼", "caipubiaoqian/jiyu.json");//鲫鱼

        //功效
        fen_lei_id_to_fen_lei_name_json_map.put("排骨", "caipubiaoqian/paigu.json");//排骨
        // 清肺 and 润肺 below are distinct keys with distinct files; labels with close meanings are
        // not merged into one entry.
        fen_lei_id_to_fen_lei_name_json_map.put("清肺", "caipubiaoqian/qingfei.json");//清肺
        fen_lei_id_to_fen_lei_name_json_map.put("护肝", "caipubiaoqian/hugan.json");//护肝
        fen_lei_id_to_fen_lei_name_json_map.put("减肥", "caipubiaoqian/jianfei.json");//减肥
        fen_lei_id_to_fen_lei_name_json_map.put("养胃", "caipubiaoqian/yangwei.json");//养胃
        fen_lei_id_to_fen_lei_name_json_map.put("丰胸", "caipubiaoqian/fengxiong.json");//丰胸
        fen_lei_id_to_fen_lei_name_json_map.put("排毒", "caipubiaoqian/paidu.json");//排毒
        fen_lei_id_to_fen_lei_name_json_map.put("补血", "caipubiaoqian/buxue.json");//补血
        fen_lei_id_to_fen_lei_name_json_map.put("补钙", "caipubiaoqian/bugai.json");//补钙
        fen_lei_id_to_fen_lei_name_json_map.put("提高免疫力", "caipubiaoqian/tigaomianyili.json");//提高免疫力
        fen_lei_id_to_fen_lei_name_json_map.put("美容", "caipubiaoqian/meirong.json");//美容
        fen_lei_id_to_fen_lei_name_json_map.put("补肾", "caipubiaoqian/bushen.json");//补肾
        fen_lei_id_to_fen_lei_name_json_map.put("润肺", "caipubiaoqian/runfei.json");//润肺
        fen_lei_id_to_fen_lei_name_json_map.put("滋阴", "caipubiaoqian/ziyin.json");//滋阴
        fen_lei_id_to_fen_lei_name_json_map.put("抗衰老", "caipubiaoqian/kangshuailao.json");//抗衰老
        fen_lei_id_to_fen_lei_name_json_map.put("降血压", "caipubiaoqian/jiangxueya.json");//降血压
        fen_lei_id_to_fen_lei_name_json_map.put("祛痘", "caipubiaoqian/qudou.json");//祛痘
        fen_lei_id_to_fen_lei_name_json_map.put("防癌", "caipubiaoqian/fangai.json");//防癌
        fen_lei_id_to_fen_lei_name_json_map.put("增肥", "caipubiaoqian/zengfei.json");//增肥
        fen_lei_id_to_fen_lei_name_json_map.put("明目", "caipubiaoqian/mingmu.json");//明目
        fen_lei_id_to_fen_lei_name_json_map.put("防辐射", "caipubiaoqian/fangfushe.json");//防辐射
        fen_lei_id_to_fen_lei_name_json_map.put("降血脂", "caipubiaoqian/jiangxuezhi.json");//降血脂
        fen_lei_id_to_fen_lei_name_json_map.put("健脑益智", "caipubiaoqian/jiannaoyizhi.json");//健脑益智
        fen_lei_id_to_fen_lei_name_json_map.put("增高", "caipubiaoqian/zenggao.json");//增高
        fen_lei_id_to_fen_lei_name_json_map.put("壮阳", "caipubiaoqian/zhuangyang.json");//壮阳
        fen_lei_id_to_fen_lei_name_json_map.put("乌发", "caipubiaoqian/wufa.json");//乌发
        fen_lei_id_to_fen_lei_name_json_map.put("调经", "caipubiaoqian/tiaojing.json");//调经
        fen_lei_id_to_fen_lei_name_json_map.put("助睡眠", "caipubiaoqian/zhushuimian.json");//助睡眠
        fen_lei_id_to_fen_lei_name_json_map.put("健脾胃", "caipubiaoqian/jianpiwei.json");//健脾胃
        fen_lei_id_to_fen_lei_name_json_map.put("润肠通便", "caipubiaoqian/runchangtongbian.json");//润肠通便

        //时间精力
        fen_lei_id_to_fen_lei_name_json_map.put("早餐", "caipubiaoqian/zaocan.json");//早餐
        fen_lei_id_to_fen_lei_name_json_map.put("午餐", "caipubiaoqian/wucan.json");//午餐
        fen_lei_id_to_fen_lei_name_json_map.put("下午茶", "caipubiaoqian/xiawucha.json");//下午茶
        fen_lei_id_to_fen_lei_name_json_map.put("晚餐", "caipubiaoqian/wancan.json");//晚餐
        fen_lei_id_to_fen_lei_name_json_map.put("夜宵", "caipubiaoqian/yexiao.json");//夜宵
        fen_lei_id_to_fen_lei_name_json_map.put("踏青", "caipubiaoqian/taqing.json");//踏青
        // These keys contain ASCII digits and hyphens, and the paths keep them too, as in
        // 10-20fenzhong.json. A label written with a full-width dash or with Chinese numerals
        // would not equal these keys, and get would return null.
        fen_lei_id_to_fen_lei_name_json_map.put("10分钟内", "caipubiaoqian/10fenzhong.json");//10分钟内
        fen_lei_id_to_fen_lei_name_json_map.put("10-20分钟", "caipubiaoqian/10-20fenzhong.json");//10-20分钟
        fen_lei_id_to_fen_lei_name_json_map.put("半小时-1小时", "caipubiaoqian/ban-1xiaoshi.json");//半小时-1小时

        //工艺
        fen_lei_id_to_fen_lei_name_json_map.put("炒", "caipubiaoqian/chao.json");//炒
        fen_lei_id_to_fen_lei_name_json_map.put("蒸", "caipubiaoqian/zheng.json");//蒸
        fen_lei_id_to_fen_lei_name_json_map.put("煮", "caipubiaoqian/zhu.json");//煮
        fen_lei_id_to_fen_lei_name_json_map.put("电饭煲", "caipubiaoqian/dianfanbao.json");//电饭煲
        // 微波炉 here and 微波 in the technique entries are different keys with different files,
        // weibolu.json and weibo.json; looking up either one never returns the other's path.
        fen_lei_id_to_fen_lei_name_json_map.put("微波炉", "caipubiaoqian/weibolu.json");//微波炉
        fen_lei_id_to_fen_lei_name_json_map.put("烤箱", "caipubiaoqian/kaoxiang.json");//烤箱

        //口味
        fen_lei_id_to_fen_lei_name_json_map.put("酸", "caipubiaoqian/suan.json");//酸
        fen_lei_id_to_fen_lei_name_json_map.put("甜", "caipubiaoqian/tian.json");//甜
        // 辣, 麻辣 and 香辣 are three separate keys; a lookup for one never returns another's path,
        // because HashMap matches whole keys only.
        fen_lei_id_to_fen_lei_name_json_map.put("辣", "caipubiaoqian/la.json");//辣

        // These four labels sit under no heading but are ordinary entries of the same map and
        // resolve like any other.
        fen_lei_id_to_fen_lei_name_json_map.put("私房菜", "caipubiaoqian/sifangcai.json");//私房菜
        fen_lei_id_to_fen_lei_name_json_map.put("下酒菜", "caipubiaoqian/xiajiucai.json");//下酒菜
        fen_lei_id_to_fen_lei_name_json_map.put("小吃", "caipubiaoqian/xiaochi.json");//小吃
        fen_lei_id_to_fen_lei_name_json_map.put("海鲜", "caipubiaoqian/haixian.json");//海鲜

        //主食
        fen_lei_id_to_fen_lei_name_json_map.put("饭", "caipubiaoqian/fan.json");//饭
        fen_lei_id_to_fen_lei_name_json_map.put("粥", "caipubiaoqian/zhou.json");//粥
        // 面, 面条, 面食 and 方便面 are four distinct keys, each with its own path.
        fen_lei_id_to_fen_lei_name_json_map.put("面", "caipubiaoqian/mian.json");//面
        fen_lei_id_to_fen_lei_name_json_map.put("粉", "caipubiaoqian/fen.json");//粉
        fen_lei_id_to_fen_lei_name_json_map.put("饼", "caipubiaoqian/bing.json");//饼
        fen_lei_id_to_fen_lei_name_json_map.put("饺子", "caipubiaoqian/jiaozi.json");//饺子
        fen_lei_id_to_fen_lei_name_json_map.put("馒头", "caipubiaoqian/mantou.json");//馒头
        fen_lei_id_to_fen_lei_name_json_map.put("包子", "caipubiaoqian/baozi.json");//包子
        fen_lei_id_to_fen_lei_name_json_map.put("卷子", "caipubiaoqian/juanzi.json");//卷子
        fen_lei_id_to_fen_lei_name_json_map.put("蛋糕", "caipubiaoqian/dangao.json");//蛋糕
        fen_lei_id_to_fen_lei_name_json_map.put("面包", "caipubiaoqian/mianbao.json");//面包
        fen_lei_id_to_fen_lei_name_json_map.put("饼干", "caipubiaoqian/binggan.json");//饼干
        fen_lei_id_to_fen_lei_name_json_map.put("披萨", "caipubiaoqian/pisa.json");//披萨
        fen_lei_id_to_fen_lei_name_json_map.put("零食", "caipubiaoqian/lingshi.json");//零食
        fen_lei_id_to_fen_lei_name_json_map.put("果冻", "caipubiaoqian/guodong.json");//果冻
        fen_lei_id_to_fen_lei_name_json_map.put("糖果", "caipubiaoqian/tangguo.json");//糖果
        fen_lei_id_to_fen_lei_name_json_map.put("布丁", "caipubiaoqian/buding.json");//布丁
        fen_lei_id_to_fen_lei_name_json_map.put("挞类", "caipubiaoqian/talei.json");//挞类
        fen_lei_id_to_fen_lei_name_json_map.put("羹", "caipubiaoqian/geng.json");//羹
        fen_lei_id_to_fen_lei_name_json_map.put("果汁", "caipubiaoqian/guozhi.json");//果汁
        fen_lei_id_to_fen_lei_name_json_map.put("炖品", "caipubiaoqian/dunpin.json");//炖品
        fen_lei_id_to_fen_lei_name_json_map.put("糖水", "caipubiaoqian/tangshui.json");//糖水
        fen_lei_id_to_fen_lei_name_json_map.put("甜品", "caipubiaoqian/tianpin.json");//甜品
        fen_lei_id_to_fen_lei_name_json_map.put("沙拉", "caipubiaoqian/shala.json");//沙拉
        fen_lei_id_to_fen_lei_name_json_map.put("饮品", "caipubiaoqian/yinpin.json");//饮品
        fen_lei_id_to_fen_lei_name_json_map.put("冰品", "caipubiaoqian/bingpin.json");//冰品
        fen_lei_id_to_fen_lei_name_json_map.put("便当", "caipubiaoqian/biandang.json");//便当

        // 烧烤 (shaokao.json) and 烧烤味 (shaokaowei.json) differ by one trailing character, and exact
        // matching keeps them apart.
        fen_lei_id_to_fen_lei_name_json_map.put("烧烤", "caipubiaoqian/shaokao.json");//烧烤
        fen_lei_id_to_fen_lei_name_json_map.put("寿司", "caipubiaoqian/shousi.json");//寿司
        fen_lei_id_to_fen_lei_name_json_map.put("火锅", "caipubiaoqian/huoguo.json");//火锅

        //酱汁
        fen_lei_id_to_fen_lei_name_json_map.put("酱汁", "caipubiaoqian/jiangzhi.json");//酱汁
        fen_lei_id_to_fen_lei_name_json_map.put("佐料", "caipubiaoqian/zuoliao.json");//佐料
        fen_lei_id_to_fen_lei_name_json_map.put("拼盘", "caipubiaoqian/pinpan.json");//拼盘
        fen_lei_id_to_fen_lei_name_json_map.put("杂烩", "caipubiaoqian/zahui.json");//杂烩

        //人群
        fen_lei_id_to_fen_lei_name_json_map.put("孕妇", "caipubiaoqian/yunfu.json");//孕妇
        fen_lei_id_to_fen_lei_name_json_map.put("儿童", "caipubiaoqian/ertong.json");//儿童
        fen_lei_id_to_fen_lei_name_json_map.put("幼儿", "caipubiaoqian/youer.json");//幼儿
        fen_lei_id_to_fen_lei_name_json_map.put("老年人", "caipubiaoqian/laonianren.json");//老年人
        fen_lei_id_to_fen_lei_name_json_map.put("考生", "caipubiaoqian/kaosheng.json");//考生
        fen_lei_id_to_fen_lei_name_json_map.put("产妇", "caipubiaoqian/chanfu.json");//产妇
        fen_lei_id_to_fen_lei_name_json_map.put("运动员", "caipubiaoqian/yundongyuan.json");//运动员
        fen_lei_id_to_fen_lei_name_json_map.put("白领", "caipubiaoqian/bailing.json");//白领
        fen_lei_id_to_fen_lei_name_json_map.put("司机", "caipubiaoqian/siji.json");//司机

        //病症
        fen_lei_id_to_fen_lei_name_json_map.put("便秘", "caipubiaoqian/bianmi.json");//便秘
        fen_lei_id_to_fen_lei_name_json_map.put("贫血", "caipubiaoqian/pinxue.json");//贫血
        fen_lei_id_to_fen_lei_name_json_map.put("腹泻", "caipubiaoqian/fuxie.json");//腹泻
        fen_lei_id_to_fen_lei_name_json_map.put("感冒", "caipubiaoqian/ganmao.json");//感冒
        fen_lei_id_to_fen_lei_name_json_map.put("咳嗽", "caipubiaoqian/kesou.json");//咳嗽
        fen_lei_id_to_fen_lei_name_json_map.put("甲亢", "caipubiaoqian/jiakang.json");//甲亢
        fen_lei_id_to_fen_lei_name_json_map.put("痛风", "caipubiaoqian/tongfeng.json");//痛风
        fen_lei_id_to_fen_lei_name_json_map.put("胃痛", "caipubiaoqian/weitong.json");//胃痛
        fen_lei_id_to_fen_lei_name_json_map.put("失眠", "caipubiaoqian/shimian.json");//失眠
        fen_lei_id_to_fen_lei_name_json_map.put("健忘", "caipubiaoqian/jianwang.json");//健忘
        fen_lei_id_to_fen_lei_name_json_map.put("骨折", "caipubiaoqian/guzhe.json");//骨折
        fen_lei_id_to_fen_lei_name_json_map.put("痔疮", "caipubiaoqian/zhichuang.json");//痔疮
        fen_lei_id_to_fen_lei_name_json_map.put("晕车", "caipubiaoqian/yunche.json");//晕车
        fen_lei_id_to_fen_lei_name_json_map.put("低血糖", "caipubiaoqian/dixuetang.json");//低血糖
        fen_lei_id_to_fen_lei_name_json_map.put("消化不良", "caipubiaoqian/xiaohuabuliang.json");//消化不良
        fen_lei_id_to_fen_lei_name_json_map.put("月经不调", "caipubiaoqian/yuejingbutiao.json");//月经不调
        fen_lei_id_to_fen_lei_name_json_map.put("口腔溃疡", "caipubiaoqian/kouqiangkuiyang.json");//口腔溃疡
        fen_lei_id_to_fen_lei_name_json_map.put("骨质疏松", "caipubiaoqian/guzhishusong.json");//骨质疏松

        //原材料
        fen_lei_id_to_fen_lei_name_json_map.put("猪肉", "caipubiaoqian/zhurou.json");//猪肉
        fen_lei_id_to_fen_lei_name_json_map.put("羊肉", "caipubiaoqian/yangrou.json");//羊肉
        fen_lei_id_to_fen_lei_name_json_map.put("牛肉", "caipubiaoqian/niurou.json");//牛肉
        fen_lei_id_to_fen_lei_name_json_map.put("猪蹄", "caipubiaoqian/zhuti.json");//猪蹄
        fen_lei_id_to_fen_lei_name_json_map.put("五花肉", "caipubiaoqian/wuhuarou.json");//五花肉
        fen_lei_id_to_fen_lei_name_json_map.put("腊肉", "caipubiaoqian/larou.json");//腊肉
        fen_lei_id_to_fen_lei_name_json_map.put("火腿", "caipubiaoqian/huotui.json");//火腿
        fen_lei_id_to_fen_lei_name_json_map.put("香肠", "caipubiaoqian/xiangchang.json");//香肠
        fen_lei_id_to_fen_lei_name_json_map.put("鸡肉", "caipubiaoqian/jirou.json");//鸡肉
        fen_lei_id_to_fen_lei_name_json_map.put("鸡翅", "caipubiaoqian/jichi.json");//鸡翅
        fen_lei_id_to_fen_lei_name_json_map.put("鸡腿", "caipubiaoqian/jitui.json");//鸡腿
        fen_lei_id_to_fen_lei_name_json_map.put("鸡蛋", "caipubiaoqian/jidan.json");//鸡蛋
        fen_lei_id_to_fen_lei_name_json_map.put("鸭肉", "caipubiaoqian/yarou.json");//鸭肉
        fen_lei_id_to_fen_lei_name_json_map.put("鸭腿", "caipubiaoqian/yatui.json");//鸭腿
        fen_lei_id_to_fen_lei_name_json_map.put("咸蛋", "caipubiaoqian/xiandan.json");//咸蛋
        fen_lei_id_to_fen_lei_name_json_map.put("皮蛋", "caipubiaoqian/pidan.json");//皮蛋
        fen_lei_id_to_fen_lei_name_json_map.put("鹌鹑蛋", "caipubiaoqian/anchundan.json");//鹌鹑蛋
        fen_lei_id_to_fen_lei_name_json_map.put("草鱼", "caipubiaoqian/caoyu.json");//草鱼
        fen_lei_id_to_fen_lei_name_json_map.put("鲈鱼", "caipubiaoqian/luyu.json");//鲈鱼
        fen_lei_id_to_fen_lei_name_json_map.put("带鱼", "caipubiaoqian/daiyu.json");//带鱼
        fen_lei_id_to_fen_lei_name_json_map.put("三文鱼", "caipubiaoqian/sanwenyu.json");//三文鱼
        fen_lei_id_to_fen_lei_name_json_map.put("虾仁", "caipubiaoqian/xiaren.json");//虾仁
        fen_lei_id_to_fen_lei_name_json_map.put("文蛤", "caipubiaoqian/wenge.json");//文蛤
        fen_lei_id_to_fen_lei_name_json_map.put("紫菜", "caipubiaoqian/zicai.json");//紫菜
        fen_lei_id_to_fen_lei_name_json_map.put("海带", "caipubiaoqian/haidai.json");//海带
        fen_lei_id_to_fen_lei_name_json_map.put("南瓜", "caipubiaoqian/nangua.json");//南瓜
        fen_lei_id_to_fen_lei_name_json_map.put("茄子", "caipubiaoqian/qiezi.json");//茄子
        fen_lei_id_to_fen_lei_name_json_map.put("胡萝卜", "caipubiaoqian/huluobo.json");//胡萝卜
        fen_lei_id_to_fen_lei_name_json_map.put("白菜", "caipubiaoqian/baicai.json");//白菜
        fen_lei_id_to_fen_lei_name_json_map.put("莴笋", "caipubiaoqian/wosun.json");//莴笋
        fen_lei_id_to_fen_lei_name_json_map.put("生菜", "caipubiaoqian/shengcai.json");//生菜
        fen_lei_id_to_fen_lei_name_json_map.put("山药", "caipubiaoqian/shanyao.json");//山药
        fen_lei_id_to_fen_lei_name_json_map.put("西红柿", "caipubiaoqian/xihongshi.json");//西红柿
        fen_lei_id_to_fen_lei_name_json_map.put("西兰花", "caipubiaoqian/xilanhua.json");//西兰花
        fen_lei_id_to_fen_lei_name_json_map.put("菠萝", "caipubiaoqian/boluo.json");//菠萝
        // 梨 uses li01.json rather than a bare name; as with the other numbered paths in this
        // table, the file name is fixed here and cannot be worked out from the label.
        fen_lei_id_to_fen_lei_name_json_map.put("梨", "caipubiaoqian/li01.json");//梨
        fen_lei_id_to_fen_lei_name_json_map.put("香蕉", "caipubiaoqian/xiangjiao.json");//香蕉
        fen_lei_id_to_fen_lei_name_json_map.put("柠檬", "caipubiaoqian/ningmeng01.json");//柠檬
        fen_lei_id_to_fen_lei_name_json_map.put("木瓜", "caipubiaoqian/mugua.json");//木瓜
        fen_lei_id_to_fen_lei_name_json_map.put("橙子", "caipubiaoqian/chengzi.json");//橙子
        fen_lei_id_to_fen_lei_name_json_map.put("西瓜", "caipubiaoqian/xigua.json");//西瓜
        fen_lei_id_to_fen_lei_name_json_map.put("大米", "caipubiaoqian/dami.json");//大米
        fen_lei_id_to_fen_lei_name_json_map.put("糯米", "caipubiaoqian/nuomi.json");//糯米
        fen_lei_id_to_fen_lei_name_json_map.put("小米", "caipubiaoqian/xiaomi.json");//小米
        fen_lei_id_to_fen_lei_name_json_map.put("面条", "caipubiaoqian/miantiao.json");//面条
        fen_lei_id_to_fen_lei_name_json_map.put("方便面", "caipubiaoqian/fangbianmian.json");//方便面
        fen_lei_id_to_fen_lei_name_json_map.put("绿豆", "caipubiaoqian/lvdou.json");//绿豆
        fen_lei_id_to_fen_lei_name_json_map.put("豆腐", "caipubiaoqian/doufu.json");//豆腐
        fen_lei_id_to_fen_lei_name_json_map.put("高筋面粉", "caipubiaoqian/gaojinmianfen.json");//高筋面粉
        fen_lei_id_to_fen_lei_name_json_map.put("牛奶", "caipubiaoqian/niunai.json");//牛奶
        // 聚会, 熬夜, 单身 and 二人世界 are placed under the raw-material heading, but since headings never
        // reach the map they resolve the same as any other label.
        fen_lei_id_to_fen_lei_name_json_map.put("聚会", "caipubiaoqian/juhui.json");//聚会
        fen_lei_id_to_fen_lei_name_json_map.put("熬夜", "caipubiaoqian/aoye.json");//熬夜
        fen_lei_id_to_fen_lei_name_json_map.put("单身", "caipubiaoqian/danshen.json");//单身
        fen_lei_id_to_fen_lei_name_json_map.put("二人世界", "caipubiaoqian/errenshijie.json");//二人世界

        //节日
        fen_lei_id_to_fen_lei_name_json_map.put("二月二", "caipubiaoqian/eryuer.json");//二月二
        fen_lei_id_to_fen_lei_name_json_map.put("元宵节", "caipubiaoqian/yuanxiaojie.json");//元宵节
        // 清明节 and the solar term 清明 are separate keys with separate files, qingmingjie.json and
        // qingming.json, so the trailing 节 decides which file is found.
        fen_lei_id_to_fen_lei_name_json_map.put("清明节", "caipubiaoqian/qingmingjie.json");//清明节
        fen_lei_id_to_fen_lei_name_json_map.put("端午节", "caipubiaoqian/duanwujie.json");//端午节
        fen_lei_id_to_fen_lei_name_json_map.put("七夕节", "caipubiaoqian/qixijie.json");//七夕节
        fen_lei_id_to_fen_lei_name_json_map.put("中秋节", "caipubiaoqian/zhongqiujie.json");//中秋节
        fen_lei_id_to_fen_lei_name_json_map.put("重阳节", "caipubiaoqian/chongyangjie.json");//重阳节
        fen_lei_id_to_fen_lei_name_json_map.put("情人节", "caipubiaoqian/qingrenjie.json");//情人节
        fen_lei_id_to_fen_lei_name_json_map.put("复活节", "caipubiaoqian/fuhuojie.json");//复活节
        fen_lei_id_to_fen_lei_name_json_map.put("愚人节", "caipubiaoqian/yurenjie.json");//愚人节
        fen_lei_id_to_fen_lei_name_json_map.put("母亲节", "caipubiaoqian/muqinjie.json");//母亲节
        fen_lei_id_to_fen_lei_name_json_map.put("父亲节", "caipubiaoqian/fuqinjie.json");//父亲节
        fen_lei_id_to_fen_lei_name_json_map.put("万圣节", "caipubiaoqian/wanshengjie.json");//万圣节
        fen_lei_id_to_fen_lei_name_json_map.put("感恩节", "caipubiaoqian/ganenjie.json");//感恩节
        fen_lei_id_to_fen_lei_name_json_map.put("圣诞节", "caipubiaoqian/shengdanjie.json");//圣诞节
        fen_lei_id_to_fen_lei_name_json_map.put("腊八节", "caipubiaoqian/labajie.json");//腊八节
        fen_lei_id_to_fen_lei_name_json_map.put("春节", "caipubiaoqian/chunjie.json");//春节

        //24节气
        fen_lei_id_to_fen_lei_name_json_map.put("立春", "caipubiaoqian/lichun.json");//立春
        // The solar-term entries run from 立春 to 大寒, 24 puts, one per term.
        fen_lei_id_to_fen_lei_name_json_map.put("雨水", "caipubiaoqian/yushui.json");//雨水
        fen_lei_id_to_fen_lei_name_json_map.put("惊蛰", "caipubiaoqian/jingzhe.json");//惊蛰
        fen_lei_id_to_fen_lei_name_json_map.put("春分", "caipubiaoqian/chunfen.json");//春分
        fen_lei_id_to_fen_lei_name_json_map.put("清明", "caipubiaoqian/qingming.json");//清明
        fen_lei_id_to_fen_lei_name_json_map.put("谷雨", "caipubiaoqian/guyu.json");//谷雨
        fen_lei_id_to_fen_lei_name_json_map.put("立夏", "caipubiaoqian/lixia.json");//立夏
        fen_lei_id_to_fen_lei_name_json_map.put("小满", "caipubiaoqian/xiaoman.json");//小满
        fen_lei_id_to_fen_lei_name_json_map.put("芒种", "caipubiaoqian/mangzhong.json");//芒种
        fen_lei_id_to_fen_lei_name_json_map.put("夏至", "caipubiaoqian/xiazhi.json");//夏至
        fen_lei_id_to_fen_lei_name_json_map.put("小暑", "caipubiaoqian/xiaoshu.json");//小暑
        fen_lei_id_to_fen_lei_name_json_map.put("大暑", "caipubiaoqian/dashu.json");//大暑
        fen_lei_id_to_fen_lei_name_json_map.put("立秋", "caipubiaoqian/liqiu.json");//立秋
        fen_lei_id_to_fen_lei_name_json_map.put("处暑", "caipubiaoqian/chushu.json");//处暑
        fen_lei_id_to_fen_lei_name_json_map.put("白露", "caipubiaoqian/bailu.json");//白露
        fen_lei_id_to_fen_lei_name_json_map.put("秋分", "caipubiaoqian/qiufen.json");//秋分
        fen_lei_id_to_fen_lei_name_json_map.put("寒露", "caipubiaoqian/hanlu.json");//寒露
        fen_lei_id_to_fen_lei_name_json_map.put("霜降", "caipubiaoqian/shuangjiang.json");//霜降
        fen_lei_id_to_fen_lei_name_json_map.put("立冬", "caipubiaoqian/lidong.json");//立冬
        fen_lei_id_to_fen_lei_name_json_map.put("小雪", "caipubiaoqian/xiaoxue.json");//小雪
        fen_lei_id_to_fen_lei_name_json_map.put("大雪", "caipubiaoqian/daxue.json");//大雪
        fen_lei_id_to_fen_lei_name_json_map.put("冬至", "caipubiaoqian/dongzhi.json");//冬至
        fen_lei_id_to_fen_lei_name_json_map.put("小寒", "caipubiaoqian/xiaohan.json");//小寒
        fen_lei_id_to_fen_lei_name_json_map.put("大寒", "caipubiaoqian/dahan.json");//大寒

        //工艺、技巧类名
        fen_lei_id_to_fen_lei_name_json_map.put("爆", "caipubiaoqian/bao01.json");//爆
        // 爆 and 煲 share the pinyin spelling bao, so their paths are told apart by number,
        // bao01.json and bao02.json; keep such suffixes distinct when adding another label with
        // the same spelling.
        fen_lei_id_to_fen_lei_name_json_map.put("煲", "caipubiaoqian/bao02.json");//煲
        fen_lei_id_to_fen_lei_name_json_map.put("炖", "caipubiaoqian/dun.json");//炖
        fen_lei_id_to_fen_lei_name_json_map.put("煎", "caipubiaoqian/jian.json");//煎
        fen_lei_id_to_fen_lei_name_json_map.put("焖", "caipubiaoqian/men.json");//焖
        fen_lei_id_to_fen_lei_name_json_map.put("烧", "caipubiaoqian/shao.json");//烧
        fen_lei_id_to_fen_lei_name_json_map.put("炸", "caipubiaoqian/zha.json");//炸
        // 熬 uses ao01.json; 熬夜 earlier is a different key with aoye.json.
        fen_lei_id_to_fen_lei_name_json_map.put("熬", "caipubiaoqian/ao01.json");//熬
        fen_lei_id_to_fen_lei_name_json_map.put("烤", "caipubiaoqian/kao.json");//烤
        fen_lei_id_to_fen_lei_name_json_map.put("卤", "caipubiaoqian/lu.json");//卤
        fen_lei_id_to_fen_lei_name_json_map.put("泡", "caipubiaoqian/pao.json");//泡
        fen_lei_id_to_fen_lei_name_json_map.put("烙", "caipubiaoqian/lao.json");//烙
        fen_lei_id_to_fen_lei_name_json_map.put("酿", "caipubiaoqian/niang.json");//酿
        fen_lei_id_to_fen_lei_name_json_map.put("酱", "caipubiaoqian/jiang.json");//酱
        fen_lei_id_to_fen_lei_name_json_map.put("溜", "caipubiaoqian/liu.json");//溜
        fen_lei_id_to_fen_lei_name_json_map.put("扒", "caipubiaoqian/ba.json");//扒
        // 焯 takes chao01.json because chao.json already belongs to 炒.
        fen_lei_id_to_fen_lei_name_json_map.put("焯", "caipubiaoqian/chao01.json");//焯
        fen_lei_id_to_fen_lei_name_json_map.put("涮", "caipubiaoqian/shuan.json");//涮
        fen_lei_id_to_fen_lei_name_json_map.put("烩", "caipubiaoqian/hui.json");//烩
        fen_lei_id_to_fen_lei_name_json_map.put("煨", "caipubiaoqian/wei.json");//煨
        fen_lei_id_to_fen_lei_name_json_map.put("腌", "caipubiaoqian/yan.json");//腌
        fen_lei_id_to_fen_lei_name_json_map.put("熏", "caipubiaoqian/xun.json");//熏
        fen_lei_id_to_fen_lei_name_json_map.put("焗", "caipubiaoqian/ju.json");//焗
        fen_lei_id_to_fen_lei_name_json_map.put("灼", "caipubiaoqian/zhuo.json");//灼
        fen_lei_id_to_fen_lei_name_json_map.put("炝", "caipubiaoqian/qiang.json");//炝
        fen_lei_id_to_fen_lei_name_json_map.put("清炒", "caipubiaoqian/qingchao.json");//清炒
        fen_lei_id_to_fen_lei_name_json_map.put("滑炒", "caipubiaoqian/huachao.json");//滑炒
        fen_lei_id_to_fen_lei_name_json_map.put("爆炒", "caipubiaoqian/baochao.json");//爆炒
        // 红烧 and the single character 烧 are separate keys; get("红烧") never falls back to the entry
        // for 烧.
        fen_lei_id_to_fen_lei_name_json_map.put("红烧", "caipubiaoqian/hongshao.json");//红烧
        fen_lei_id_to_fen_lei_name_json_map.put("醋溜", "caipubiaoqian/culiu.json");//醋溜
        fen_lei_id_to_fen_lei_name_json_map.put("微波", "caipubiaoqian/weibo.json");//微波
        fen_lei_id_to_fen_lei_name_json_map.put("干煸", "caipubiaoqian/ganbian.json");//干煸
        fen_lei_id_to_fen_lei_name_json_map.put("铁板", "caipubiaoqian/tieban.json");//铁板
        fen_lei_id_to_fen_lei_name_json_map.put("拔丝", "caipubiaoqian/basi.json");//拔丝
        fen_lei_id_to_fen_lei_name_json_map.put("酱爆", "caipubiaoqian/jiangbao.json");//酱爆
        fen_lei_id_to_fen_lei_name_json_map.put("红焖", "caipubiaoqian/hongmen.json");//红焖
        fen_lei_id_to_fen_lei_name_json_map.put("葱爆", "caipubiaoqian/congbao.json");//葱爆
        fen_lei_id_to_fen_lei_name_json_map.put("酱烧", "caipubiaoqian/jiangshao.json");//酱烧
        fen_lei_id_to_fen_lei_name_json_map.put("葱烧", "caipubiaoqian/congshao.json");//葱烧
        fen_lei_id_to_fen_lei_name_json_map.put("压榨", "caipubiaoqian/yazha.json");//压榨
        fen_lei_id_to_fen_lei_name_json_map.put("煎焖", "caipubiaoqian/jianmen.json");//煎焖
        // From here the entries are taste labels rather than techniques. 苦 and 咸 carry numbered
        // paths, ku01.json and xian01.json, while 咸香 uses xianxiang.json.
        fen_lei_id_to_fen_lei_name_json_map.put("苦", "caipubiaoqian/ku01.json");//苦
        fen_lei_id_to_fen_lei_name_json_map.put("咸", "caipubiaoqian/xian01.json");//咸
        fen_lei_id_to_fen_lei_name_json_map.put("酸甜", "caipubiaoqian/suantian.json");//酸甜
        fen_lei_id_to_fen_lei_name_json_map.put("香辣", "caipubiaoqian/xiangla.json");//香辣
        fen_lei_id_to_fen_lei_name_json_map.put("麻辣", "caipubiaoqian/mala.json");//麻辣
        fen_lei_id_to_fen_lei_name_json_map.put("香甜", "caipubiaoqian/xiangtian.json");//香甜
        fen_lei_id_to_fen_lei_name_json_map.put("咸香", "caipubiaoqian/xianxiang.json");//咸香
        fen_lei_id_to_fen_lei_name_json_map.put("奶香", "caipubiaoqian/naixiang.json");//奶香
        fen_lei_id_to_fen_lei_name_json_map.put("葱香", "caipubiaoqian/congxiang.json");//葱香
        fen_lei_id_to_fen_lei_name_json_map.put("五香", "caipubiaoqian/wuxiang.json");//五香
        fen_lei_id_to_fen_lei_name_json_map.put("酱香", "caipubiaoqian/jiangxiang.json");//酱香
        // 草莓味 and the ingredient 草莓 are distinct keys, caomeiwei.json versus caomei.json.
        fen_lei_id_to_fen_lei_name_json_map.put("草莓味", "caipubiaoqian/caomeiwei.json");//草莓味
        fen_lei_id_to_fen_lei_name_json_map.put("抹茶味", "caipubiaoqian/mochawei.json");//抹茶味
        fen_lei_id_to_fen_lei_name_json_map.put("香草味", "caipubiaoqian/xiangcaowei.json");//香草味
        fen_lei_id_to_fen_lei_name_json_map.put("柠檬味", "caipubiaoqian/ningmengwei.json");//柠檬味
        fen_lei_id_to_fen_lei_name_json_map.put("薄荷味", "caipubiaoqian/bohewei.json");//薄荷味
        fen_lei_id_to_fen_lei_name_json_map.put("橘子味", "caipubiaoqian/juziwei.json");//橘子味
        fen_lei_id_to_fen_lei_name_json_map.put("番茄味", "caipubiaoqian/fanqiewei.json");//番茄味
        fen_lei_id_to_fen_lei_name_json_map.put("果味", "caipubiaoqian/guowei.json");//果味
        fen_lei_id_to_fen_lei_name_json_map.put("咖喱味", "caipubiaoqian/galiwei.json");//咖喱味
        fen_lei_id_to_fen_lei_name_json_map.put("孜然味", "caipubiaoqian/ziranwei.json");//孜然味
        fen_lei_id_to_fen_lei_name_json_map.put("芥末味", "caipubiaoqian/jiemowei.json");//芥末味
        fen_lei_id_to_fen_lei_name_json_map.put("烧烤味", "caipubiaoqian/shaokaowei.json");//烧烤味
        fen_lei_id_to_fen_lei_name_json_map.put("糖醋味", "caipubiaoqian/tangcuwei.json");//糖醋味
        fen_lei_id_to_fen_lei_name_json_map.put("泡椒味", "caipubiaoqian/paojiaowei.json");//泡椒味
        fen_lei_id_to_fen_lei_name_json_map.put("黑椒味", "caipubiaoqian/heijiaowei.json");//黑椒味
        fen_lei_id_to_fen_lei_name_json_map.put("茄汁味", "caipubiaoqian/qieziwei.json");//茄汁味
        fen_lei_id_to_fen_lei_name_json_map.put("怪味", "caipubiaoqian/guaiwei.json");//怪味
        // The result is a HashMap, so iterating it follows hashing, not the order of the puts
        // above; a screen that lists these labels cannot rely on the grouping shown in this
        // method.
        return fen_lei_id_to_fen_lei_name_json_map;

    }
}
