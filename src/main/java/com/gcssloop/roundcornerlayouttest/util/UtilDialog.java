/*
 * Builds the app's modal dialogs: an exit confirmation, a no-network reminder, a search-mode
 * chooser, two confirmations to continue a recipe search, and an ad popup. Each one inflates its
 * layout into a MyDialog, sets the window width to a fraction of the default display width, and
 * wires its buttons. It then loads one big native ad through UtilAd.addBigNatiiveAd, marks itself
 * non-cancelable and shows. Search choices start CaiPuNameSearchResultActivity or
 * CaiPuKindSearchResultActivity with the search text as an extra. The two confirmations check the
 * network first and open the no-network reminder instead when it is unavailable.
 */
package com.gcssloop.roundcornerlayouttest.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.gcssloop.roundcornerlayouttest.R;
import com.gcssloop.roundcornerlayouttest.ui.CaiPuKindSearchResultActivity;
import com.gcssloop.roundcornerlayouttest.ui.CaiPuNameSearchResultActivity;
import com.gcssloop.roundcornerlayouttest.view.MyDialog;

public class UtilDialog {
    /**
     * Shows the no-network reminder only when JudgeNewworkCanUse reports no usable network.
     * Otherwise it does nothing.
     */
    public static void judgeWhetherConnectNetwork(final Activity activity) {
        if (!JudgeNewworkCanUse.checkNetworkAvailable(activity)) {
            UtilDialog.shoRemindNoNetWorkDialog(activity);
        }
    }

    public static void showExitAppDialog(final Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.exit_app_dialog_layout, null);
        final MyDialog dialog = new MyDialog(activity, view, R.style.dialog);
        Window dialogWindow = dialog.getWindow();
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width is 95% of the display width, truncated by the int cast: 1080 px gives 1026. The
        // height keeps whatever the window already had.
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        // setAttributes pushes the changed width back to the dialog's window.
        dialogWindow.setAttributes(p);

        // The view with id confirm is relabelled as the cancel button and only closes the dialog.
        // The view with id cancel becomes the confirm button, which also finishes the activity.
        Button about_us = view.findViewById(R.id.confirm);
        about_us.setText("取  消");
        Button close_button = view.findViewById(R.id.cancel);

        about_us.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        close_button.setText("确  定");
        close_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                // The dialog is dismissed before finish, so its window closes while the activity
                // is still alive.
                activity.finish();
            }
        });

        ViewGroup ad_container = view.findViewById(R.id.ad_container);
        // The ad is requested before show and may arrive after the dialog is visible. The dialog
        // does not wait for it.
        UtilAd.addBigNatiiveAd(ad_container, activity);
        // Non-cancelable, so the back key does not close the dialog and the user must press one of
        // the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void shoRemindNoNetWorkDialog(final Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.remind_no_network_dialog_layout, null);

        final MyDialog dialog = new MyDialog(activity, view, R.style.dialog);
        Window dialogWindow = dialog.getWindow();

        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        dialogWindow.setAttributes(p);

        view.findViewById(R.id.connect_network).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Opens the system Wi-Fi settings screen. The dialog is not dismissed, so it is
                // still showing when the user comes back.
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                activity.startActivity(intent);
                // Applies the slide animation pair to the activity just started, which is why the
                // call follows startActivity directly.
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        view.findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        ViewGroup ad_container = view.findViewById(R.id.ad_container);
        UtilAd.addBigNatiiveAd(ad_container, activity);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void shoChaXunModeSelectDialog(final Activity activity, final String search_text) {
        View view = LayoutInflater.from(activity).inflate(R.layout.cha_xun_mode_select_dialog_layout, null);

        final MyDialog dialog = new MyDialog(activity, view, R.style.dialog);
        Window dialogWindow = dialog.getWindow();

        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        dialogWindow.setAttributes(p);

        Button dialog_head_text = view.findViewById(R.id.dialog_head_text);
        // For a search_text of X, the header reads "X 查询模式选择".
        dialog_head_text.setText(search_text + " " + "查询模式选择");


        view.findViewById(R.id.cha_pu_name_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Neither choice dismisses this dialog, so it is still over the activity after the
                // result screen closes.
                Intent intent = new Intent(activity, CaiPuNameSearchResultActivity.class);
                // The text is passed under the key cai_pu_name_want_to_search. The label search
                // below uses cai_pu_kind_name_want_to_search, so the two keys are not
                // interchangeable.
                intent.putExtra("cai_pu_name_want_to_search", search_text);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        view.findViewById(R.id.cha_pu_biao_qian_search).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(activity, CaiPuKindSearchResultActivity.class);
                intent.putExtra("cai_pu_kind_name_want_to_search", search_text);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        view.findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        ViewGroup ad_container = view.findViewById(R.id.ad_container);
        UtilAd.addBigNatiiveAd(ad_container, activity);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void shoConfirmGoOnCaiPuNameSearchDialog(final Activity activity, final String str_cai_pu_name) {
        View view = LayoutInflater.from(activity).inflate(R.layout.confirm_go_on_name_search_dialog_layout, null);

        final MyDialog dialog = new MyDialog(activity, view, R.style.dialog);
        Window dialogWindow = dialog.getWindow();

        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        dialogWindow.setAttributes(p);

        view.findViewById(R.id.go_on_name_search).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The network is checked when the button is tapped, not when the dialog opened.
                // With no network, the reminder opens on top and this dialog stays, so the user
                // can tap again after connecting.
                if (!JudgeNewworkCanUse.checkNetworkAvailable(activity)) {
                    shoRemindNoNetWorkDialog(activity);
                    T.showShort(activity, "请先连接网络");
                } else {
                    Intent intent = new Intent(activity, CaiPuNameSearchResultActivity.class);
                    intent.putExtra("cai_pu_name_want_to_search", str_cai_pu_name);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                    // Dismissed only after a successful launch, unlike the mode-select dialog,
                    // whose choices leave it open.
                    dialog.dismiss();
                }
            }
        });

        view.findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        Button dialog_head_text = view.findViewById(R.id.dialog_head_text);
        // For a name X, the header reads "继续 X 菜名查询".
        dialog_head_text.setText("继续" + " " + str_cai_pu_name + " " + "菜名查询");
        ViewGroup ad_container = view.findViewById(R.id.ad_container);
        UtilAd.addBigNatiiveAd(ad_container, activity);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Same flow as the name-search confirmation, but it starts the label search with the key
     * cai_pu_kind_name_want_to_search, and its header ends in 标签查询.
     */
    public static void shoConfirmGoOnCaiPuBiaoQianSearchDialog(final Activity activity, final String str_biao_qian) {
        View view = LayoutInflater.from(activity).inflate(R.layout.confirm_go_on_biao_qian_search_dialog_layout, null);

        final MyDialog dialog = new MyDialog(activity, view, R.style.dialog);
        Window dialogWindow = dialog.getWindow();

        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        dialogWindow.setAttributes(p);

        view.findViewById(R.id.go_on_biao_qian_search).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (!JudgeNewworkCanUse.checkNetworkAvailable(activity)) {
                    shoRemindNoNetWorkDialog(activity);
                    T.showShort(activity, "请先连接网络");
                } else {
                    Intent intent = new Intent(activity, CaiPuKindSearchResultActivity.class);
                    intent.putExtra("cai_pu_kind_name_want_to_search", str_biao_qian);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                    dialog.dismiss();
                }
            }
        });

        view.findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        Button dialog_head_text = view.findViewById(R.id.dialog_head_text);
        dialog_head_text.setText("继续" + " " + str_biao_qian + " " + "标签查询");
        ViewGroup ad_container = view.findViewById(R.id.ad_container);
        UtilAd.addBigNatiiveAd(ad_container, activity);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void showTanKuangAdsDialog(final Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.tan_kuang_ads_layout, null);
        // Uses the PrivacyThemeDialog style instead of the dialog style used by the others.
        final MyDialog dialog = new MyDialog(context, view, R.style.PrivacyThemeDialog);

        //获取dialog的窗口
        Window dialogWindow = dialog.getWindow();
        //获取屏幕的宽高
        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // 96% here: 1080 px gives 1036.8, truncated to 1036.
        p.width = (int) (d.getWidth() * 0.96); // 宽度设置为屏幕的0.96
        dialogWindow.setAttributes(p);



        ImageButton close_image = view.findViewById(R.id.close_image);
        // Both the close image and the close button only dismiss the popup.
        close_image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        Button close_button = view.findViewById(R.id.close_button);
        close_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        LinearLayout container = view.findViewById(R.id.container);
        // The ad goes into the LinearLayout with id container, not into a view with id
        // ad_container.
        UtilAd.addBigNatiiveAd(container, context);

        dialog.setCancelable(false);
        dialog.show();
    }
}
