package com.gcssloop.roundcornerlayouttest.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A Dialog whose content view is set at construction, so callers can reach its window and views
 * before show().
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, View layout, int style) {
        super(context, style);
        setContentView(layout);
    }
}
