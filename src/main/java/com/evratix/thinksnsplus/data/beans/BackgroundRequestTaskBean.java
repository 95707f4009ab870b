package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;

/**
 * A request run by the background task service; id is the key of its table. It stays stored
 * until the server has answered it, so a request that fails is sent again later.
 */
public class BackgroundRequestTaskBean {

    private Long id;
    private BackgroundTaskRequestMethodConfig methodType;
    private String path;  // relative to the API base URL

    public BackgroundRequestTaskBean() {
    }

    public BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig methodType) {
        this.methodType = methodType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BackgroundTaskRequestMethodConfig getMethodType() {
        return methodType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
