/*
 * Adds three display callbacks to IView: a SwitchV2 result, a message string and a user name.
 */
package com.global.mvp.contract;

import com.global.mvp.app.entity.SwitchV2;
import com.jess.arms.mvp.IView;

public interface MineView extends IView {
    void showSwitchResult(SwitchV2 sw);

    void showMessage(String message);

    void showUserLogin(String name);
}
