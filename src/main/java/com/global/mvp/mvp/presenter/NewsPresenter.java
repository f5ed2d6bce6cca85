/*
 * Runs two independent paged lists, advisory items and news for a category, each with its own
 * backing list, adapter and insert position. Each load method builds one Rx chain. The request
 * runs on IO with up to three retries two seconds apart, then the page is merged into the backing
 * list on the main thread. The adapter is notified either of a full change on refresh or of a
 * ranged insert on load-more. The refresh and load-more indicators are opened on subscribe and
 * closed in doFinally, and the chain is disposed with the view's lifecycle.
 */
package com.global.mvp.mvp.presenter;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.NewsBean;
import com.global.mvp.contract.NewsRepository;
import com.global.mvp.contract.NewsView;
import com.global.mvp.mvp.ui.adapter.AdvisoryAdapter;
import com.global.mvp.mvp.ui.adapter.NewsAdapter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class NewsPresenter extends BasePresenter<NewsRepository, NewsView> {

    /**
     * The two adapters and two lists are package-private and mutated here without null checks.
     * They must be set before a non-empty page arrives, and each adapter must read the same list
     * instance that this presenter fills, or the ranged notifications will not match its contents.
     */
    NewsAdapter newsAdapter;
    AdvisoryAdapter advisoryAdapter;
    List<AdvisoryListBean> advisoryList;
    List<NewsBean> newsList;


    private RxErrorHandler errorHandler;
    /**
     * Index in newsList where the most recently appended page begins; it is only updated when a
     * non-empty page succeeds.
     */
    private int newsInsertPosition;
    /**
     * Same as newsInsertPosition, for advisoryList.
     */
    private int advisoryInsertPosition;

    public NewsPresenter(NewsRepository model, NewsView view, RxErrorHandler handler) {
        super(model, view);
        this.errorHandler = handler;
    }

    /**
     * Advisory pages are requested by page number alone; isRefresh chooses between replacing and
     * appending.
     */
    public void loadAdvisory(int pageNumber, boolean isRefresh) {
        mModel.requestAdvisoryList(pageNumber)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because of the subscribeOn below, and only once
                    // per call because it sits below retryWhen.
                    if (isRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })//在订阅之前执行
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //关闭上拉刷新和下拉加载
                    if (isRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.finishLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AdvisoryListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AdvisoryListBean>> response) {
                        // A failed, null or empty page is taken as the end of the data:
                        // no-more-data is set and both indicators are closed, then doFinally
                        // closes one of them again.
                        if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                            mRootView.setNoMoreData(false);
                            // Clearing before measuring makes previousCount 0 on a refresh, so the
                            // new page starts at index 0.
                            if (isRefresh) {
                                //清空列表
                                advisoryList.clear();
                            }
                            // For example, with 20 rows shown and a 10-item load-more page,
                            // advisoryInsertPosition becomes 20, the list grows to 30 and the
                            // adapter is told that 10 rows were inserted at position 20.
                            int previousCount = advisoryList.size();
                            advisoryInsertPosition = previousCount;
                            advisoryList.addAll(response.getData());
                            if (isRefresh) {
                                // A refresh both removed the old rows and added new ones, so a
                                // ranged insert would not describe the change; a full notify is
                                // used instead.
                                advisoryAdapter.notifyDataSetChanged();
                            } else {
                                advisoryAdapter.notifyItemRangeInserted(advisoryInsertPosition, response.getData().size());
                            }
                        } else {
                            mRootView.setNoMoreData(true);
                            mRootView.hideLoading();
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // RxErrorHandler handles the throwable first; no-more-data is then set so
                        // load-more stops after a failure.
                        super.onError(throwable);
                        mRootView.setNoMoreData(true);
                        mRootView.hideLoading();
                        mRootView.finishLoadMore();
                    }
                });
    }

    /**
     * Same flow as loadAdvisory, but the request also takes a category and a page size and the
     * results go to newsList and newsAdapter.
     */
    public void loadNews(int categoryId, boolean isRefresh, int pageNumber, int pageSize) {
        mModel.requestNewsList(categoryId, pageNumber, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })//在订阅之前执行
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    //关闭上拉刷新和下拉加载
                    if (isRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.finishLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsBean>> response) {
                        if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                            mRootView.setNoMoreData(false);
                            // On refresh the list is emptied before previousCount is read, so
                            // previousCount is 0 and the whole list is redrawn below.
                            if (isRefresh) {
                                //清空列表
                                newsList.clear();
                            }
                            // For example, 40 rows already shown and a 20-item page give
                            // newsInsertPosition 40, a list of 60 and notifyItemRangeInserted(40,
                            // 20).
                            int previousCount = newsList.size();
                            newsInsertPosition = previousCount;
                            newsList.addAll(response.getData());
                            if (isRefresh) {
                                newsAdapter.notifyDataSetChanged();
                            } else {
                                newsAdapter.notifyItemRangeInserted(newsInsertPosition, response.getData().size());
                            }
                        } else {
                            // An empty or failed page ends paging, and any indicator that is open
                            // is closed.
                            mRootView.setNoMoreData(true);
                            mRootView.hideLoading();
                            mRootView.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // No-more-data is set after a failure too, so the view stops asking for
                        // further pages until the next refresh.
                        mRootView.setNoMoreData(true);
                        mRootView.hideLoading();
                        mRootView.finishLoadMore();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
