package com.evratix.thinksnsplus.data.beans.eidtor;

/**
 * Size the rich text editor reports for its content.
 */
public class EditorSizeBean {

    private float height;

    public float getHeight() {
        return height;
    }
}
