package com.gcssloop.roundcornerlayouttest.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gcssloop.roundcornerlayouttest.R;

public class WeiboDialogUtils {

    /**
     * Shows a loading dialog with the given text and returns it.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog_layout, null);
        ((TextView) view.findViewById(R.id.tipTextView)).setText(msg);
        Dialog loadingDialog = new Dialog(context, R.style.dialog);
        loadingDialog.setContentView(view);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * Dismisses the dialog; null or an already closed dialog is left alone.
     */
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
