package com.evratix.thinksnsplus.data.beans.share;

import android.graphics.Bitmap;

/**
 * What a share sends: its kind, text, link, mini program path, picture and the id of the shared
 * resource.
 */
public class TSShareContent {

    private int type;
    private Long resourceId;
    private String title;
    private String content;
    private String url;
    private String path;  // mini program page path
    private Bitmap bitmap;

    public int getType() {
        return type;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
