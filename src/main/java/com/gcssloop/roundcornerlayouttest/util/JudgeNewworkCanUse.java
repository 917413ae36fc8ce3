/*
 * Asks the system's ConnectivityManager whether the current default network is connected.
 */
package com.gcssloop.roundcornerlayouttest.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class JudgeNewworkCanUse {

    /**
     * True when there is an active network and it is connected.
     */
    public static boolean checkNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null result means there is no default network, which gives false.
        return networkInfo != null && networkInfo.isConnected();
    }
}
