/*
 * Holds a single photo URL; url stays null when the record carried none.
 */
package com.global.mvp.app.entity;

import java.io.Serializable;

/**
 * One photo of an article's "more.photos". Serializable, as AdvisoryMoreBean holds it.
 */
public class AdvisoryPicBean implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
