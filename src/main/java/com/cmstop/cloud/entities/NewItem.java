/*
 * Carries one news entry from the Intent, through the adapter, into the row views. Every field is
 * a plain bean property with no checks, so nulls pass straight to the views. The class is
 * Serializable because lists of it travel as an Intent extra, so the thumbs and platforms lists
 * must also be serializable list types.
 */
package com.cmstop.cloud.entities;

import com.cmstop.cloud.officialaccount.entity.PlatformItem;

import java.io.Serializable;
import java.util.List;

/** One news-list entry: style picks its row; platforms are the entries of a style-4 row. */
public class NewItem implements Serializable {
    /**
     * The tests pair 0 with gallery rows, 1 with right-picture rows, 2 with big-picture rows and 4
     * with platform-list rows.
     */
    private int style;
    private String title;
    /**
     * The single picture used by every picture view that is not a gallery cell.
     */
    private String thumb;
    /**
     * Gallery cells take entries by index; a cell past the end of the list, or a null list, shows
     * no image.
     */
    private List<String> thumbs;
    /**
     * FiveNewsItemBottomView joins this with publishTime; the public-platform views show each one
     * alone.
     */
    private String source;
    private String publishTime;
    /**
     * Auto-play needs both a non-empty video and autoPlay set; see ActivityUtils.isAutoPlayVideo.
     */
    private String video;
    private boolean autoPlay;
    /**
     * Drives NewsItemReadedMarkView: true shows the mark, false hides it.
     */
    private boolean readed;
    private List<PlatformItem> platforms;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public List<String> getThumbs() {
        return thumbs;
    }

    public void setThumbs(List<String> thumbs) {
        this.thumbs = thumbs;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    public List<PlatformItem> getPlatforms() {
        return platforms;
    }

    public void setPlatforms(List<PlatformItem> platforms) {
        this.platforms = platforms;
    }
}
