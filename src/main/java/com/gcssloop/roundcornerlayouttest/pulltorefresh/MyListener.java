package com.gcssloop.roundcornerlayouttest.pulltorefresh;

/**
 * Called by PullToRefreshLayout when a pull is released past the threshold; the listener ends it
 * with refreshFinish or loadmoreFinish.
 */
public interface MyListener {
    void onRefresh(PullToRefreshLayout pullToRefreshLayout);

    void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
}
