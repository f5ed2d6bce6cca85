/*
 * Holds the extra media data nested under an advisory article: audio, video and thumbnail strings,
 * a template name and a list of photo beans. It implements Serializable so it can be written out
 * inside a serialized AdvisoryListBean.
 */
package com.global.mvp.app.entity;

import java.io.Serializable;
import java.util.List;

public class AdvisoryMoreBean implements Serializable{

    private String audio;
    private String template;
    private String thumbnail;
    private String video;
    /**
     * getPhotos returns this stored list itself and not a copy, so a caller's changes to it show
     * up here; it is null if never set.
     */
    private List<AdvisoryPicBean> photos;

    public String getAudio() {
        return audio;
    }

    public List<AdvisoryPicBean> getPhotos() {
        return photos;
    }

    public String getTemplate() {
        return template;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getVideo() {
        return video;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setPhotos(List<AdvisoryPicBean> photos) {
        this.photos = photos;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setVideo(String video) {
        this.video = video;
    }

}
