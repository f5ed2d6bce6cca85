/*
 * Shows a paged, pull-to-refresh list of advisory posts and opens a post's content in
 * WebDetailsActivity when tapped. The presenter is asked for page 1 in initData and on every swipe
 * refresh, and for the next page when Paginate reports the end of the list. The presenter reports
 * back through showLoading, hideLoading and setNoMoreData, which set the flags the paging
 * callbacks read and toggle the refresh spinner. One Paginate exists per view: initPaginate builds
 * it and onDestroyView drops it.
 */
package com.global.mvp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.app.util.DoubleClickUtils;
import com.global.mvp.contract.NewsView;
import com.global.mvp.di.NewsComponent;
import com.global.mvp.mvp.presenter.NewsPresenter;
import com.global.mvp.mvp.ui.activity.WebDetailsActivity;
import com.global.mvp.mvp.ui.adapter.SecondAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.mvp.ob.global.store.app.R;
import com.paginate.Paginate;
import com.paginate.recycler.RecyclerPaginate;

import javax.inject.Inject;

import timber.log.Timber;

public class SecondFragment extends BaseLazyLoadFragment<NewsPresenter> implements NewsView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.toolbar_back)
    RelativeLayout mRLBack;
    @BindView(R.id.toolbar_title)
    TextView mTitle;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Replaced by a new LinearLayoutManager every time initRecyclerView runs.
     */
    RecyclerView.LayoutManager layoutManager;
    @Inject
    SecondAdapter adapter;

    /**
     * The paging callbacks read these two flags. They change only in showLoading, hideLoading and
     * setNoMoreData.
     */
    private boolean isLoading;
    private boolean hasLoadedAll;
    /**
     * Page number last requested from the presenter; set back to 1 on first load and on refresh,
     * incremented before each load-more request.
     */
    private int page = 1;


    private void initPaginate() {
        // The null check lets both lazyLoadData() and initData call this without building a second Paginate.
        // onDestroyView clears it, so a new view gets a fresh one.
        if (paginate == null) {
            final Paginate.Callbacks callback = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // The counter moves before the request, so after a refresh asks for page 1 the
                    // first scroll to the end asks for page 2.
                    page++;
                    // Passes false here, whereas initData and onRefresh pass true together with
                    // page 1.
                    mPresenter.loadAdvisory(page, false);
                }

                @Override
                public boolean isLoading() {
                    return isLoading;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return hasLoadedAll;
                }
            };
            RecyclerPaginate.Builder builder = Paginate.with(mRecyclerView, callback);
            // A threshold of 0 triggers onLoadMore only once the very last item is reached.
            builder.setLoadingTriggerThreshold(0);
            paginate = builder.build();
            // The library's loading row starts hidden; showLoading and hideLoading switch it on
            // and off around each request.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    /**
     * Called from both initData and lazyLoadData, so each call builds a fresh layout manager and
     * registers this fragment again as the refresh listener.
     */
    private void initRecyclerView(){
        layoutManager = new LinearLayoutManager(mContext);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
    }

    public static SecondFragment newInstance() {
        return new SecondFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Asks ImmersionBar for dark status-bar text so it stays readable on this screen's bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f).init();


        // The shared toolbar layout is reused here with its back button hidden and a title from
        // string resources.
        mRLBack.setVisibility(View.GONE);
        mTitle.setText(ArmsUtils.getString(mContext, R.string.tab_bot2));

        initRecyclerView();
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(@NonNull View v, int viewType, @NonNull Object item, int position) {
                // The adapter hands items over as Object; the cast expects every item to be an
                // AdvisoryListBean and throws otherwise.
                AdvisoryListBean listBean = (AdvisoryListBean) item;
                // Rapid repeat taps are dropped before any other check, as DoubleClickUtils
                // decides.
                if(DoubleClickUtils.isFastDoubleClick()){
                    return;
                }
                // Only posts with non-empty post_content open a detail screen; a null bean or
                // empty content makes the tap do nothing.
                if (listBean != null && !TextUtils.isEmpty(listBean.getPost_content())){
                    Intent intent = new Intent(mContext, WebDetailsActivity.class);
                    // WebDetailsActivity receives the body under the "content" key and the heading
                    // under "title".
                    intent.putExtra("content", listBean.getPost_content());
                    intent.putExtra("title", listBean.getPost_title());
                    ArmsUtils.startActivity(intent);
                }
            }
        });


        // Done after setAdapter because Paginate wraps whatever adapter the RecyclerView holds
        // when it is built.
        initPaginate();

        // Reset so a re-created view starts again from the first page.
        page = 1;
        mPresenter.loadAdvisory(page, true);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and fills the @Inject
        // adapter through injectSecond; the adapter stays null until this runs.
        NewsComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .injectSecond(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        // True makes hasLoadedAllItems report the end, so Paginate stops calling onLoadMore until
        // a later call passes false.
        hasLoadedAll = noMoreData;
    }

    @Override
    public void showLoading() {
        // While isLoading is true Paginate will not ask for another page, which keeps scroll
        // events from firing duplicate requests.
        isLoading = true;
        paginate.setHasMoreDataToLoad(true);
        showRefreshing();
    }

    @Override
    public void hideLoading() {
        // Clearing the flag lets the next scroll to the end trigger onLoadMore again, unless
        // setNoMoreData(true) has been called.
        isLoading = false;
        paginate.setHasMoreDataToLoad(false);
        hideRefreshing();
    }

    @Override
    public void hideRefreshing() {
        Timber.tag(TAG).d("hideLoading");
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void lazyLoadData() {
        // Repeats the list setup from initData but requests no page; a new layout manager and the
        // adapter are set again on the same RecyclerView.
        initRecyclerView();
        mRecyclerView.setAdapter(adapter);
        initPaginate();
    }

    @Override
    public void showRefreshing() {
        Timber.tag(TAG).d("showLoading");
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onDestroyView() {
        // Holders are released before super runs, while mRecyclerView still refers to the list.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroyView();
        paginate = null;
    }

    /**
     * Created by initPaginate and used without a null check by showLoading and hideLoading.
     */
    private Paginate paginate;

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1 with the same true flag as the first load,
        // discarding the load-more position.
        page = 1;
        mPresenter.loadAdvisory(page, true);
    }
}
