/*
 * Hides the ad slot once the ad SDK reports that no ad is available. The surrounding layout is
 * hidden too when one was given. The SDK's error code and message are logged.
 */
package com.gcssloop.roundcornerlayouttest.listener;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.comm.util.AdError;


/**
 * 信息流广告回调：没有广告时把广告位（和它外面的布局）隐藏。
 * container may be null (UtilAd.showCustomAd passes it through), then there is nothing to show or hide.
 */
public class MyNativeExpressADListener implements NativeExpressAD.NativeExpressADListener {
    private static final String TAG = "MyNativeExpressAD";
    private ViewGroup container;
    private View parent_layout;

    public MyNativeExpressADListener(ViewGroup container) {
        // With this form parent_layout stays null, so only the container is hidden.
        this(container, null);
    }

    public MyNativeExpressADListener(ViewGroup container, View parent_layout) {
        this.container = container;
        this.parent_layout = parent_layout;
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.i(TAG, "onNoAD: " + adError.getErrorCode() + " " + adError.getErrorMsg());
        // Each view is checked on its own, so either one may be missing.
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        if (parent_layout != null) {
            parent_layout.setVisibility(View.GONE);
        }
    }
}
