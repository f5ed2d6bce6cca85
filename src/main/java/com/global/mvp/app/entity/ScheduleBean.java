/*
 * Read-only team record; with no setters, both fields stay null unless something outside the class
 * fills them.
 */
package com.global.mvp.app.entity;

/**
 * One team from getScheduleList: its name and the URL of its icon.
 */
public class ScheduleBean {

    private String name;
    private String img;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
