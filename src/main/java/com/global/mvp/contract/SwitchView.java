package com.global.mvp.contract;

import com.global.mvp.app.entity.SwitchV2;
import com.jess.arms.mvp.d_2;

public interface SwitchView extends d_2 {
    /**
     * Receives the switch payload as a whole SwitchV2 object.
     */
    void showSwitch(SwitchV2 sw);

    /**
     * Gets only a bare int code instead of the SwitchV2 object.
     */
    void showSwitchCode(int code);
}
