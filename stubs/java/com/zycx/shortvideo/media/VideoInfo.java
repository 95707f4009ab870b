// Stand-in for the short-video recorder library (com.zycx.shortvideo), which no registry here serves: only the members this app calls.
package com.zycx.shortvideo.media;

import java.io.Serializable;

/**
 * A recorded or chosen video, named by its file path. Serializable so that it travels in intents.
 */
public class VideoInfo implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
