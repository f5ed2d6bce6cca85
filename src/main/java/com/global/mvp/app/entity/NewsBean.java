/*
 * Holds one article from the list returned by getNewsList. It has the same six fields as
 * ServiceBean but lacks AdvisoryListBean's nested media object. Unlike those two classes, it does
 * not implement Serializable, so it cannot be passed as a Serializable extra in an Intent or
 * Bundle.
 */
package com.global.mvp.app.entity;

public class NewsBean  {

    /**
     * An int field defaults to 0 when never set, so an id of 0 cannot be told apart from a missing
     * one.
     */
    private int id;
    private String post_content;
    private String post_excerpt;
    private String post_keywords;
    private String post_title;
    private String thumbnail;

    public int getId() {
        return id;
    }

    public String getPost_content() {
        return post_content;
    }

    public String getPost_excerpt() {
        return post_excerpt;
    }

    public String getPost_keywords() {
        return post_keywords;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPost_content(String post_content) {
        this.post_content = post_content;
    }

    public void setPost_excerpt(String post_excerpt) {
        this.post_excerpt = post_excerpt;
    }

    public void setPost_keywords(String post_keywords) {
        this.post_keywords = post_keywords;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

}
