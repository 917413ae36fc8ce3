/*
 * Requests one native express ad per call from the GDT ad SDK and passes it to a
 * MyNativeExpressADListener bound to the caller's container. Each of the six loaders builds the
 * same full-width, auto-height size and muted, Wi-Fi-only video autoplay, then calls loadAD. They
 * differ in the position ID taken from Constants, in the listener's arguments, and in whether they
 * empty the container first. UtilDialog calls addBigNatiiveAd to fill the ad area of its dialogs.
 */
package com.gcssloop.roundcornerlayouttest.util;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.gcssloop.roundcornerlayouttest.listener.MyNativeExpressADListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;

public class UtilAd {

    public static void showInScreenAd() {
    }

    /**
     * Finishes the given activity directly and does nothing else.
     */
    public static void showBackAd(Activity activity) {
        activity.finish();
    }

    /**
     * Loads one ad from the chun_tu_pian_high position. It is the only loader that passes
     * parent_layout to the listener as well as the container. Views already in ad_container are
     * left in place.
     */
    public static void addChunTuPianHighAd(ViewGroup ad_container,View parent_layout,Activity activity){
        ADSize adSize ;
        try {
            // FULL_WIDTH makes the ad as wide as its container, and AUTO_HEIGHT lets its height
            // follow the content.
            adSize = new ADSize(ADSize.FULL_WIDTH,ADSize.AUTO_HEIGHT); // 消息流中用AUTO_HEIGHT
            NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, adSize, Constants.APPID, Constants.chun_tu_pian_high, new MyNativeExpressADListener(ad_container,parent_layout));
            // Video creatives autoplay only on Wi-Fi and start muted. The option is attached
            // before loadAD is called.
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build());
            // Requests a single ad. The result arrives later through the listener's callbacks, not
            // as a return value, so the container is filled asynchronously after this method
            // returns.
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            // The log tag is ContentValues.TAG, taken from the static import, not a tag belonging
            // to this class.
            Log.w(TAG, "ad size invalid.");
            // Shows a short toast asking the user to enter valid width and height values.
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as above with the native_big position and the one-argument listener. The container
     * is not cleared beforehand.
     */
    public static void addBigNatiiveAd(ViewGroup container,Activity activity){
        ADSize adSize ;

        try {
            adSize = new ADSize(ADSize.FULL_WIDTH,ADSize.AUTO_HEIGHT); // 消息流中用AUTO_HEIGHT
            NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, adSize, Constants.APPID, Constants.native_big, new MyNativeExpressADListener(container));
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build());
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow with the native_small position, again without clearing the container first.
     */
    public static void addNatiiveAd(ViewGroup container,Activity activity){
        ADSize adSize ;

        try {
            adSize = new ADSize(ADSize.FULL_WIDTH,ADSize.AUTO_HEIGHT); // 消息流中用AUTO_HEIGHT
            NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, adSize, Constants.APPID, Constants.native_small, new MyNativeExpressADListener(container));
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build());
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Empties the container, then loads one native_small ad. showSmallCustomAd below performs
     * identical steps.
     */
    public static void showCustomAd(ViewGroup container,Activity activity){
            ADSize adSize ;
            try {
                // The null check guards only the clearing. A null container is still handed to the
                // listener, and the ad request still goes ahead.
                if(container!=null) {
                    container.removeAllViews();
                }
                adSize = new ADSize(ADSize.FULL_WIDTH,ADSize.AUTO_HEIGHT); // 消息流中用AUTO_HEIGHT
                NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, adSize, Constants.APPID, Constants.native_small, new MyNativeExpressADListener(container));
                nativeExpressAD.setVideoOption(new VideoOption.Builder()
                        .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                        .setAutoPlayMuted(true)
                        .build());
                nativeExpressAD.loadAD(1);

            } catch (NumberFormatException e) {
                Log.w(TAG, "ad size invalid.");
                Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
            }
    }

    public static void showSmallCustomAd(ViewGroup container,Activity activity){
        ADSize adSize ;
        try {
            if(container!=null) {
                container.removeAllViews();
            }
            adSize = new ADSize(ADSize.FULL_WIDTH,ADSize.AUTO_HEIGHT); // 消息流中用AUTO_HEIGHT
            NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, adSize, Constants.APPID, Constants.native_small, new MyNativeExpressADListener(container));
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build());
            nativeExpressAD.loadAD(1);

        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Clearing variant for the native_big position, so old children are removed before the new
     * request is made.
     */
    public static void showBigCustomAd(ViewGroup container,Activity activity){
        ADSize adSize ;
        try {
            if(container!=null) {
                container.removeAllViews();
            }
            adSize = new ADSize(ADSize.FULL_WIDTH,ADSize.AUTO_HEIGHT); // 消息流中用AUTO_HEIGHT
            NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, adSize, Constants.APPID, Constants.native_big, new MyNativeExpressADListener(container));
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build());
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }
}
