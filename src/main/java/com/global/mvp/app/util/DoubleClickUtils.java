/*
 * Detects repeated clicks by keeping the time and view id of the last accepted click in static
 * fields shared by all callers.
 */
package com.global.mvp.app.util;

import android.util.Log;

public class DoubleClickUtils {

    /**
     * 上次点击的时间
     */
    private static long lastClickTime;
    /**
     * 间隔
     */
    private static long minIntervalMs = 1000;
    /**
     * 上次点击的控件id
     */
    private static int lastViewId = -1;

    /**
     * 判断两次点击事件间隔
     *
     * @return true 连续点击
     */
    public static boolean isFastDoubleClick() {
        //-1表示无论点击哪个控件只要间隔在minIntervalMs毫秒内执行某个动作都认为是无效操作
        return checkFastDoubleClick(-1, minIntervalMs);
    }

    /**
     * Returns true only when viewId equals the last accepted id and less than intervalMs has
     * passed. For example, with the last click at 1000 ms, now at 1500 ms and an interval of 1000,
     * it returns true. A rejected click leaves the stored time unchanged, so the window still
     * counts from the last accepted click.
     */
    public static boolean checkFastDoubleClick(int viewId, long intervalMs) {
        long time = System.currentTimeMillis();
        long lastClickTimeLocal = lastClickTime;
        if (lastViewId == viewId) {
            // lastClickTime starts at 0, so the > 0 test lets the very first call through.
            if (lastClickTimeLocal > 0 && time - lastClickTimeLocal < intervalMs) {
                //小于设置的时间这里表示点击按钮
                Log.v("isFastDoubleClick","短时间内按钮多次触发");
                return true;
            }
        }
        lastClickTime = time;
        lastViewId = viewId;
        return false;
    }

}
