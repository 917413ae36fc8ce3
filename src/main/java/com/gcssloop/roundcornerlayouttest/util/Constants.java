package com.gcssloop.roundcornerlayouttest.util;

public class Constants {
    /**
     * my_appId, my_appSecret and my_apiUrl (the recipe API's address, without a trailing slash)
     * are not final and can be reassigned at runtime. APPID and the position IDs below are fixed.
     */
    public static String my_appId = "YOUR_MY_APP_ID";
    public static String my_appSecret = "YOUR_MY_APP_SECRET";
    public static String my_apiUrl = "YOUR_MY_API_URL";
    public static final String APPID = "YOUR_GDT_APP_ID";

    // 开屏广告位 ID
    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";

    public static final String chun_tu_pian_high = "YOUR_CHUN_TU_PIAN_HIGH_POS_ID";

    public static final String native_big_and_small ="YOUR_NATIVE_BIG_AND_SMALL_POS_ID";
    public static final String native_big ="YOUR_NATIVE_BIG_POS_ID";
    public static final String native_small ="YOUR_NATIVE_SMALL_POS_ID";
}
