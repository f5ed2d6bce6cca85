/*
 * Shows the account page: who is logged in, plus entries for login, customer service, update check
 * and logout. Login state lives in the UserInfoManager singleton. showUser reads it each time the
 * page becomes visible, by resume or by being shown again, and when logged in asks MinePresenter
 * for the user, whose answer comes back through showUserLogin. The update check sends the switch
 * name and the app's version name to the presenter, and showSwitchResult then chooses between an
 * update prompt and a message.
 */
package com.global.mvp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.global.mvp.app.entity.SwitchV2;
import com.global.mvp.app.entity.UserInfoManager;
import com.global.mvp.app.util.UpdateUtils;
import com.global.mvp.contract.MineView;
import com.global.mvp.di.MineComponent;
import com.global.mvp.mvp.presenter.MinePresenter;
import com.global.mvp.mvp.ui.activity.LoginActivity;
import com.global.mvp.mvp.ui.activity.ServiceActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.mvp.ob.global.store.app.R;

/**
 * The user centre: the logged-in user's name, or a login entry while nobody is logged in; customer
 * service, the update check and log out.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineView {
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_login)
    TextView mLogin;
    @BindView(R.id.tv_service)
    TextView mService;
    @BindView(R.id.tv_check_update)
    TextView mCheckUpdate;
    @BindView(R.id.tv_logout)
    TextView mLogout;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MineComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Login happens in another activity; when it returns, onResume runs and showUser picks up
        // the new state.
        mLogin.setOnClickListener(v -> ArmsUtils.startActivity(new Intent(mContext, LoginActivity.class)));
        mService.setOnClickListener(v -> ArmsUtils.startActivity(new Intent(mContext, ServiceActivity.class)));
        // The switch name comes from string resources and the version from UpdateUtils; the reply
        // arrives in showSwitchResult.
        mCheckUpdate.setOnClickListener(v -> mPresenter.fetchSwitch(getString(R.string.switch_name), UpdateUtils.versionName(mContext)));
        mLogout.setOnClickListener(v -> {
            // The info is cleared before showUser runs, so isLogin reads false and the views
            // switch to the logged-out state without a server call.
            UserInfoManager.getInstance().clearInfo();
            showUser();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden by hide/show skips the refresh here; onHiddenChanged handles it when
        // it is shown again.
        if (!isHidden()) {
            showUser();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUser();
        }
    }

    /**
     * A logged-in user is asked of the server, whose session knows the name.
     */
    private void showUser() {
        boolean login = UserInfoManager.getInstance().isLogin();
        // Name and logout show only when logged in, login only when not. The name text keeps its
        // old value until showUserLogin sets the new one.
        mUserName.setVisibility(login ? View.VISIBLE : View.GONE);
        mLogout.setVisibility(login ? View.VISIBLE : View.GONE);
        mLogin.setVisibility(login ? View.GONE : View.VISIBLE);
        if (login) {
            mPresenter.fetchUserInfo();
        }
    }

    @Override
    public void showUserLogin(String name) {
        mUserName.setText(name);
    }

    @Override
    public void showSwitchResult(SwitchV2 sw) {
        // TextUtils.isEmpty treats null and "" alike, so a missing update URL means no update, and
        // the page shows the version-current message.
        if (!TextUtils.isEmpty(sw.getUpdateUrl())) {
            UpdateUtils.askUpdate(getActivity(), sw);
        } else {
            showMessage(getString(R.string.version_current));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
