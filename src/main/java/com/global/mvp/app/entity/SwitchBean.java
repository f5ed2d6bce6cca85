/*
 * Holds a single int switch value, which is 0 when never set.
 */
package com.global.mvp.app.entity;

import java.io.Serializable;

public class SwitchBean implements Serializable {

    private int switchfunhhty;

    public int getSwitchfunhhty() {
        return switchfunhhty;
    }

    public void setSwitchfunhhty(int switchfunhhty) {
        this.switchfunhhty = switchfunhhty;
    }
}
