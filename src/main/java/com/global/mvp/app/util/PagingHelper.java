/*
 * Tracks the current page number and a loading flag that the Paginate library polls before asking
 * for more, and forwards page requests to a PageLoader. The constructor wires pull-to-refresh and
 * end-of-list paging and starts page 1. After that, the screen's loading callbacks set and clear
 * the flag, and setNoMoreData stops or restarts end-of-list requests.
 */
package com.global.mvp.app.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.paginate.Paginate;

/**
 * Paging of a list screen: page 1 on start and on pull-to-refresh, the next page when the end of
 * the list shows. The screen hands its presenter's loading callbacks on to it.
 */
public class PagingHelper implements Paginate.Callbacks, SwipeRefreshLayout.OnRefreshListener {

    /**
     * isRefresh is true only for the page 1 requests that onRefresh makes; end-of-list requests
     * pass false.
     */
    public interface PageLoader {
        void loadPage(int page, boolean isRefresh);
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final PageLoader loader;
    private final Paginate paginate;
    private int page;
    private boolean loading;
    private boolean hasLoadedAll;

    /**
     * Call it once the list has its layout manager and adapter; it loads page 1.
     */
    public PagingHelper(RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, PageLoader loader) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.loader = loader;
        swipeRefreshLayout.setOnRefreshListener(this);
        onRefresh();
        // Threshold 0 means more is asked for only when the very last item becomes visible.
        paginate = Paginate.with(recyclerView, this).setLoadingTriggerThreshold(0).build();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Loading until the request is under way, so the empty list asks for no other page.
        loading = true;
        loader.loadPage(page, true);
    }

    @Override
    public void onLoadMore() {
        // Each end-of-list trigger moves one page on: after a refresh at page 1, the next two
        // triggers request pages 2 and 3.
        page++;
        loading = true;
        loader.loadPage(page, false);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean hasLoadedAllItems() {
        return hasLoadedAll;
    }

    public void showLoading() {
        loading = true;
        // Unlike startLoadMore, this also shows the swipe spinner.
        swipeRefreshLayout.setRefreshing(true);
    }

    public void hideLoading() {
        loading = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    public void startLoadMore() {
        loading = true;
    }

    public void finishLoadMore() {
        loading = false;
    }

    /**
     * The presenters pass true when a page came back empty or failed: the list has no more.
     */
    public void setNoMoreData(boolean noMoreData) {
        hasLoadedAll = noMoreData;
        // Both the flag Paginate polls and its loading row are updated; passing false after a
        // refresh lets paging resume.
        paginate.setHasMoreDataToLoad(!noMoreData);
    }
}
