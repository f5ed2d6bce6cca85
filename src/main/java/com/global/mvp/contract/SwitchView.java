/*
 * Adds callbacks to IView for a SwitchV2 result and for a numeric switch code.
 */
package com.global.mvp.contract;

import com.global.mvp.app.entity.SwitchV2;
import com.jess.arms.mvp.IView;

public interface SwitchView extends IView {
    void showSwitch(SwitchV2 sw);

    void showSwitchCode(int code);
}
