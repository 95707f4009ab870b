package com.evratix.thinksnsplus.data.beans;

/**
 * A request run by the background task service; id is the key of its table.
 */
public class BackgroundRequestTaskBean {

    private Long id;
    private String path;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
