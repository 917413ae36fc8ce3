/*
 * Feedback screen that collects a contact and a message, checks them on submit and reports the
 * outcome with toasts. onCreate inflates the layout, then wires the views in initView, then forces
 * the soft keyboard up, so the content box that initView focused is ready for typing. The submit
 * listener checks two things in order: first that the trimmed content is not empty, then that the
 * network is available through JudgeNewworkCanUse. Only when both pass does it show a success
 * toast and clear both fields. Both ShowToast overloads share the mToast field, so one toast is
 * reused and its text replaced.
 */
package com.gcssloop.roundcornerlayouttest.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.gcssloop.roundcornerlayouttest.R;
import com.gcssloop.roundcornerlayouttest.util.JudgeNewworkCanUse;

/**
 * 反馈界面
 */
public class FeedbackActivity extends Activity {
    // 内容控件
    private EditText mContactEdit = null;
    private EditText mContentEdit = null;
    // 提交按钮
    private Button mSubmitBtn = null;

    /**
     * Created by the first ShowToast call and reused afterwards; either overload may be the one
     * that creates it.
     */
    Toast mToast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_back_activity);

        initView();
        // 输入框默认聚焦并且自动弹起键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Runs after initView so focus is already on the content box; SHOW_FORCED keeps the
        // keyboard up until it is hidden explicitly.
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        mContactEdit = findViewById(R.id.feedback_contact_edit);
        mContentEdit = findViewById(R.id.feedback_content_edit);
        mContentEdit.requestFocus();

        // 退出按钮
        findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // Called right after finish so the closing screen uses the push-left animations
                // instead of the default transition.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        // INVISIBLE hides the toolbar's about button but keeps its space in the layout.
        findViewById(R.id.about_us).setVisibility(View.INVISIBLE);
        // 标题
        TextView mTextView = findViewById(R.id.toolbar_head_title);
        mTextView.setText("意见建议");

        // 提交事件按钮
        mSubmitBtn = findViewById(R.id.submit_button);
        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String feed_back_content = mContentEdit.getText().toString().trim();
                // Whitespace-only input counts as empty because of the trim above; the contact
                // field is never checked.
                if (feed_back_content.equals("")) {
                    Toast.makeText(FeedbackActivity.this, R.string.request_content, Toast.LENGTH_SHORT).show();
                } else if (!JudgeNewworkCanUse.checkNetworkAvailable(FeedbackActivity.this)) {
                    Toast.makeText(FeedbackActivity.this, R.string.no_netowork, Toast.LENGTH_SHORT).show();
                } else {
                    // Goes through ShowToast so the long success toast reuses mToast instead of
                    // creating another toast.
                    ShowToast(R.string.request_content_submit_success);
                    // 提交完点信息后情况控件内容
                    mContentEdit.setText("");
                    mContactEdit.setText("");
                }
            }
        });
    }


    /**
     * 显示文字形式的通知
     *
     * @param text
     */
    public void ShowToast(final String text) {
        // Null or empty text is ignored; posting to runOnUiThread lets callers on any thread show
        // the toast.
        if (!TextUtils.isEmpty(text)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mToast == null) {
                        mToast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);
                    } else {
                        mToast.setText(text);
                    }
                    mToast.show();
                }
            });
        }
    }

    /**
     * 显示资源形式的通知
     *
     * @param resId
     */
    public void ShowToast(final int resId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mToast == null) {
                    mToast = Toast.makeText(getApplicationContext(), resId, Toast.LENGTH_LONG);
                } else {
                    mToast.setText(resId);
                }
                mToast.show();
            }
        });
    }
}
