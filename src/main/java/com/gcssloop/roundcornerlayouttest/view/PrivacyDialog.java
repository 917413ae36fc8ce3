package com.gcssloop.roundcornerlayouttest.view;

import android.app.Dialog;
import android.content.Context;

import com.gcssloop.roundcornerlayouttest.R;

/**
 * The consent dialog: its layout is set at construction, and only its own buttons close it.
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context, int layout) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(layout);
        setCancelable(false);
    }
}
