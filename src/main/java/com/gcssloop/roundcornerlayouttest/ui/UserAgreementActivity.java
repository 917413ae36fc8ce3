/*
 * Shows the user agreement, an HTML string resource, in a WebView inside the layout used for the
 * privacy page, with a back button that closes the screen.
 */
package com.gcssloop.roundcornerlayouttest.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.gcssloop.roundcornerlayouttest.R;

/**
 * 用户协议: the privacy page's layout showing the agreement text.
 */
public class UserAgreementActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_layout);
        ((Button) findViewById(R.id.button_head_text)).setText("用户协议");
        findViewById(R.id.return_calculator).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.webView1);
        // With a null base URL the string is rendered as UTF-8 HTML with no page address behind
        // it.
        webView.loadDataWithBaseURL(null, getString(R.string.user_agreement), "text/html", "utf-8", null);
    }
}
