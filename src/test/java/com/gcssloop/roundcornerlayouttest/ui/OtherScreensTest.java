/*
 * Drives the app's secondary screens under Robolectric: feedback submission, the privacy and
 * user-agreement pages, the image viewer, the second screen's console output and the ad loaders.
 * Each test either clicks on the home screen and starts the intent that click recorded, or starts
 * an activity directly with a built intent. It then checks toasts, view state and finishing
 * through the helpers inherited from ScreenTestBase.
 */
package com.gcssloop.roundcornerlayouttest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gcssloop.roundcornerlayouttest.R;
import com.gcssloop.roundcornerlayouttest.util.UtilAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;

public class OtherScreensTest extends ScreenTestBase {

    @Test
    public void feedbackNeedsContentAndNetworkThenClears() {
        CaiPuStartActivity home = HomeScreenTest.startHome();
        // The about_us entry leads to FeedbackActivity; the recorded intent is started as it is,
        // without checking its class.
        click(home.findViewById(R.id.about_us));
        FeedbackActivity feedback = start(FeedbackActivity.class, shadowOf(home).getNextStartedActivity());
        EditText content = feedback.findViewById(R.id.feedback_content_edit);
        EditText contact = feedback.findViewById(R.id.feedback_contact_edit);

        // A submit with empty content is refused with the request_content toast.
        click(feedback.findViewById(R.id.submit_button));
        assertEquals(feedback.getString(R.string.request_content), ShadowToast.getTextOfLatestToast());

        content.setText("希望多些素菜");
        contact.setText("qq 12345");
        click(feedback.findViewById(R.id.submit_button));
        // A successful submit empties both fields, which is why the offline step below sets the
        // content again.
        assertEquals(feedback.getString(R.string.request_content_submit_success), ShadowToast.getTextOfLatestToast());
        assertEquals("", content.getText().toString());
        assertEquals("", contact.getText().toString());

        // goOffline removes the active network, so the same non-empty content now gets the
        // no-network toast instead of success.
        goOffline();
        content.setText("希望多些素菜");
        click(feedback.findViewById(R.id.submit_button));
        assertEquals(feedback.getString(R.string.no_netowork), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyAndAgreementPagesShowTheirTextAndGoBack() {
        CaiPuStartActivity home = HomeScreenTest.startHome();
        click(home.findViewById(R.id.yin_si_zheng_ce_layout));
        PrivacyActivity privacy = start(PrivacyActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("隐私政策", ((Button) privacy.findViewById(R.id.button_head_text)).getText().toString());
        // Only the URL prefix is checked, so the page path can change without failing this test.
        assertTrue(shadowOf((WebView) privacy.findViewById(R.id.webView1)).getLastLoadedUrl().startsWith("https://privacy-policy.example/"));
        click(privacy.findViewById(R.id.return_calculator));
        // The return_calculator control acts as back: the page must be finishing after it.
        assertTrue(privacy.isFinishing());

        UserAgreementActivity agreement = start(UserAgreementActivity.class, new Intent());
        assertEquals("用户协议", ((Button) agreement.findViewById(R.id.button_head_text)).getText().toString());
        // The agreement is given as inline data from a string resource, not as a URL, so the data
        // passed to loadDataWithBaseURL is compared.
        assertEquals(agreement.getString(R.string.user_agreement),
                shadowOf((WebView) agreement.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data);
        click(agreement.findViewById(R.id.return_calculator));
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void imageViewerFallsBackToThePlaceholder() throws Exception {
        GifViewer viewer = start(GifViewer.class, new Intent());
        int[] ids = {R.id.imageView, R.id.imageView01, R.id.imageView02, R.id.imageView03, R.id.imageView04, R.id.imageView05, R.id.imageView06};
        for (int id : ids) {
            ImageView image = viewer.findViewById(id);
            // The image may be set from a background load. This polls up to 100 times at 100 ms,
            // about ten seconds per view, and drains the main looper each round so posted results
            // are applied.
            for (int wait = 0; wait < 100 && image.getDrawable() == null; wait++) {
                Thread.sleep(100);
                idle();
            }
            // Every image view must end up showing the placeholder drawable resource.
            assertEquals(R.drawable.img_viewer_placeholder, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void secondScreenPrintsTheListItWasGiven() {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        // The first entry is empty. The expected output reads value2 from the second entry and
        // prints the whole list as [{}, {value2=第二项}].
        list.add(new HashMap<>());
        HashMap<String, Object> second = new HashMap<>();
        second.put("value2", "第二项");
        list.add(second);
        Bundle extras = new Bundle();
        extras.putSerializable("tbItemBeanList", list);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer to capture what the activity prints while it is
        // created; finally restores it even if start throws.
        System.setOut(new PrintStream(printed, true));
        try {
            start(SecondActivity.class, new Intent().putExtras(extras));
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("结果   =   第二项"));
        assertTrue(printed.toString().contains("结果结果   =   [{}, {value2=第二项}]"));
    }

    @Test
    public void everyAdLoaderHidesItsSlotWhenNoAdComes() {
        CaiPuStartActivity home = HomeScreenTest.startHome();
        LinearLayout[] slots = new LinearLayout[7];
        for (int i = 0; i < slots.length; i++) {
            slots[i] = new LinearLayout(home);
        }
        // Each loader gets its own slot; every slot must end up hidden and with no children.
        UtilAd.addChunTuPianHighAd(slots[0], slots[1], home);
        UtilAd.addBigNatiiveAd(slots[2], home);
        UtilAd.addNatiiveAd(slots[3], home);
        UtilAd.showCustomAd(slots[4], home);
        UtilAd.showSmallCustomAd(slots[5], home);
        UtilAd.showBigCustomAd(slots[6], home);
        // A null container is passed too; the test only requires that this does not throw.
        UtilAd.showCustomAd(null, home);
        idle();
        for (LinearLayout slot : slots) {
            assertEquals(View.GONE, slot.getVisibility());
            assertEquals(0, slot.getChildCount());
        }
    }
}
