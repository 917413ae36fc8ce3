/*
 * Points the app at a local recipe API server that serves src/main/assets, then launches the home
 * screen. Loads complete on other threads, so the test alternates sleeping with idling the main
 * looper until the 家常菜 list has an adapter. It then prints what the screen shows and draws the
 * window to a PNG.
 */
package com.gcssloop.roundcornerlayouttest.ui;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.gcssloop.recipeapi.RecipeApiServer;
import com.gcssloop.roundcornerlayouttest.R;
import com.gcssloop.roundcornerlayouttest.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The start command's host: starts the recipe API stand-in, launches CaiPuStartActivity as the
 * launcher does, lets its loads finish, prints the home screen and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        RecipeApiServer server = RecipeApiServer.start(new File("src/main/assets"));
        // This must be set before the activity is built so that its loads go to this server.
        Constants.my_apiUrl = server.url();
        CaiPuStartActivity home = Robolectric.buildActivity(CaiPuStartActivity.class).setup().get();
        ListView jia_chang_cai = home.findViewById(R.id.jia_chang_cai_listView);
        // Polls up to 200 times at 100 ms, about 20 seconds; posted callbacks only run when the
        // main looper is idled.
        for (int wait = 0; wait < 200 && jia_chang_cai.getAdapter() == null; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A further second and idle let loads that finish after the list appears settle before
        // printing.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("banner: " + home.titles);
        System.out.println("hot searches: " + texts(home.findViewById(R.id.horizontalScrollView_layout), R.id.hot_searched_name));
        System.out.println("tabs: " + texts(((ViewGroup) home.findViewById(R.id.navig_tab)).getChildAt(0), 0));
        System.out.println("first tab: " + names((ListView) ((ViewPager) home.findViewById(R.id.view_pager)).getChildAt(0)));
        System.out.println("家常菜 list: " + names(jia_chang_cai));

        View screen = home.getWindow().getDecorView();
        // NATIVE graphics mode lets the decor view draw real pixels; the bitmap takes the view's
        // laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        server.stop();
    }

    static List<String> texts(View group, int id) {
        return ScreenTestBase.texts((ViewGroup) group, id);
    }

    static List<Object> names(ListView list) {
        List<Object> names = new ArrayList<>();
        // Starts after any header views so that only data rows are read, taking each row map's
        // cai_pu_name.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            names.add(((Map<?, ?>) list.getItemAtPosition(i)).get("cai_pu_name"));
        }
        return names;
    }
}
