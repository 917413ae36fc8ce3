/*
 * Base for the screen tests. A recipe HTTP server on loopback serves the app's asset folder for a
 * whole test class. Before each test, the app's API address is pointed at that server and the two
 * static category maps are emptied. Helpers start an activity and drain the main looper, click and
 * drain, drop the network, find a shown dialog by a view id, and collect the texts of a view
 * group's children.
 */
package com.gcssloop.roundcornerlayouttest.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gcssloop.recipeapi.RecipeApiServer;
import com.gcssloop.roundcornerlayouttest.util.Constants;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screens under Robolectric with the recipe API stand-in on loopback; AsyncTasks run in place so
 * each load is finished once the main looper is idle.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    /**
     * Shared by every test in a subclass; it is started once before the class and stopped after
     * it.
     */
    static RecipeApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = RecipeApiServer.start(new File("src/main/assets"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() {
        Constants.my_apiUrl = server.url();
        // These maps are static and outlive activities, so entries left by another test would
        // change lookups.
        CaiPuStartActivity.fei_lei_ming_to_ID.clear();
        CaiPuSearchActivity.fei_lei_ming_to_ID.clear();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        // setup runs the activity through create, start and resume and makes it visible; idle then
        // runs whatever those steps posted.
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        idle();
        return activity;
    }

    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app sees the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** The shown dialog whose content holds a view with this id, or null. */
    static Dialog dialogWith(int id) {
        Dialog found = null;
        // The last match in shown order wins, so a newer dialog holding the same view replaces an
        // older one.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                found = dialog;
            }
        }
        return found;
    }

    static List<String> texts(ViewGroup group, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // An id of 0 means each child is itself a TextView. Otherwise each child must hold a
            // TextView with that id, or this throws.
            TextView text = id == 0 ? (TextView) child : (TextView) child.findViewById(id);
            texts.add(text.getText().toString());
        }
        return texts;
    }
}
