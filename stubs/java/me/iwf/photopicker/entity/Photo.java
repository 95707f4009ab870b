// Stand-in for the PhotoPicker library (me.iwf.photopicker), which no registry here serves: only the members this app calls.
package me.iwf.photopicker.entity;

import java.io.Serializable;

/**
 * One picked photo, named by its file path. Serializable so that lists of them travel in intents.
 */
public class Photo implements Serializable {
    private final String path;

    public Photo(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
