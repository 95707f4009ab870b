package com.evratix.thinksnsplus.widget.popwindow;

/**
 * Sending a dynamic in a private letter. A letter carries text only, so an image or a video
 * dynamic is written as one of these marks.
 */
public class LetterPopWindow {

    /** The letter text of a dynamic with images. */
    public static final String PIC = "[图片]";
    /** The letter text of a dynamic with a video. */
    public static final String VIDEO = "[视频]";

    private LetterPopWindow() {
    }
}
