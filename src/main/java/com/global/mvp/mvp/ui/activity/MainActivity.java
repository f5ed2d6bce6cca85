/*
 * Main screen with six tabs. initData builds one equal-width title view per tab in the bottom bar,
 * shows the first tab and asks MainPresenter for the switch record, passing the switch name and
 * the app version. showTab keeps one fragment per tab, adding it on first use and hiding or
 * showing it afterwards; currentTab and the selected bar view track which tab is visible. The
 * presenter's answer arrives in showSwitch, which may open an address and ask for an update, and
 * loading shows a progress bar.
 */
package com.global.mvp.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.global.mvp.app.entity.SwitchV2;
import com.global.mvp.app.util.UpdateUtils;
import com.global.mvp.contract.SwitchView;
import com.global.mvp.di.MainComponent;
import com.global.mvp.mvp.presenter.MainPresenter;
import com.global.mvp.mvp.ui.fragment.AdvisoryFragment;
import com.global.mvp.mvp.ui.fragment.HomeFragment;
import com.global.mvp.mvp.ui.fragment.MineFragment;
import com.global.mvp.mvp.ui.fragment.NewsFragment;
import com.global.mvp.mvp.ui.fragment.ScheduleFragment;
import com.global.mvp.mvp.ui.fragment.SecondFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.mvp.ob.global.store.app.R;

/**
 * The tabs, with a bottom bar of their names, and the switch check when the screen opens.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements SwitchView {
    /**
     * This order fixes both the bar's child index and the fragment that newTabFragment creates for
     * each tab.
     */
    private static final int[] TAB_TITLES = {R.string.tab_bot1, R.string.tab_bot2, R.string.tab_bot3,
            R.string.tab_bot4, R.string.tab_bot5, R.string.tab_bot6};

    @BindView(R.id.ll_tabs)
    LinearLayout mTabs;
    @BindView(R.id.progress)
    ProgressBar mProgress;

    /**
     * A tab's fragment is added when the tab is first shown, then kept.
     */
    private final Fragment[] fragments = new Fragment[TAB_TITLES.length];
    /**
     * -1 means no tab is shown yet, so the first showTab hides nothing.
     */
    private int currentTab = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MainComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        for (int i = 0; i < TAB_TITLES.length; i++) {
            final int tab = i;
            TextView title = new TextView(this);
            title.setText(TAB_TITLES[i]);
            title.setGravity(Gravity.CENTER);
            title.setTextColor(ContextCompat.getColorStateList(this, R.color.tab_text));
            title.setOnClickListener(v -> showTab(tab));
            // Width 0 with weight 1 shares the bar equally among the six titles.
            mTabs.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        showTab(0);
        // The version sent is the installed versionName, read through UpdateUtils.
        mPresenter.fetchSwitch(getString(R.string.switch_name), UpdateUtils.versionName(this));
    }

    private void showTab(int tab) {
        if (tab == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The child at currentTab is that tab's title, because the titles were added in tab order.
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
            mTabs.getChildAt(currentTab).setSelected(false);
        }
        if (fragments[tab] == null) {
            fragments[tab] = newTabFragment(tab);
            transaction.add(R.id.fl_container, fragments[tab]);
        } else {
            transaction.show(fragments[tab]);
        }
        // Hiding instead of removing keeps each tab's fragment and its state once it has been
        // created.
        transaction.commit();
        mTabs.getChildAt(tab).setSelected(true);
        currentTab = tab;
    }

    private Fragment newTabFragment(int tab) {
        switch (tab) {
            case 0:
                return new HomeFragment();
            case 1:
                return SecondFragment.newInstance();
            case 2:
                return new NewsFragment();
            case 3:
                return new AdvisoryFragment();
            case 4:
                return new ScheduleFragment();
            default:
                // Tab 5, and any index beyond the cases, gets the Mine fragment.
                return new MineFragment();
        }
    }

    /**
     * Status 1 with an address opens that address; an updateUrl asks the user to update.
     */
    @Override
    public void showSwitch(SwitchV2 sw) {
        // The two checks are independent: with status 1, an address and an updateUrl all set, the
        // address opens and the update dialog also shows.
        if (sw.getStatus() == 1 && !TextUtils.isEmpty(sw.getAddress())) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sw.getAddress())));
        }
        if (!TextUtils.isEmpty(sw.getUpdateUrl())) {
            UpdateUtils.askUpdate(this, sw);
        }
    }

    /**
     * -2: the request failed; the tabs stay as they are.
     */
    @Override
    public void showSwitchCode(int code) {
    }

    @Override
    public void showLoading() {
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
