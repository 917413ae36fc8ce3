/*
 * Shows the privacy policy page in a WebView below a header that carries the screen title and a
 * button that closes the activity. The WebView is made transparent, set to skip its cache so each
 * opening fetches the page again, and given pinch and built-in zoom before the URL is loaded.
 */
package com.gcssloop.roundcornerlayouttest.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.gcssloop.roundcornerlayouttest.R;

public class PrivacyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_layout);
        ((Button)findViewById(R.id.button_head_text)).setText("隐私政策");
        // The header's return button only finishes the activity and sets no custom transition.
        findViewById(R.id.return_calculator).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //注册WebView
        WebView webView = findViewById(R.id.webView1);
        //设置背景，让App看起来更加原生
        webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        // A transparent colour and alpha 0 (range 0-255) clear the background drawable,
        // so the layout behind the page shows through.
        webView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255

        //不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持缩放功能
        webView.getSettings().setSupportZoom(true);
        //启动内置的缩放功能
        webView.getSettings().setBuiltInZoomControls(true);
        //加载url 需要加入internet权限
        webView.loadUrl("https://privacy-policy.example/%E5%A5%BD%E5%90%83%E8%8F%9C%E8%B0%B1%E5%A4%A7%E5%85%A8.html");

    }


    //菜单栏返回键
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        // The home item finishes the activity but still falls through to super, so the return
        // value always comes from the base class.
        return super.onOptionsItemSelected(item);
    }
}
