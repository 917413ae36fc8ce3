/*
 * Covers the first starts of the home screen: the consent dialog and its links, the popup ad
 * schedule kept in preferences, and a start while offline. Consent and the last-open time are read
 * and written through SPUtil. Each test reopens home several times, so state stored by earlier
 * starts decides what the next start shows.
 */
package com.gcssloop.roundcornerlayouttest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gcssloop.roundcornerlayouttest.R;
import com.gcssloop.roundcornerlayouttest.util.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StartFlowTest extends ScreenTestBase {

    @Test
    public void consentIsAskedUntilAcceptedAndRefusalFinishes() {
        CaiPuStartActivity home = HomeScreenTest.startHome();
        Dialog privacy = dialogWith(R.id.btn_enter);
        TextView tips = privacy.findViewById(R.id.tv_privacy_tips);
        Spanned text = (Spanned) tips.getText();
        // The two clickable spans come back in text order, user agreement first.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        links[0].onClick(tips);
        assertEquals(UserAgreementActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(tips);
        assertEquals(PrivacyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Refusing finishes home and stores false under the consent key. get is given a default of
        // true, so a missing value would fail the check.
        click(privacy.findViewById(R.id.btn_exit));
        assertTrue(home.isFinishing());
        assertEquals(false, SPUtil.get(home, "cai_pu_da_quan_privacy", true));

        // A new home start asks again, because refusal was stored.
        HomeScreenTest.startHome();
        click(dialogWith(R.id.btn_enter).findViewById(R.id.btn_enter));
        assertEquals(true, SPUtil.get(home, "cai_pu_da_quan_privacy", false));
        assertNull(dialogWith(R.id.btn_enter));
        // After acceptance, a further start shows no dialog and does not finish.
        assertFalse(HomeScreenTest.startHome().isFinishing());
        assertNull(dialogWith(R.id.btn_enter));
    }

    @Test
    public void popupAdShowsFromTheThirdStartAtMostTwiceADay() {
        SPUtil.put(RuntimeEnvironment.getApplication(), "cai_pu_da_quan_privacy", true);
        // Starts 1 and 2 show no ad, starts 3 and 4 do, and start 5 does not: the ad appears from
        // the third start, at most twice a day.
        boolean[] expected = {false, false, true, true, false};
        for (int i = 0; i < expected.length; i++) {
            HomeScreenTest.startHome();
            // Alternates the two close controls so that both are shown to dismiss the popup.
            assertEquals("start " + (i + 1), expected[i], closePopup(i % 2 == 0 ? R.id.close_image : R.id.close_button));
        }
        // Moving the stored last-open time back by 86400000 ms (one day), in the format the app
        // stores, makes the next start show the ad again.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 86400000L));
        SPUtil.put(RuntimeEnvironment.getApplication(), CaiPuStartActivity.LAST_TIME_OPEN_SOFTWARE_DATE, yesterday);
        HomeScreenTest.startHome();
        assertTrue(closePopup(R.id.close_button));
    }

    /** Closes the shown popup ad with the given control; false when none is shown. */
    static boolean closePopup(int control) {
        Dialog popup = dialogWith(R.id.close_image);
        if (popup == null) {
            return false;
        }
        // While the popup is shown, its container must be hidden.
        assertEquals(View.GONE, popup.findViewById(R.id.container).getVisibility());
        click(popup.findViewById(control));
        assertFalse(popup.isShowing());
        return true;
    }

    @Test
    public void offlineStartStillBuildsTheHomeScreenAndWarns() {
        goOffline();
        CaiPuStartActivity home = HomeScreenTest.startHome();
        // Offline, the 43 category entries and 13 tabs are still built, and the connect-network
        // dialog appears.
        assertEquals(43, ((ViewGroup) home.findViewById(R.id.horizontalScrollView_layout)).getChildCount());
        assertEquals(13, ((ViewGroup) ((ViewGroup) home.findViewById(R.id.navig_tab)).getChildAt(0)).getChildCount());
        assertNotNull(dialogWith(R.id.connect_network));
        assertTrue(home.findViewById(R.id.cai_pu_fen_lei).hasOnClickListeners());
    }
}
