package com.evratix.baseproject.share;

import android.graphics.Bitmap;

/**
 * What is shared: a link (url with title and text), or an image. The type and the mini-program path
 * travel with it for the app's own use.
 */
public class ShareContent {
    private int type;
    private String title;
    private String content;
    private String url;
    private String path;
    private Bitmap bitmap;
    private Long resourceId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The id of what is shared (a goods item, a feed), reported back on success. */
    public Long getResourceId() {
        return resourceId;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }
}
