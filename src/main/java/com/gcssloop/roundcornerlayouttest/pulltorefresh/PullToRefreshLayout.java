/*
 * Moves the list itself by translation to uncover the head and foot bars that sit behind it. The
 * constructor adds head and foot first, so the list inflated from XML must be the third child and
 * an AbsListView; dispatchTouchEvent reads it by that index. A pull goes through three phases.
 * While idle, pull_y follows the finger. After a release past threshold the layout stays busy
 * until the listener calls a finish method. It is then busy for one more second while the result
 * text shows, after which rest returns it to idle.
 */
package com.gcssloop.roundcornerlayouttest.pulltorefresh;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Wraps one list. Pulling down at its top shows the head, pulling up at its bottom the foot; a
 * release past the threshold calls onRefresh / onLoadMore, and refreshFinish / loadmoreFinish
 * show the result and return to rest after a second.
 */
public class PullToRefreshLayout extends FrameLayout {

    /*正在刷新、加载或者显示结果，这时不响应拉动*/
    private boolean is_busy;
    private float last_y;
    /*手指拉动的距离，已经除以2；正数是下拉，负数是上拉*/
    private float pull_y;
    /**
     * Height of head and foot in pixels, and also the pull needed to trigger: 40dp, for example
     * 80px at density 2, which takes 160px of finger travel because pull_y is halved.
     */
    private int threshold;
    private TextView head_view, foot_view;
    private MyListener listener;
    private Handler handler = new Handler();

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Head and foot are exactly threshold tall, so show(threshold) during a refresh uncovers
        // the whole head bar.
        threshold = (int) (40 * getResources().getDisplayMetrics().density);
        head_view = new TextView(context);
        foot_view = new TextView(context);
        addView(head_view, new LayoutParams(LayoutParams.MATCH_PARENT, threshold, Gravity.TOP));
        addView(foot_view, new LayoutParams(LayoutParams.MATCH_PARENT, threshold, Gravity.BOTTOM));
        head_view.setGravity(Gravity.CENTER);
        foot_view.setGravity(Gravity.CENTER);
        // At construction only head and foot exist, so rest hides both and show skips the list.
        rest();
    }

    public void setOnRefreshListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * A result of 0 shows success and any other value shows failure; the text stays for a second
     * before rest.
     */
    public void refreshFinish(int result) {
        head_view.setText(result == 0 ? "刷新成功" : "刷新失败");
        finish();
    }

    public void loadmoreFinish(int result) {
        foot_view.setText(result == 0 ? "加载成功" : "加载失败");
        finish();
    }

    /**
     * is_busy is set again so a finish called without a preceding pull still blocks pulls while
     * the result shows; the Handler runs rest on the thread that built the view.
     */
    private void finish() {
        is_busy = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rest();
            }
        }, 1000);
    }

    private void rest() {
        is_busy = false;
        pull_y = 0;
        head_view.setText("下拉刷新");
        foot_view.setText("上拉加载更多");
        show(0);
    }

    /*内容移动offset，露出头部或者底部*/
    private void show(float offset) {
        // Guards the moments before XML children are added, such as the rest call in the
        // constructor.
        if (getChildCount() > 2) {/*xml里的列表在头部和底部之后*/
            getChildAt(2).setTranslationY(offset);
        }
        // Offset 0 hides both bars; a positive offset shows only the head, a negative one only the
        // foot.
        head_view.setVisibility(offset > 0 ? VISIBLE : GONE);
        foot_view.setVisibility(offset < 0 ? VISIBLE : GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AbsListView list = (AbsListView) getChildAt(2);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // last_y is reset on each new touch so the first move measures from where the
                // finger landed.
                last_y = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Halving gives drag resistance: a 30px finger move changes pull_y by 15px.
                float d = (ev.getY() - last_y) / 2;
                // last_y is updated even while busy, so a pull started after busy ends does not
                // jump by the distance moved meanwhile.
                last_y = ev.getY();
                if (is_busy) {
                    break;
                }
                // A down pull starts only when the list cannot scroll further up and the finger
                // moves down. Once started it follows the finger, clamped at 0: with pull_y 10 and
                // d of -15 it becomes 0, ending the pull instead of flipping to an up pull.
                if (pull_y > 0 || pull_y == 0 && d > 0 && !list.canScrollList(-1)) {
                    pull_y = Math.max(0, pull_y + d);
                } else if (pull_y < 0 || pull_y == 0 && d < 0 && !list.canScrollList(1)) {
                    pull_y = Math.min(0, pull_y + d);
                }
                // While pulling, the list is sent a cancel so it neither scrolls nor clicks, and
                // returning true skips normal dispatch.
                if (pull_y != 0) {
                    head_view.setText(pull_y >= threshold ? "释放立即刷新" : "下拉刷新");
                    foot_view.setText(-pull_y >= threshold ? "释放立即加载" : "上拉加载更多");
                    show(pull_y);
                    cancelChild(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release while busy or with no pull reaches the list normally, so ordinary taps
                // still work.
                if (is_busy || pull_y == 0) {
                    break;
                }
                // The list is sent a cancel so releasing a pull does not count as a row click.
                cancelChild(ev);
                // The list is held at threshold and is_busy stays true until the listener calls
                // refreshFinish; onLoadMore is ended the same way by loadmoreFinish.
                if (pull_y >= threshold) {
                    is_busy = true;
                    head_view.setText("正在刷新...");
                    show(threshold);
                    if (listener != null) {
                        listener.onRefresh(this);
                    }
                } else if (pull_y <= -threshold) {
                    is_busy = true;
                    foot_view.setText("正在加载...");
                    show(-threshold);
                    if (listener != null) {
                        listener.onLoadMore(this);
                    }
                } else {
                    rest();
                }
                // Cleared so the next gesture starts fresh; the translation set by show stays
                // until rest.
                pull_y = 0;
                return true;
        }
        // Always returning true keeps this layout receiving the rest of each gesture, even when no
        // child handled the down event.
        super.dispatchTouchEvent(ev);
        return true;
    }

    /*拉动的时候列表不再处理这次触摸*/
    private void cancelChild(MotionEvent ev) {
        // The event's own action is restored afterwards so the caller's event object is left as it
        // came.
        int action = ev.getAction();
        ev.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(ev);
        ev.setAction(action);
    }
}
