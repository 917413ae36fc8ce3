package com.gcssloop.roundcornerlayouttest.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class T {

    /**
     * Posted to the main thread, so it may be called from AsyncTask.doInBackground too.
     */
    public static void showShort(final Context context, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
