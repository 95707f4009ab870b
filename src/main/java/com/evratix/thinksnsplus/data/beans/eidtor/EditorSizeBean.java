package com.evratix.thinksnsplus.data.beans.eidtor;

/**
 * Size the rich text editor reports for its content.
 */
public class EditorSizeBean {

    private int height;

    public int getHeight() {
        return height;
    }
}
