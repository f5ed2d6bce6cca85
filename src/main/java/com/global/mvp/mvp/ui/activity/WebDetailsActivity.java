/*
 * Article viewer: the static open packs content and title into intent extras under keys that
 * initData reads back. The screen then shows the title in the toolbar and renders the content in a
 * WebView. The back area closes the screen.
 */
package com.global.mvp.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.global.mvp.app.util.DoubleClickUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.mvp.ob.global.store.app.R;

/**
 * An article: the extra "title" over the extra "content", an HTML page.
 */
public class WebDetailsActivity extends BaseActivity<BasePresenter<?, ?>> {
    @BindView(R.id.toolbar_back)
    RelativeLayout mRLBack;
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * Opens an article tapped in a list. Fast repeat taps are dropped, and an article with no
     * content opens nothing.
     */
    public static void open(Context context, String content, String title) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        if (!TextUtils.isEmpty(content)) {
            Intent intent = new Intent(context, WebDetailsActivity.class);
            // These keys must match the getStringExtra calls in initData.
            intent.putExtra("content", content);
            intent.putExtra("title", title);
            ArmsUtils.startActivity(intent);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRLBack.setOnClickListener(v -> finish());
        mTitle.setText(getIntent().getStringExtra("title"));
        // Loaded with no base URL, so the HTML renders from the string itself as UTF-8; a missing
        // title extra leaves the toolbar text empty.
        mWebView.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "utf-8", null);
    }
}
